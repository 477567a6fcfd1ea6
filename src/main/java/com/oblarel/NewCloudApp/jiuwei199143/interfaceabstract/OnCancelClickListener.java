/*
 * Single callback reporting a cancel click, with an object of type OBJ.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

public interface OnCancelClickListener<OBJ> {
    void clickCancel(OBJ obj);
}
