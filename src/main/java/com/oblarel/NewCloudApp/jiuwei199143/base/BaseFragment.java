package com.oblarel.NewCloudApp.jiuwei199143.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description Fragment基类</p>
 * Subclasses inflate and bind their layout in onCreateView; initViewsAndEvents then runs on the
 * created view. onFragmentFirstVisible runs once, the first time the fragment is visible to the
 * user (at once when it is shown directly, or when a ViewPager selects its page), and
 * onFragmentVisibleChange reports every later change of that visibility.
 */
public abstract class BaseFragment extends Fragment implements HttpInterface {

    protected Context mContext;

    private View rootView;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initViewsAndEvents(view);
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists onViewCreated reports the visibility instead.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    /**
     * 初始化控件和事件, called with the view returned by onCreateView.
     */
    protected abstract void initViewsAndEvents(View view);

    /**
     * 第一次对用户可见时调用
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * 可见状态变化时调用
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread. Subclasses
     * override it to react to login changes and the other events they care about.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginChange(String msg) {
    }

    /**
     * Keeps a subscription until the view is destroyed, when it is disposed.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Answers are dropped once the view is gone or the activity is finishing.
     */
    @Override
    public boolean isDiscardHttp() {
        return getActivity() == null || getActivity().isFinishing() || getView() == null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        isFragmentVisible = false;
        mCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
