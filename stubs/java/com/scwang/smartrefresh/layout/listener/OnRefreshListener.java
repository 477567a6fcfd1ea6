// Replacement for SmartRefreshLayout 1.x's OnRefreshListener (library not served): called when the
// user pulls the content down past the header and lets go.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
