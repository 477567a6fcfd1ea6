/*
 * Carries an image path plus an int width and height; it is Serializable, and with no setters its
 * fields stay null and 0 unless written from outside.
 */
package com.oblarel.NewCloudApp.jiuwei199143.bean;

import java.io.Serializable;

public class ImageDetailsBean implements Serializable {
    private String imagePath;
    private int imageWidth;
    private int imageHeight;

    public String getImagePath() {
        return imagePath;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
