/*
 * `state` is 0 and `order_no` is null until set.
 */
package com.galretia.bean;

/**
 * 支付结果实体类
 */
public class PayResult {

    private int state;
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public int getState() {
        return state;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setState(int state) {
        this.state = state;
    }

}
