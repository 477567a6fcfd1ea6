package com.oblarel.NewCloudApp.jiuwei199143.bean;

import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;

/**
 * A text row of a multi-type list: holderType picks its layout, tag is a caller's index.
 */
public class BaseTextBean extends BaseHolderBean {
    private String title;
    private int tag;

    public BaseTextBean(int holderType, String title, int tag) {
        super(holderType);
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public int getTag() {
        return tag;
    }
}
