/*
 * Shows a two-level content list: a grid header of sub-categories fetched for the parent id from
 * the intent, and under it a paged list of items for the selected sub-category. A plain getData
 * call fetches the header and then calls loadMore(false) for the first page. Header taps and
 * load-more skip the header request and call loadMore directly. The fields page, headSelectIndex
 * and two_class_id are shared across these paths and decide the request parameters. Item taps lead
 * to login, a verification dialog, a share dialog or the detail screen, and a String event
 * "artical_share" completes an open share dialog.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ArticalHeadAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ArticalListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.DiscoverMateriaBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShangTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ShangLevelDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ShangShareDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ShangArticalActivity extends BaseActivity {

    /**
     * Parent category id from the intent extra "id", or -1 when missing. It is sent as pid for the
     * header and classification_id for the list.
     */
    private int typeId;
    private String title;
    private View headView;
    private RecyclerView headList;
    private ArticalListAdapter articalListAdapter;
    private ArticalHeadAdapter articalHeadAdapter;
    /**
     * Position of the highlighted header item, kept across refreshes. When a reloaded header list
     * is shorter, position 0 is used in its place, but the field keeps its old value.
     */
    private int headSelectIndex = 0;
    /**
     * Last page number applied to the list. Load-more requests page + 1 and advances this field
     * only after that page arrives.
     */
    private int page = 1;
    /**
     * Sub-category id sent as two_class_id; it is 0 when the header list comes back empty.
     */
    private int two_class_id = 0;

    /**
     * Kept so the share event handler can reach the dialog opened by the most recent item tap.
     */
    private ShangShareDialog shangShareDialog;

    ImmersionTitleView titleBar;
    RecyclerView list;
    SmartRefreshLayout refreshLayout;

    /**
     * Starts this screen with the parent category id and title that initData reads back.
     */
    public static void startActivity(Context context, int id, String title) {
        Intent intent = new Intent(context, ShangArticalActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void setListener() {

        // Pull-to-refresh reloads both the header categories and the first page.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            getData(false, false);
        });
        // The request asks for the next page, and page is incremented once that page arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            getData(true, false);
        });
        // Moves the highlight from the old header item to the tapped one. The old title is
        // recoloured only if getViewByPosition can still find its view. The new position is
        // recorded with setFirstIndex.
        articalHeadAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (headSelectIndex != -1) {
                TextView oldTitle = (TextView) adapter.getViewByPosition(headSelectIndex, R.id.title);
                if (oldTitle != null) {
                    oldTitle.setTextColor(OtherUtils.getColor(R.color.c_333333));
                    oldTitle.setSelected(false);
                }
            }
            TextView newTitle = (TextView) view.findViewById(R.id.title);
            newTitle.setTextColor(Color.WHITE);
            newTitle.setSelected(true);
            headSelectIndex = position;
            articalHeadAdapter.setFirstIndex(headSelectIndex);
            ShangTypeBean.DataBean.ListsBean listsBean = articalHeadAdapter.getItem(position);
            two_class_id = listsBean.getId();

            // Replaces the list for the new sub-category through loadMore(false) without fetching
            // the header again. page is reset to 1 here.
            page = 1;
            getData(false, true);
            // The title bar switches to the tapped sub-category's name.
            titleBar.setTitle(listsBean.getName());
        });
        // Checks run in order: login needed with no token, then verification status, then share
        // status, otherwise the detail screen opens with the item id. For example, an item needing
        // login while a token exists moves on to the verification check.
        articalListAdapter.setOnItemClickListener((adapter, view, position) -> {

            DiscoverMateriaBean.DataBean item = articalListAdapter.getItem(position);
            if (item.isIs_login() && TextUtils.isEmpty(UserModel.getInstance().getUserToken())) {
                //登录
                OtherUtils.toLoginActivity(getActivity());
            } else if (item.getIs_auth().isStatus()) {
                //需要实名认证
                new ShangLevelDialog(getActivity(), item.getIs_auth()).show();
            } else if (item.getIs_share().isStatus()) {
                //点击判断分享等级
                shangShareDialog = new ShangShareDialog(getActivity(), item.getIs_share(), item.getBanner());
                shangShareDialog.show();
            } else {
                Intent intent = new Intent(mActivity, ArticalDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }

        });
    }

    /**
     * Handles String events. Only "artical_share", while the share dialog is showing, dismisses
     * the dialog and calls its share method with the list view.
     */
    @Subscribe
    public void share(String share_code) {

        if ("artical_share".equals(share_code)) {
            if (shangShareDialog != null && shangShareDialog.isShowing()) {
                shangShareDialog.dismiss();
                shangShareDialog.share(list);
            }
        }

    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_shang_artical;
    }

    @Override
    protected void initData() {
        typeId = getIntent().getIntExtra("id", -1);
        title = getIntent().getStringExtra("title");
        // Without a title extra, the title bar keeps its current text until a header item is
        // tapped.
        if (StringUtils.isNotBlank(title)) {
            titleBar.setTitle(title);
        }
        // setListener dereferences both adapters created here, so it must run after initData.
        // headView must exist before it is added as the list header.
        initHead();
        articalListAdapter = new ArticalListAdapter(new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(articalListAdapter);
        // The header grid scrolls as the first row of the article list rather than as a separate
        // view.
        articalListAdapter.addHeaderView(headView);

        getData(false, false);
    }

    private void initHead() {
        headView = LayoutInflater.from(mActivity).inflate(R.layout.artical_head, null);
        headList = headView.findViewById(R.id.head_list);
        // Lays the sub-categories out in three columns.
        headList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        articalHeadAdapter = new ArticalHeadAdapter(new ArrayList<>());
        headList.setAdapter(articalHeadAdapter);
        // Binding the adapter to the RecyclerView is what lets the click handler look up item
        // views with getViewByPosition.
        articalHeadAdapter.bindToRecyclerView(headList);
    }


    /**
     * If isLoadMore or isHeadDataClick is true, the header request is skipped and loadMore runs
     * with isLoadMore. Only the plain refresh path reloads the header first, so two_class_id is
     * set before the list request is built.
     */
    private void getData(boolean isLoadMore, boolean isHeadDataClick) {

        if (isLoadMore || isHeadDataClick) {
            loadMore(isLoadMore);
            return;
        }

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("pid", typeId);
        mapUtils.put("type", 3);
        HttpUtils.postDialog(this, Api.DISCOVER_GET_CLASS, mapUtils, ShangTypeBean.class, new OKHttpListener<ShangTypeBean>() {
            @Override
            public void onSuccess(ShangTypeBean shangTypeBean) {
                // Replaces the header items rather than appending to them.
                articalHeadAdapter.getData().clear();
                articalHeadAdapter.addData(shangTypeBean.getData().getLists());
                int size = shangTypeBean.getData().getLists().size();
                if (size > 0) {
                    headView.setVisibility(View.VISIBLE);
                    // A stale index is replaced by 0. For example, headSelectIndex 4 with 3
                    // categories selects position 0, while with 5 categories position 4 stays
                    // selected.
                    articalHeadAdapter.setFirstIndex(headSelectIndex > size - 1 ? 0 : headSelectIndex);
                    two_class_id = shangTypeBean.getData().getLists().get(headSelectIndex > size - 1 ? 0 : headSelectIndex).getId();
                } else {
                    two_class_id = 0;
                    headView.setVisibility(View.GONE);
                }
                // The list request starts only from the header reply, so it carries the
                // two_class_id just chosen.
                loadMore(false);

            }
        });
    }

    private void loadMore(boolean is_load_more) {
        MapUtils mapUtils = MapUtils.getInstance();
        // For example, with page 2, load-more requests page 3 and a refresh requests page 2.
        // Callers reset page to 1 before a refresh.
        mapUtils.put("page", is_load_more ? page + 1 : page);
        mapUtils.put("type", 3);
        mapUtils.put("classification_id", typeId);
        mapUtils.put("two_class_id", two_class_id);

        HttpUtils.postDialog(this, Api.GETCONTENTLIST, mapUtils, DiscoverMateriaBean.class, new OKHttpListener<DiscoverMateriaBean>() {
            @Override
            public void onSuccess(DiscoverMateriaBean discoverMateriaBean) {
                if (is_load_more) {
                    // page is advanced only here, once the requested page has arrived.
                    page++;
                    articalListAdapter.addData(discoverMateriaBean.getData());
                    refreshLayout.finishLoadMore();
                } else {
                    articalListAdapter.getData().clear();
                    articalListAdapter.addData(discoverMateriaBean.getData());
                    refreshLayout.finishRefresh();
                }
                // An empty page marks the end of the list. Any non-empty reply, including a
                // refresh, re-enables loading more.
                refreshLayout.setNoMoreData(discoverMateriaBean.getData().size() == 0);
            }
        });
    }

}
