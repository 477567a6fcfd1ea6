/*
 * Models an order-preparation response in which data holds a default quantity, a delivery total,
 * one ProductInfoBean and one AddressInfoBean. ProductInfoBean carries product, quantity, deposit
 * and price strings plus a list of SkuListsBean variants. The product, each variant and the
 * address all extend BaseHolderBean, so each can carry its own holder type. Every value, including
 * money and counts, is a String, so callers do any parsing. Gson's SerializedName annotation maps
 * the JSON key sku_id onto SkuListsBean's sku_idX field.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.google.gson.annotations.SerializedName;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class StoreOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Independent of ProductInfoBean.default_num; setting one does not change the other.
         */
        private String default_num;
        /**
         * A single object, not a list, and null until set.
         */
        private ProductInfoBean product_info;
        private AddressInfoBean address_info;

        /**
         * Reads the data-level delivery_all_money, which is a separate field from
         * ProductInfoBean's field of the same name, so the two can hold different values.
         */
        public String getDelivery_all_money() {
            return delivery_all_money;
        }

        public void setDelivery_all_money(String delivery_all_money) {
            this.delivery_all_money = delivery_all_money;
        }

        private String delivery_all_money;

        public String getDefault_num() {
            return default_num;
        }

        public void setDefault_num(String default_num) {
            this.default_num = default_num;
        }

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public void setProduct_info(ProductInfoBean product_info) {
            this.product_info = product_info;
        }

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public void setAddress_info(AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        /**
         * Product section of the order; it extends BaseHolderBean, which gives it a holderType of
         * its own besides those of its sku_lists entries.
         */
        public static class ProductInfoBean extends BaseHolderBean {

            private String delivery_money;
            private String send_num;
            /**
             * min_send_num, send_num and all_num are kept as strings and never compared here, so a
             * caller comparing them must parse them and handle null.
             */
            private String min_send_num;
            private String all_num;
            private String text_content;
            /**
             * Variant list; each entry keeps its own sku id under the field sku_idX, distinct from
             * this product's sku_id.
             */
            private List<SkuListsBean> sku_lists;
            /**
             * Under Gson's default naming this field matches the key sku_id directly; SkuListsBean
             * needs SerializedName only because its field is named sku_idX.
             */
            private String sku_id;
            private String product_name;
            private String unit_name;
            private String product_logo;
            /**
             * Display price string, kept apart from product_price_reveal and from each variant's
             * prices.
             */
            private String show_money;
            /**
             * Same name as DataBean.default_num but a separate value.
             */
            private String default_num;

            public String getProduct_price_reveal() {
                return product_price_reveal;
            }

            public void setProduct_price_reveal(String product_price_reveal) {
                this.product_price_reveal = product_price_reveal;
            }

            /**
             * deduction_deposit_money, available_deposit and available_deposit_money are three
             * separate strings, and none is derived from another in this class.
             */
            private String deduction_deposit_money;
            private String product_price_reveal;

            public String getDeduction_deposit_money() {
                return deduction_deposit_money;
            }

            public void setDeduction_deposit_money(String deduction_deposit_money) {
                this.deduction_deposit_money = deduction_deposit_money;
            }

            /**
             * Returns available_deposit, not available_deposit_money; the two getters read
             * different fields and are easy to confuse.
             */
            public String getAvailable_deposit() {
                return available_deposit;
            }

            public String getAvailable_deposit_money() {
                return available_deposit_money;
            }

            public void setAvailable_deposit_money(String available_deposit_money) {
                this.available_deposit_money = available_deposit_money;
            }

            /**
             * Declared after the available_deposit_money accessors, but it sets available_deposit.
             */
            public void setAvailable_deposit(String available_deposit) {
                this.available_deposit = available_deposit;
            }

            private String available_deposit;
            private String available_deposit_money;

            public String getExpect_take() {
                return expect_take;
            }

            public void setExpect_take(String expect_take) {
                this.expect_take = expect_take;
            }

            /**
             * expect_take is a plain string with no link to the quantity fields.
             */
            private String expect_take;

            /**
             * Product-level delivery_all_money; it neither reads nor updates the DataBean field
             * with the same name.
             */
            public String getDelivery_all_money() {
                return delivery_all_money;
            }

            public void setDelivery_all_money(String delivery_all_money) {
                this.delivery_all_money = delivery_all_money;
            }

            private String delivery_all_money;

            public String getDefault_num() {
                return default_num;
            }

            public void setDefault_num(String default_num) {
                this.default_num = default_num;
            }

            public String getShow_money() {
                return show_money;
            }

            public void setShow_money(String show_money) {
                this.show_money = show_money;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_logo() {
                return product_logo;
            }

            public void setProduct_logo(String product_logo) {
                this.product_logo = product_logo;
            }

            public String getDelivery_money() {
                return delivery_money;
            }

            public void setDelivery_money(String delivery_money) {
                this.delivery_money = delivery_money;
            }

            public String getSend_num() {
                return send_num;
            }

            public void setSend_num(String send_num) {
                this.send_num = send_num;
            }

            public String getMin_send_num() {
                return min_send_num;
            }

            public void setMin_send_num(String min_send_num) {
                this.min_send_num = min_send_num;
            }

            public String getAll_num() {
                return all_num;
            }

            public void setAll_num(String all_num) {
                this.all_num = all_num;
            }

            public String getText_content() {
                return text_content;
            }

            public void setText_content(String text_content) {
                this.text_content = text_content;
            }

            public  List<SkuListsBean> getSku_lists() {
                return sku_lists;
            }

            public void setSku_lists( List<SkuListsBean> sku_lists) {
                this.sku_lists = sku_lists;
            }

            /**
             * One variant of the product with logo, price, stock and name strings; each entry
             * extends BaseHolderBean for its own holderType.
             */
            public static class SkuListsBean extends BaseHolderBean {
                /**
                 * Gson reads and writes this field under the JSON key sku_id, so the JSON uses
                 * sku_id while Java code calls getSku_idX and setSku_idX. Renaming the Java field
                 * leaves the JSON key unchanged as long as the annotation stays. Removing the
                 * annotation would make Gson look for a key named sku_idX instead.
                 */
                @SerializedName("sku_id")
                private String sku_idX;

                /**
                 * product_price and sku_price are separate strings, and neither is computed from
                 * the other here.
                 */
                public String getProduct_price() {
                    return product_price;
                }

                public void setProduct_price(String product_price) {
                    this.product_price = product_price;
                }

                public String getSku_idX() {
                    return sku_idX;
                }

                public void setSku_idX(String sku_idX) {
                    this.sku_idX = sku_idX;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }

                private String logo;
                private String sku_price;
                /**
                 * Stock count kept as text, so a caller using it as a number must parse it and
                 * handle null or non-numeric values.
                 */
                private String stock_num;
                private String product_price;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getSku_price() {
                    return sku_price;
                }

                public void setSku_price(String sku_price) {
                    this.sku_price = sku_price;
                }



                public String getStock_num() {
                    return stock_num;
                }

                public void setStock_num(String stock_num) {
                    this.stock_num = stock_num;
                }

                private String sku_name;
            }
        }

        /**
         * Delivery address attached to the order, with every field a string, including address_id;
         * it extends BaseHolderBean like the product sections.
         */
        public static class AddressInfoBean extends BaseHolderBean {

            private String member_name;
            private String member_phone;
            /**
             * address holds one string, while province_name, city_name and area_name are separate
             * fields, and this class does not combine them.
             */
            private String address;
            /**
             * address_id is a string identifier, and nothing here checks that it matches the other
             * address fields.
             */
            private String address_id;
            private String area_name;
            private String city_name;
            private String province_name;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public String getMember_phone() {
                return member_phone;
            }

            public void setMember_phone(String member_phone) {
                this.member_phone = member_phone;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }
        }
    }
}
