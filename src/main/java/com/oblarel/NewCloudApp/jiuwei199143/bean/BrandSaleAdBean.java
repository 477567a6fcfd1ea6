/*
 * Wraps an advert block: DataBean has a banner title and a list of BaseBannerBean items, plus a
 * helper that stamps one holderType on every item.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class BrandSaleAdBean extends BaseBean {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;

    public static class DataBean {
        private String banner_title;

        public String getBanner_title() {
            return banner_title;
        }

        public void setBanner_title(String banner_title) {
            this.banner_title = banner_title;
        }

        public List<BaseBannerBean> getBanner_data() {
            return banner_data;
        }

        public void setBanner_data(List<BaseBannerBean>  banner_data) {
            this.banner_data = banner_data;
        }

        /**
         * Writes the given holderType onto each element of banner_data, so a value of 3 leaves
         * every item with holderType 3. Call it only after setBanner_data, because the loop reads
         * the list directly and a null list throws NullPointerException.
         */
        public void setBanner_dataType(int holderType) {
            for (BaseBannerBean baseBannerBean:banner_data){
                baseBannerBean.holderType = holderType;
            }
        }

        private List<BaseBannerBean> banner_data;
    }
}
