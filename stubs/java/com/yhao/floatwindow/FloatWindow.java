// Replacement for FloatWindow (com.yhao.floatwindow, not served), written from the calls in
// service.LiveSuspensionService: with(context) gives a builder; build() makes the one floating
// window and shows its view through the WindowManager as an overlay (when the app may draw over
// other apps; the PermissionListener hears which). The window can be dragged and slides to the
// nearer side edge when let go; it hides while an activity named in the filter is in front and
// shows again in the others, and stays on the desktop when asked to.
package com.yhao.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Keeps the one built window in sWindow. B collects the settings and build() hands them to
 * FloatWindowImpl, which shows the window at once. After that, the application's activity
 * callbacks show or hide it, and DragListener's touches move it. In this stub the window has no
 * tag, so get() takes no argument, while the library keeps its windows by tag and looks one up
 * with get(tag).
 */
public class FloatWindow {

    private static FloatWindowImpl sWindow;

    public static B with(Context context) {
        return new B(context.getApplicationContext());
    }

    /** The window build() made, or null when there is none. */
    public static IFloatWindow get() {
        return sWindow;
    }

    /** Removes the window for good; get() returns null afterwards. */
    public static void destroy() {
        if (sWindow != null) {
            sWindow.dismiss();
            sWindow = null;
        }
    }

    public static class B {
        private final Context mContext;
        private View mView;
        private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        private int mX;
        private int mY;
        private boolean mDesktopShow;
        private boolean mFilterShow = true;
        private Class[] mFilterActivities;
        private ViewStateListener mViewStateListener;
        private PermissionListener mPermissionListener;

        private B(Context context) {
            mContext = context;
        }

        public B setView(View view) {
            mView = view;
            return this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return this;
        }

        public B setX(int x) {
            mX = x;
            return this;
        }

        /** screenType 0 takes ratio of the screen width, 1 of the screen height. */
        public B setY(int screenType, float ratio) {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            mY = (int) ((screenType == 0 ? metrics.widthPixels : metrics.heightPixels) * ratio);
            return this;
        }

        /** Whether the window stays shown when the app goes to the background. */
        public B setDesktopShow(boolean show) {
            mDesktopShow = show;
            return this;
        }

        /** show false: hidden while one of these activities is in front, shown in all others. */
        public B setFilter(boolean show, Class... activities) {
            mFilterShow = show;
            mFilterActivities = activities;
            return this;
        }

        public B setViewStateListener(ViewStateListener listener) {
            mViewStateListener = listener;
            return this;
        }

        public B setPermissionListener(PermissionListener listener) {
            mPermissionListener = listener;
            return this;
        }

