// Part of the FloatWindow replacement (com.yhao.floatwindow, not served): the window FloatWindow
// builds, which the app shows and hides.
package com.yhao.floatwindow;

public abstract class IFloatWindow {

    public abstract void show();

    public abstract void hide();
}
