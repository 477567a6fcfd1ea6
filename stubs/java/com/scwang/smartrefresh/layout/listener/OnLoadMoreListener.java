// Replacement for SmartRefreshLayout 1.x's OnLoadMoreListener (library not served): called when the
// user pulls the content up past the footer at its end and lets go.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
