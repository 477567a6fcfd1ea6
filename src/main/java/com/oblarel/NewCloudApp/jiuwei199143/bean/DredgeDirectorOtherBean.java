/*
 * Models a single page object rather than a list: a page title, a background colour value kept as
 * a string, a list of top banners typed as BaseBannerBean, and a list of plain advert images.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;

import java.util.List;

public class DredgeDirectorOtherBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String page_title;
        private String back_color_value;
        private List<BaseBannerBean> top_advert_imgs;
        private List<AdvertImgsBean> advert_imgs;

        public String getPage_title() {
            return page_title;
        }

        public String getBack_color_value() {
            return back_color_value;
        }

        public List<BaseBannerBean> getTop_advert_imgs() {
            return top_advert_imgs;
        }

        public List<AdvertImgsBean> getAdvert_imgs() {
            return advert_imgs;
        }

        /**
         * Image sizes are held as strings, so any arithmetic on them needs a parse first. A size
         * missing from the data stays null.
         */
        public static class AdvertImgsBean {
            private String img_url;
            private String img_width;
            private String img_height;

            public String getImg_url() {
                return img_url;
            }

            public String getImg_width() {
                return img_width;
            }

            public String getImg_height() {
                return img_height;
            }
        }
    }
}
