/*
 * OK gets an object plus data, cancel gets only the object, and clikEnd takes nothing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

public interface OnOkCancelClickListener<OBJ, DATA> {
    void clickOk(OBJ obj, DATA data);

    void clickCancel(OBJ obj);

    void clikEnd();
}
