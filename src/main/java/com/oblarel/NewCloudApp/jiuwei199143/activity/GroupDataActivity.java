/*
 * Shows a paged team-data list from Api.GET_DEPOSIT_TEAM on a SmartRefreshLayout with
 * pull-to-refresh and load-more. initData sets the header text and an empty adapter, then loads
 * page 1. A refresh resets page and replaces the rows, while load-more appends the next page. Both
 * paths share the page field, which holds the last page actually received, and both end by
 * stopping the layout's spinners.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GroupDataAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GroupDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;

public class GroupDataActivity extends BaseActivity {

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.title1)
  TextView title1;
  @BindView(R.id.rule)
  TextView rule;
  @BindView(R.id.empty_view)
  ImageView empty_view;
  @BindView(R.id.list)
  RecyclerView list;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;

  private GroupDataAdapter groupDataAdapter;
  /**
   * Number of the last page loaded. Only a successful load-more raises it, and only a refresh
   * resets it to 1.
   */
  private int page = 1;

  @Override
  public int setContentViewId() {
    return R.layout.group_data_activity;
  }

  @Override
  protected void setListener() {
    back.setOnClickListener(v -> finish());
    refresh_layout.setOnRefreshListener(refreshLayout -> {
      // Reset before the request, so a refresh always asks for page 1 whatever was loaded before.
      page = 1;
      getData(false);
    });
    refresh_layout.setOnLoadMoreListener(refreshLayout -> {
      // Load-more asks for the next page and page is advanced once it arrives. For example,
      // after pages 1 and 2 it sends 3.
      getData(true);
    });
  }

  @Override
  protected void initData() {
    title.setVisibility(View.INVISIBLE);
    title1.setVisibility(View.VISIBLE);
    rule.setVisibility(View.INVISIBLE);
    title1.setText("团队数据");

    list.setLayoutManager(new LinearLayoutManager(this));
    groupDataAdapter = new GroupDataAdapter(new ArrayList<>());
    list.setAdapter(groupDataAdapter);

    getData(false);
  }

  private void getData(boolean isLoadMore) {
    MapUtils map = MapUtils.getInstance();
    // A refresh sends page unchanged. Load-more sends page + 1 but leaves the field alone until
    // the reply arrives.
    map.put("page", isLoadMore ? page + 1 : page);
    HttpUtils.postDialog(this, Api.GET_DEPOSIT_TEAM, map, GroupDataBean.class, new OKHttpListener<GroupDataBean>() {
      @Override
      public void onSuccess(GroupDataBean bean) {
        if (isLoadMore) {
          // Raised only here, so a load-more that never reaches onSuccess leaves page as it was,
          // and the next attempt asks for the same page again.
          page++;
          groupDataAdapter.addData(bean.getData());
        } else {
          // A refresh drops every row first. The empty image then shows only when the new first
          // page has no rows.
          groupDataAdapter.getData().clear();
          groupDataAdapter.notifyDataSetChanged();
          if (bean.getData().size() == 0) {
            empty_view.setVisibility(View.VISIBLE);
          } else {
            empty_view.setVisibility(View.GONE);
            groupDataAdapter.addData(bean.getData());
          }
        }
        // Both calls run whichever action started the request, so the active spinner stops either
        // way.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
      }
    });
  }
}
