/*
 * Nests a product type two levels inside classes that declare no fields. No getter leads to a
 * ProductsBean, so it is reached only by its nested name; it holds a name, an image and a price,
 * all as strings.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

/** Only the product entries of this list are read (RvBuyingAdapter). */
public class TuanGouBean {

    public static class DataBean {

        public static class ProductsBean {

            private String goods_name;
            private String goods_img;
            private String goods_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_price() {
                return goods_price;
            }
        }
    }
}
