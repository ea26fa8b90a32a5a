/*
 * Holder for a created order: its number and the payment parameters nested in OrderInfo; with no
 * setters, the fields stay null unless a reflective parser fills them.
 */
package com.galretia.bean;

/**
 * An order the server created, with what WeChat Pay needs to pay it.
 */
public class PayOrderData {

    private String order_no;
    private OrderInfo order_info;

    public String getOrder_no() {
        return order_no;
    }

    public OrderInfo getOrder_info() {
        return order_info;
    }

    /**
     * Each value, the time stamp included, is a String handed to callers unparsed.
     */
    public static class OrderInfo {
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String time_stamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
