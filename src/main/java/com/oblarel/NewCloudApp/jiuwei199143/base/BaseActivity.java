package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.widget.LoadingDialog;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description Activity基类</p>
 * onCreate sets the layout from setContentViewId, binds the views, registers for EventBus string
 * events, then runs initData and setListener in that order. Requests made with this screen as the
 * HttpInterface are dropped once it is finishing.
 */
public abstract class BaseActivity extends AppCompatActivity implements HttpInterface {

    protected Activity mActivity;

    /**
     * Shown and dismissed by HttpUtils for requests sent with a dialog.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Disposed in onDestroy. Anything added after that is disposed at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(setContentViewId());
        ButterKnife.bind(this);
        mLoadingDialog = new LoadingDialog(this);
        EventBus.getDefault().register(this);
        initData();
        setListener();
    }

    /**
     * 布局id
     */
    public abstract int setContentViewId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 设置监听
     */
    protected abstract void setListener();

    /**
     * Screens that must not be closed by an edge swipe return false. This build installs no
     * swipe-back gesture, so nothing reads the answer yet.
     */
    protected boolean isSupportSwipeBack() {
        return true;
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread. Subclasses
     * override it to react to the events they care about.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
    }

    /**
     * Lays the content out behind a transparent status bar.
     */
    protected void fullScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Keeps a subscription until the screen is destroyed, when it is disposed.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * The tracking event name the opener passed in the "event_name" extra, or null.
     */
    protected String getEventName() {
        return getIntent().getStringExtra(Constant.EVENT_NAME);
    }

    public LoadingDialog getLoadingShow() {
        return mLoadingDialog;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean isDiscardHttp() {
        return isFinishing() || isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mCompositeDisposable.dispose();
        EventBus.getDefault().unregister(this);
    }
}
