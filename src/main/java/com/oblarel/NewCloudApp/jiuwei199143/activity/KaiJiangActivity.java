/*
 * Shows the result of one group-buy lottery entry, chosen by the "luck_id" intent extra, as a
 * header and a footer hung on an otherwise empty list. The header holds the product, its price,
 * the group sizes and the win or lose status. The footer is a grid of recommended items. initData
 * builds both views first, then getData fetches the entry's detail for the header and the first
 * recommendation page. The refresh layout's two listeners drive later paging through the shared
 * page counter.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.BaseAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.CJRecommendAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.KaiJiangBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LuckList;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.ZJDialog;

import java.util.ArrayList;

public class KaiJiangActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    ImmersionTitleView title_bar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    private View headView;
    private ImageView cover;
    private TextView name;
    private TextView describe;
    private TextView group_name;
    private TextView group_number;
    private TextView price;
    private TextView kj_sign;
    private TextView zj_list;
    private TextView buy;
    private BaseAdapter baseAdapter;
    private ImageView kj_icon;
    private TextView sign;
    private View footView;
    private RecyclerView recommend_list;
    private CJRecommendAdapter cjRecommendAdapter;
    /**
     * Number of the last recommendation page shown. It starts at 1 and moves forward only after a
     * load-more request succeeds.
     */
    private int page = 1;
    /**
     * Sent with the detail request and handed to the winner-list dialog.
     */
    private String luck_id;

    @Override
    public int setContentViewId() {
        return R.layout.activity_kai_jiang;
    }

    @Override
    protected void initData() {
        luck_id = getIntent().getStringExtra("luck_id");
        list.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter(new ArrayList<>());
        list.setAdapter(baseAdapter);
        // The header and footer must exist before getData runs, because its success callbacks
        // write into the header views and into cjRecommendAdapter.
        initHead();
        initFoot();
        // The main adapter starts with an empty list, so the header and footer are the only
        // content this screen's list shows.
        baseAdapter.addHeaderView(headView);
        baseAdapter.addFooterView(footView);
        getData();
        initListener();
    }

    private void initListener() {
        // Load-more asks for the next page and advances the page once it arrives. Pull-to-refresh
        // resets to page 1 and reloads both the header and the first recommendation page.
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            loadMore(true);
        });

        refresh_layout.setOnRefreshListener(refreshLayout -> {
            // Putting page back to 1 first makes the loadMore(false) call inside getData ask for
            // page 1 again.
            page = 1;
            getData();
        });
    }

    private void getData() {
        MapUtils instance = MapUtils.getInstance();
        instance.put("luck_id", luck_id);
        HttpUtils.postDialog(this, Api.GET_LUCK_ORDER_DETAIL, instance, KaiJiangBean.class, new OKHttpListener<KaiJiangBean>() {
            @Override
            public void onSuccess(KaiJiangBean bean) {
                setHeadView(bean);
            }
        });
        // The recommendation request goes out right after the detail request without waiting for
        // it, so the header and footer fill in independently.
        loadMore(false);
    }

    private void loadMore(boolean loadMore) {
        MapUtils instance = MapUtils.getInstance();
        // With page at 2, load-more asks for page 3, but page only becomes 3 in onSuccess. If that
        // request fails, page stays at 2 and the next attempt asks for 3 again.
        instance.put("page", loadMore ? page + 1 : page);
        HttpUtils.postDialog(this, Api.GET_LUCK_LIST, instance, LuckList.class, new OKHttpListener<LuckList>() {
            @Override
            public void onSuccess(LuckList list) {
                if (loadMore) {
                    page++;
                    cjRecommendAdapter.addData(list.getData());
                    refresh_layout.finishLoadMore();
                } else {
                    // A refresh replaces the shown items rather than appending, so page 1 is not
                    // listed twice.
                    cjRecommendAdapter.getData().clear();
                    cjRecommendAdapter.addData(list.getData());
                    refresh_layout.finishRefresh();
                }
                // An empty page turns load-more off. A later refresh whose first page has items
                // turns it back on.
                refresh_layout.setNoMoreData(list.getData().size() == 0);
            }
        });
    }

    private void setHeadView(KaiJiangBean bean) {
        GlideUtil.load(this, bean.getData().getProduct_img(), cover);
        name.setText(bean.getData().getProduct_name());
        describe.setText(bean.getData().getProduct_word());
        // The price gets a yen sign in front, so a now_price of "9.90" shows as "¥9.90".
        price.setText("\u00a5" + bean.getData().getNow_price());
        // Status "3" shows the winning icon, reveals sign and sets the congratulation title.
        // Status "4" shows the losing icon and the details title. Any other status leaves the
        // icon, sign and title as the layout set them.
        if (bean.getData().getStatus().equals("3")) {
            kj_icon.setImageResource(R.mipmap.kj_success);
            sign.setVisibility(View.VISIBLE);
            title_bar.setTitle("恭喜您，中奖了");
        } else if (bean.getData().getStatus().equals("4")) {
            kj_icon.setImageResource(R.mipmap.kj_fail);
            title_bar.setTitle("参团详情");
        }
        kj_sign.setText(bean.getData().getStatus_word());
        // A people_num of "5" shows as "5人团", and a tuan_people_num of "3" shows as "已成团3人".
        group_name.setText(String.format("%s人团", bean.getData().getPeople_num()));
        group_number.setText(String.format("已成团%s人", bean.getData().getTuan_people_num()));
    }

    @Override
    protected void setListener() {

    }

    private void initHead() {
        headView = LayoutInflater.from(this).inflate(R.layout.kai_jiang_head, null);
        cover = headView.findViewById(R.id.cover);
        kj_icon = headView.findViewById(R.id.kj_icon);
        name = headView.findViewById(R.id.name);
        describe = headView.findViewById(R.id.describe);
        group_name = headView.findViewById(R.id.group_name);
        group_number = headView.findViewById(R.id.group_number);
        price = headView.findViewById(R.id.price);
        kj_sign = headView.findViewById(R.id.kj_sign);
        sign = headView.findViewById(R.id.sign);

        zj_list = headView.findViewById(R.id.zj_list);
        buy = headView.findViewById(R.id.buy);
        // The winner-list dialog is opened with the same luck_id as the header's detail request.
        zj_list.setOnClickListener(view -> new ZJDialog(this, luck_id).show());
        buy.setOnClickListener(view -> {
            // Reports result code 100 to the starting activity and closes this screen.
            setResult(100);
            finish();
        });
    }

    private void initFoot() {
        footView = LayoutInflater.from(this).inflate(R.layout.my_cj_bottom, null);
        recommend_list = footView.findViewById(R.id.recommend_list);

        cjRecommendAdapter = new CJRecommendAdapter(R.layout.cj_recommend_item, null);
        // Recommendations are laid out in two columns.
        recommend_list.setLayoutManager(new GridLayoutManager(this, 2));
        recommend_list.setAdapter(cjRecommendAdapter);
        cjRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the product detail screen for the tapped recommendation, keyed by its tuan_id.
            LuckList.DataBean item = (LuckList.DataBean) adapter.getItem(position);
            Intent intent = new Intent(mActivity, CJProductDetailActivity.class);
            intent.putExtra("tuan_id", item.getTuan_id());
            startActivity(intent);
        });
    }

}
