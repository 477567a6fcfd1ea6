/*
 * A Builder collects a layout id, a size, a background and two flags, and create() inflates the
 * layout and applies these to a new popup. The constructor is private, so the Builder is the only
 * way to get one.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow made by its Builder from a layout, a size, a background and the focus and
 * outside-touch flags.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        /**
         * Width and height wrap the content until setWidthAndHeight is called.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private Drawable background;
        private boolean focusable;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBackGroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CommonPopupWindow create() {
            // setView must come before create, since an unset layout id stays 0; the layout is
            // inflated with no parent, and each create() inflates a fresh view, so one Builder can
            // make several separate popups.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow popupWindow = new CommonPopupWindow(view, width, height);
            // When setBackGroundDrawable was never called, null is passed on as the background.
            popupWindow.setBackgroundDrawable(background);
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            return popupWindow;
        }
    }
}
