// Replacement for SmartRefreshLayout 1.x's RefreshLayout interface (library not served): what the
// refresh and load-more listeners get to end the refresh or the loading.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
