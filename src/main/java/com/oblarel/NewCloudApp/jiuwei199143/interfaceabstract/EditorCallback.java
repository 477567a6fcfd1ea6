/*
 * Editor callbacks: cancelled, submitted with its text, or attached to a parent view.
 */
package com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract;

import android.view.ViewGroup;

public interface EditorCallback {
    void onCancel();

    void onSubmit(String text);

    void onAttached(ViewGroup parent);
}
