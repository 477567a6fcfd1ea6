/*
 * Holds one DataBean with a brand_ids string and a brand_list of BrandListBean entries, each with
 * an id, a name and a logo. brand_ids is a single String beside the list, and nothing here ties it
 * to the entries' brand_id values.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BrandBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String brand_ids;
        private List<BrandListBean> brand_list;

        public String getBrand_ids() {
            return brand_ids;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        public static class BrandListBean {
            private String brand_id;
            private String brand_name;
            private String brand_logo;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            /**
             * brand_name and brand_logo have setters, so entries can be relabelled in place;
             * brand_id has none and keeps its filled value.
             */
            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public void setBrand_logo(String brand_logo) {
                this.brand_logo = brand_logo;
            }
        }
    }
}
