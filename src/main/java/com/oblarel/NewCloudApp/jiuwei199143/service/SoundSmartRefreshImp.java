/*
 * Adapts SmartRefresh's pull-to-refresh callback to a SmartRefreshListener supplied by the caller.
 * Each refresh is forwarded unchanged, and a null listener turns refreshes into no-ops.
 */
package com.oblarel.NewCloudApp.jiuwei199143.service;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SoundSmartRefreshImp implements OnRefreshListener {
    private Context context;
    private SmartRefreshListener listener;

    public SoundSmartRefreshImp(Context context, SmartRefreshListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (listener != null) {
            listener.onRefresh(refreshLayout);
        }
    }

    /**
     * Receives the same RefreshLayout that triggered the refresh, so the callee can end the
     * refresh on it.
     */
    public interface SmartRefreshListener {
        void onRefresh(RefreshLayout refreshLayout);
    }
}
