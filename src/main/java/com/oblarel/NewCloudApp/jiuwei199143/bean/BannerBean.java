/*
 * One banner: banner_img, banner_title, banner_backimg, width and height as Strings, and a
 * type/value pair. It extends BaseHolderBean so it can be a row in a multi-type list;
 * BannerListBeam and BannerPackage hold it, and BannerListBeam sets its inherited holderType.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

public class BannerBean extends BaseHolderBean {
    private String banner_img;
    private String type;
    private String value;
    private String img_height;
    private String img_width;
    private String banner_title;
    private String banner_backimg;

    public String getBanner_img() {
        return banner_img;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getImg_height() {
        return img_height;
    }

    public String getImg_width() {
        return img_width;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public String getBanner_backimg() {
        return banner_backimg;
    }
}
