package com.oblarel.NewCloudApp.jiuwei199143.base;

/**
 * An image row of a multi-type list; holderType picks its layout.
 */
public class HolderImageBean extends BaseHolderBean {
    private String image;

    public HolderImageBean() {
    }

    public HolderImageBean(int holderType, String image) {
        super(holderType);
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
