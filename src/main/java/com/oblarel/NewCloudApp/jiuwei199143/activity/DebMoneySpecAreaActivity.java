/*
 * Shows a remaining-money balance and a paged product list fetched from Api.REMAIN_PRODUCT.
 * initData sizes the banner, builds the adapter over goodLists and installs refresh and load-more
 * listeners, then makes the first request; every request goes through HttpData. The page field is
 * shared by the refresh listener, which resets it, and HttpData's success callback, which advances
 * it. goodLists is shared by HttpData's callbacks and the item click handler. When started with
 * the extra "from" equal to "RegisterActivity", a popup is shown after one second through handler,
 * whose pending callbacks onDestroy removes.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyMoneySpecAreaAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MoneySpecAreaBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DensityUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class DebMoneySpecAreaActivity extends BaseActivity {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.spingView)
    SmartRefreshLayout spingView;
    @BindView(R.id.title_view)
    ImmersionTitleView titleView;
    @BindView(R.id.view_title_line)
    View viewTitleLine;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_my_money)
    LinearLayout llMyMoney;
    @BindView(R.id.ll_buy_record)
    LinearLayout llBuyRecord;
    @BindView(R.id.iv_open_banner)
    ImageView ivOpenBanner;

    /**
     * Backing list handed to the adapter; it is changed in place with clear and addAll and then
     * notifyDataSetChanged is called, so the adapter always reads this same instance and click
     * positions index straight into it.
     */
    private List<ProductBean> goodLists = new ArrayList<>();


    private MyMoneySpecAreaAdapter adapter;
    /**
     * One-based page number sent as "page". Refresh resets it to 1 and load-more requests the
     * next one, incrementing it once that page arrives.
     */
    private int page = 1;

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_money_spec_area;
    }


    @Override
    protected void setListener() {

    }

    /**
     * Used only to post the delayed popup; onDestroy removes anything still pending so the popup
     * runnable cannot run after the activity is destroyed.
     */
    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message posted to this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void initData() {
        // Calling equals on the constant means a missing "from" extra, read as null, simply skips
        // the popup.
        if ("RegisterActivity".equals(getIntent().getStringExtra("from"))) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The popup needs a live window to attach to, so it is skipped if the activity
                    // started finishing during the one-second delay.
                    if (!isFinishing()) {
                        showDlalog();
                    }
                }
            }, 1000);
        }

        // The bitmap is decoded only to read its size; the banner keeps its aspect ratio at full
        // screen width and the bitmap is recycled once measured.
        Bitmap briSPlan = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_open_manager);
        int bm_P_W = briSPlan.getWidth();
        int bm_P_H = briSPlan.getHeight();
        int phone_width = DensityUtil.getWith(mActivity);
        // Multiplies before dividing so integer truncation happens only once; e.g. a 750x300
        // bitmap on a 1080-wide screen gives 1080*300/750 = 432.
        int phone_heidth = phone_width * bm_P_H / bm_P_W;
        ivOpenBanner.getLayoutParams().width = phone_width;
        ivOpenBanner.getLayoutParams().height =phone_heidth;
        briSPlan.recycle();

        adapter = new MyMoneySpecAreaAdapter(mActivity, R.layout.item_my_money_spec_area, goodLists);
        mRecyclerView.setFocusable(false);
        // Overriding canScrollVertically to return false means the RecyclerView never scrolls
        // vertically on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mActivity,GoodDetailActivity.class);
                // Passes the tapped product's id to GoodDetailActivity under the key "product_id".
                intent.putExtra("product_id",goodLists.get(position).getProduct_id());
                startActivity(intent);
            }
        });


        // Pull-to-refresh resets page to 1 before requesting, so the list is reloaded from the
        // first page.
        spingView.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
                    page = 1;
                    HttpData(false);
                }
        ));

        spingView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests page + 1; page itself is only advanced once that page
                // arrives.
                HttpData(true);
            }
        });
        // Initial load: first page, replacing any list contents.
        page = 1;
        HttpData(false);

    }

    /**
     * 注册后弹出的提示窗
     */
    private void showDlalog() {
        View viewView = LayoutInflater.from(mActivity).inflate(R.layout.pop_mymoney, null);
        // Full-screen popup; its two clickable images both only dismiss it.
        PopupWindow popuKfWindows = new PopupWindow(viewView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //解决弹出键盘时，挡住底部布局
        popuKfWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popuKfWindows.setAnimationStyle(R.style.popWindow_anim_style);
        // Transparent background together with focusable and outside-touchable lets the popup
        // receive touches and the back key.
        popuKfWindows.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popuKfWindows.setFocusable(true);
        popuKfWindows.setOutsideTouchable(true);
        // Centered over the decor view, so it covers the whole activity window.
        popuKfWindows.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        viewView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuKfWindows.dismiss();
            }
        });
        viewView.findViewById(R.id.iv_pop_mymoney).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuKfWindows.dismiss();
            }
        });
    }


    /**
     * With onLoadmore false, the list is cleared first, load-more is re-enabled and footer views
     * are removed. With true, the next page's products are appended. "page" is read from the field
     * at call time.
     */
    private void HttpData(final boolean onLoadmore) {
        MapUtils mapUtils = MapUtils.getInstance();
        // E.g. with page 3 a load-more sends 4 and a refresh sends 3; since page only grows in
        // onSuccess, a failed load-more asks for the same page again next time.
        mapUtils.put("page", onLoadmore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.REMAIN_PRODUCT, mapUtils, MoneySpecAreaBean.class, new OKHttpListener<MoneySpecAreaBean>() {
            @Override
            public void onSuccess(MoneySpecAreaBean baseModel) {
                // The balance label is overwritten only by a non-empty value; otherwise the
                // previous text stays.
                if (!TextUtils.isEmpty(baseModel.getData().getRemainmoney())) {
                    tvMoney.setText(baseModel.getData().getRemainmoney());
                }
                List<ProductBean> mList = baseModel.getData().getProduct_list();
                // A refresh replaces the list, turns load-more back on and drops footer views, so
                // the refreshed list starts from a clean state.
                if (!onLoadmore) {
                    goodLists.clear();
                    spingView.setEnableLoadMore(true);
                    adapter.removeAllFooterView();
                } else {
                    // Advancing only here keeps page equal to the last page actually loaded.
                    page++;
                }
                goodLists.addAll(mList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEmpty(BaseBean baseModel) {
                super.onEmpty(baseModel);
                // With a success code and no data, a refresh empties the list; an empty load-more
                // leaves the list and page untouched.
                if (baseModel.code == HttpUtils.CODE_SUCCESS) {
                    if (!onLoadmore) {
                        goodLists.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNext(BaseBean baseModel) {
                super.onNext(baseModel);
                // spingView is nulled when the bindings are cleared, so a late response must not
                // touch it; both indicators are stopped because this callback does not know which
                // one started the request.
                if (spingView != null) {
                    spingView.finishRefresh();
                    spingView.finishLoadMore();
                }

            }
        });
    }


    @OnClick({R.id.ll_buy_record, R.id.ll_my_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_buy_record:
                // Opens OrderActivity with orderType 0 and isSignIn false.
                Intent new_year = new Intent();
                new_year.setClass(getActivity(), OrderActivity.class);
                new_year.putExtra("orderType", 0);
                new_year.putExtra("isSignIn", false);
                startActivity(new_year);
                break;

        }
    }
}