        public void build() {
            if (sWindow != null) {
                // Any window at all blocks a second build here, since there is only the one slot.
                // In the library the same message comes only when a window with the same tag was
                // added before.
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (mView == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            sWindow = new FloatWindowImpl(this);
            sWindow.show();
        }
    }

    private static class FloatWindowImpl extends IFloatWindow implements Application.ActivityLifecycleCallbacks {
        private final B mB;
        private final WindowManager mWindowManager;
        private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        private boolean mShowing;
        private boolean mPermissionReported;
        private boolean mAppInFront = true;
        private ValueAnimator mSlideAnimator;

        FloatWindowImpl(B b) {
            mB = b;
            mWindowManager = (WindowManager) b.mContext.getSystemService(Context.WINDOW_SERVICE);
            mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            mParams.format = PixelFormat.TRANSLUCENT;
            mParams.gravity = Gravity.TOP | Gravity.START;
            mParams.width = b.mWidth;
            mParams.height = b.mHeight;
            mParams.x = b.mX;
            mParams.y = b.mY;
            b.mView.setOnTouchListener(new DragListener());
            ((Application) b.mContext).registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void show() {
            if (mShowing) {
                return;
            }
            boolean permitted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(mB.mContext);
            if (!mPermissionReported && mB.mPermissionListener != null) {
                if (permitted) {
                    mB.mPermissionListener.onSuccess();
                } else {
                    mB.mPermissionListener.onFail();
                }
            }
            mPermissionReported = permitted;
            if (!permitted) {
                return;
            }
            mWindowManager.addView(mB.mView, mParams);
            mShowing = true;
            if (mB.mViewStateListener != null) {
                mB.mViewStateListener.onShow();
            }
        }

        @Override
        public void hide() {
            if (!mShowing) {
                return;
            }
            mShowing = false;
            mWindowManager.removeView(mB.mView);
            if (mB.mViewStateListener != null) {
                mB.mViewStateListener.onHide();
            }
        }

        void dismiss() {
            ((Application) mB.mContext).unregisterActivityLifecycleCallbacks(this);
            if (mSlideAnimator != null) {
                mSlideAnimator.cancel();
            }
            if (mShowing) {
                mShowing = false;
                mWindowManager.removeView(mB.mView);
            }
            if (mB.mViewStateListener != null) {
                mB.mViewStateListener.onDismiss();
            }
        }

        private boolean needShow(Activity activity) {
            if (mB.mFilterActivities == null) {
                return true;
            }
            for (Class c : mB.mFilterActivities) {
                if (c.isInstance(activity)) {
                    return mB.mFilterShow;
                }
            }
            return !mB.mFilterShow;
        }

        private void moveTo(int x, int y) {
            mParams.x = x;
            mParams.y = y;
            if (mShowing) {
                mWindowManager.updateViewLayout(mB.mView, mParams);
            }
            if (mB.mViewStateListener != null) {
                mB.mViewStateListener.onPositionUpdate(x, y);
            }
        }

        /** Slides the window to the nearer of the left and right screen edges. */
        private void slideToEdge() {
            int screenWidth = mB.mContext.getResources().getDisplayMetrics().widthPixels;
            int width = mB.mView.getWidth();
            int target = mParams.x + width / 2 < screenWidth / 2 ? 0 : screenWidth - width;
            mSlideAnimator = ValueAnimator.ofInt(mParams.x, target);
            mSlideAnimator.setDuration(300);
            mSlideAnimator.addUpdateListener(animation -> moveTo((Integer) animation.getAnimatedValue(), mParams.y));
            mSlideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (mB.mViewStateListener != null) {
                        mB.mViewStateListener.onMoveAnimStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mB.mViewStateListener != null) {
                        mB.mViewStateListener.onMoveAnimEnd();
                    }
                }
            });
            mSlideAnimator.start();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mAppInFront = true;
            if (needShow(activity)) {
                show();
            } else {
                hide();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            mAppInFront = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Stopped with no other activity resumed in between: the app went to the background.
            if (!mAppInFront) {
                if (!mB.mDesktopShow) {
                    hide();
                }
                if (mB.mViewStateListener != null) {
                    mB.mViewStateListener.onBackToDesktop();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        /** Drags the window; a touch that does not move stays a tap for the view's click listener. */
        private class DragListener implements View.OnTouchListener {
            private final int mTouchSlop = ViewConfiguration.get(mB.mContext).getScaledTouchSlop();
            private float mDownX, mDownY;
            private int mStartX, mStartY;
            private boolean mDragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mSlideAnimator != null) {
                            mSlideAnimator.cancel();
                        }
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        mStartX = mParams.x;
                        mStartY = mParams.y;
                        mDragging = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - mDownX;
                        float dy = event.getRawY() - mDownY;
                        if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                            mDragging = true;
                            // The view loses this touch, so it must not count it as a tap.
                            MotionEvent cancel = MotionEvent.obtain(event);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            v.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        if (mDragging) {
                            moveTo(mStartX + (int) dx, mStartY + (int) dy);
                        }
                        return mDragging;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mDragging) {
                            mDragging = false;
                            slideToEdge();
                            return true;
                        }
                        return false;
                    default:
                        return mDragging;
                }
            }
        }
    }
}
