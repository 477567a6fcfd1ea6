/*
 * A banner row usable in a multi-type list through BaseHolderBean, carrying banner_img with its
 * width and height, a type/value pair, activity_id and an int jump_type. It also holds a
 * DirectorSpecialBean reference that only setDirectorSpecialBean assigns, so that reference is
 * null until a caller attaches one.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

public class BaseBannerBean extends BaseHolderBean {
    private String type;
    private String value;
    private String banner_img;
    private String img_width;
    private String img_height;
    private DirectorSpecialBean directorSpecialBean;
    private String activity_id;
    /**
     * jump_type is an int and reads 0 when never set.
     */
    private int jump_type;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public String getImg_width() {
        return img_width;
    }

    public String getImg_height() {
        return img_height;
    }

    public DirectorSpecialBean getDirectorSpecialBean() {
        return directorSpecialBean;
    }

    public void setDirectorSpecialBean(DirectorSpecialBean directorSpecialBean) {
        this.directorSpecialBean = directorSpecialBean;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public int getJump_type() {
        return jump_type;
    }
}
