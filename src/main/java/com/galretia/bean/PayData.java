/*
 * Describes the payment-screen JSON as two lists: the available payment methods and the
 * purchasable products. Gson fills the nested bean types from matching keys. Both lists stay null
 * until set or parsed, so callers must handle a missing list.
 */
package com.galretia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayData {

    public static class PaymentBean {
        private String name;
        /**
         * "switch" is a Java keyword, so this annotation maps the JSON key onto `switchX`.
         */
        @SerializedName("switch")
        private boolean switchX;
        private String text;

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public boolean isSwitchX() {
            return switchX;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSwitchX(boolean switchX) {
            this.switchX = switchX;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Extra per-product display data nested under a product's `extra` key.
     */
    static public class ProductsExtra {
        private String buttonText;
        /**
         * Kept as text and converted only on read.
         */
        private String selected;

        public String getButtonText() {
            return buttonText;
        }

        public boolean isSelected() {
            // `Boolean.parseBoolean` returns true only for "true" in any letter case; "TRUE" gives
            // true, while "1", "yes" and null all give false.
            return Boolean.parseBoolean(selected);
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

    }

    /**
     * One purchasable product. Prices, discount and end time are kept as strings, so any
     * arithmetic needs parsing first.
     */
    static public class PromotionBean {
        private String actual_price;
        private String actual_text;
        private String day;
        /**
         * Numeric day count, held apart from the `day` text above; nothing here keeps the two
         * consistent.
         */
        private int days;
        private String discount;
        private String every_day;
        /**
         * May be null when the product has no `extra` object, so check before calling
         * `isSelected`.
         */
        private ProductsExtra extra;
        private int id;
        private String name;
        private String original_price;
        private String time_end;
        /**
         * Public with no accessor and read or written directly. Being a plain field, Gson also
         * fills it from a top-level "selected" key, independently of `extra.selected`.
         */
        public boolean selected;

        public String getActual_price() {
            return actual_price;
        }

        public String getActual_text() {
            return actual_text;
        }

        public String getDay() {
            return day;
        }

        public int getDays() {
            return days;
        }

        public String getDiscount() {
            return discount;
        }

        public String getEvery_day() {
            return every_day;
        }

        public ProductsExtra getExtra() {
            return extra;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public void setActual_text(String actual_text) {
            this.actual_text = actual_text;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setEvery_day(String every_day) {
            this.every_day = every_day;
        }

        public void setExtra(ProductsExtra extra) {
            this.extra = extra;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }
    }

    private List<PaymentBean> payment;
    private List<PromotionBean> products;

    public List<PaymentBean> getPayment() {
        return payment;
    }

    public List<PromotionBean> getProducts() {
        return products;
    }

    public void setPayment(List<PaymentBean> payment) {
        this.payment = payment;
    }

    public void setProducts(List<PromotionBean> products) {
        this.products = products;
    }
}
