// Part of the MPAndroidChart replacement (not served): the y value every chart entry has.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {

    private float y;

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
