/*
 * Contract for a dialog or popup that shows, dismisses, reports visibility and exposes an
 * HttpInterface.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

public interface DialogPopwindowInterface {
    void show();

    void dismiss();

    HttpInterface getActivity();

    boolean isShowing();
}
