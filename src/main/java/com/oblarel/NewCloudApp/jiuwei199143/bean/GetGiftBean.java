/*
 * Models a nested gift result. data holds one result with a title, content, a freight amount, a
 * list of images and one product object, and that product holds its own sku id, name, logo, count
 * and a list of skus. ResultBean and SkuListBean extend BaseHolderBean while the image and product
 * types are plain, so only those two carry what the base class adds.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

import java.util.List;

public class GetGiftBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean extends BaseHolderBean {
            private String title;
            private String content;
            private String freight_money;
            private List<ProductImgBean> product_img;
            /**
             * Despite its name, this field is a ProductNameBean object. getProduct_name on the
             * result returns that object, and getProduct_name on the object returns the string.
             */
            private ProductNameBean product_name;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getFreight_money() {
                return freight_money;
            }

            public List<ProductImgBean> getProduct_img() {
                return product_img;
            }

            public ProductNameBean getProduct_name() {
                return product_name;
            }

            /**
             * Width and height are strings, so a ratio needs both parsed before dividing; for
             * example, 750 by 500 gives 1.5.
             */
            public static class ProductImgBean {
                private String banner_img;
                private String img_width;
                private String img_height;

                public String getBanner_img() {
                    return banner_img;
                }

                public String getImg_width() {
                    return img_width;
                }

                public String getImg_height() {
                    return img_height;
                }
            }

            public static class ProductNameBean {
                /**
                 * This sku_id belongs to the product as a whole, while each SkuListBean carries
                 * its own sku_id, so the two values can differ.
                 */
                private String sku_id;
                private String product_name;
                private String product_logo;
                private String num;
                private List<SkuListBean> sku_list;

                public String getSku_id() {
                    return sku_id;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public String getProduct_logo() {
                    return product_logo;
                }

                public String getNum() {
                    return num;
                }

                public List<SkuListBean> getSku_list() {
                    return sku_list;
                }

                public static class SkuListBean extends BaseHolderBean {
                    private String sku_id;
                    private String sku_name;

                    public String getSku_id() {
                        return sku_id;
                    }

                    public String getSku_name() {
                        return sku_name;
                    }
                }
            }
        }
    }
}
