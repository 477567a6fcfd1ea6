/*
 * Shows the user's collected products in a list with pull-to-refresh and paged loading, and a
 * banner image above it. Tapping a row opens that product's detail page, and the delete control
 * removes the product from the collection after the user confirms. Every response callback edits
 * the shared `lists` and then calls `notifyDataSetChanged` on the adapter, which was built over
 * that same list. `page` records the last page that loaded successfully: a refresh resets it to 1,
 * and load-more asks for the next page but only advances `page` once that page arrives.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyCollectGoodListAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.Constant;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {


    RecyclerView mRecyclerView;
    private MyCollectGoodListAdapter adapter;
    /**
     * Backing list handed to the adapter; rows change only by editing this list and then notifying
     * the adapter.
     */
    private List<ProductBean> lists;
    /**
     * Number of the last page that loaded successfully, starting at 1.
     */
    private int page = 1;
    SmartRefreshLayout spingView;
    ImmersionTitleView titleView;
    ImageView ivTitleBg;

    @Override
    protected void initData() {
        lists = new ArrayList<>();
        adapter = new MyCollectGoodListAdapter(R.layout.item_my_collect_good, lists);
        mRecyclerView.setFocusable(false);
        // Vertical layout manager with the RecyclerView's own vertical scrolling switched off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        //商品详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(mActivity, GoodDetailActivity.class);
                // Position `i` indexes `lists` directly, which holds because this adapter never
                // gets a header view that would shift positions.
                intent.putExtra("product_id", lists.get(i).getProduct_id());
                startActivity(intent);
                //事件
                Constant.trackEvent(mActivity, "me_collection_detail");
            }
        });
        //取消收藏
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the delete control reacts; clicks on any other child view are ignored.
                if (view.getId() == R.id.ll_collect_delete) {
                    final MyAlertDialog myAlertDialog = new MyAlertDialog(mActivity);
                    myAlertDialog.setTitle("取消收藏").setMessage("确定要取消收藏这个商品吗?").setNegativeButton("取消", null).setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // `position` is captured when the dialog opens, and `deleteCollect`
                            // reads the product id at that index only after the user confirms.
                            deleteCollect(position);
                            Constant.trackEvent(mActivity, "me_collection_delete");
                        }
                    }).create().show();
                }
            }
        });
        // Refresh goes back to page 1 and replaces all rows with the first page.
        spingView.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            //刷新
            page = 1;
            HttpData(false);
        }));

        spingView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                HttpData(true);
            }
        });
        // First load on entry: page 1 of the list and the banner, requested one after the other
        // without waiting.
        page = 1;
        HttpData(false);
        getFavBanner();
    }

    /**
     * Posts an empty parameter map, maps the "data" object of the raw response to a `BannerBean`,
     * loads its image into `ivTitleBg`, and makes a tap on the image jump to the target built from
     * the banner's title, value and type.
     */
    private void getFavBanner() {
        MapUtils map = MapUtils.getInstance();
        HttpUtils.postDefault(this, Api.FAVBANNER, map, BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // `bean.response` holds the raw JSON body; fastjson pulls out "data" as a
                        // string, which Gson then maps to the banner type.
                        JSONObject response = JSON.parseObject(bean.response);
                        BannerBean bannerBean = HttpUtils.mGson.fromJson(response.getString("data"), BannerBean.class);
                        GlideUtil.loadUnknownImgSize(mActivity, bannerBean.getBanner_img(), ivTitleBg);
                        ivTitleBg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SkipUtils.skipActivity(
                                        new SkipBean(bannerBean.getBanner_title(), bannerBean.getValue(),
                                                bannerBean.getType()), mActivity);
                            }
                        });
                    }

                }
        );
    }

    /**
     * Sends the product id at `postion`; on success it drops the row at the same index and redraws
     * the list.
     */
    private void deleteCollect(final int postion) {
        MapUtils map = MapUtils.getInstance();
        map.put("product_id", lists.get(postion).getProduct_id());
        HttpUtils.postDialog(this, Api.MEMBER_GET_DELECTCOLLECT, map, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtil.toast("商品已取消收藏");
                // Removes the row only if the index still exists, because a refresh may have
                // shrunk the list while the request ran. With 3 rows and `postion` 2, 3 >= 3 and
                // the row is removed; if a refresh left 2 rows, 2 >= 3 fails and nothing is
                // removed.
                if (lists.size() >= postion + 1) {
                    lists.remove(postion);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * When onLoadmore is false the rows are replaced by the current page; when true the next page is
     * appended and becomes the current one.
     */
    private void HttpData(final boolean onLoadmore) {
        MapUtils map = MapUtils.getInstance();
        // Load-more requests `page + 1` without changing `page`. For example, with `page` at 2 it
        // asks for page 3, and `page` becomes 3 only in `onSuccess`.
        map.put("page", onLoadmore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.MEMBER_GET_MYCOLLECT, map, ProductListBean.class, new OKHttpListener<ProductListBean>() {
            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                if (!onLoadmore) {
                    lists.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNext(BaseBean bean) {
                // Stops both the refresh and the load-more indicators, so the same callback serves
                // either gesture; the null check covers a layout that is no longer bound.
                super.onNext(bean);
                if (spingView != null) {
                    spingView.finishRefresh();
                    spingView.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(ProductListBean bean) {
                List<ProductBean> data = bean.getData();
                // Refresh replaces the rows, turns load-more back on and removes any footer views
                // before the new data is added.
                if (!onLoadmore) {
                    lists.clear();
                    spingView.setEnableLoadMore(true);
                    adapter.removeAllFooterView();
                } else {
                    // `page` advances only here, so a load-more that fails or comes back empty
                    // asks for the same page next time.
                    page++;
                }
                lists.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_collect;
    }


}
