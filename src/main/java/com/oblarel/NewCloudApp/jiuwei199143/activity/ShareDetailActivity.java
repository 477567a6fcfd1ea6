/*
 * Shows one shared product with a record list below it. The intent's type selects purchase records
 * (1, the default) or view records (any other value). That choice sets the title, icon, endpoint
 * and which list in the reply feeds the adapter. initData prepares the views and calls getData.
 * Its reply fills the product card and sets the share button, which builds a ShareBean for
 * SharePopwindow.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.ShareDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShareDetailPackage;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.RoundBackgroundColorSpan;
import com.oblarel.NewCloudApp.jiuwei199143.widget.SharePopwindow;

import java.util.ArrayList;

public class ShareDetailActivity extends BaseActivity {

    RecyclerView list;
    private ShareDetailAdapter shareDetailAdapter;
    private View footView;
    /**
     * Sent as share_id; it is null when the intent has no "id" extra.
     */
    private String shareId;
    TextView name;
    TextView marketPrice;
    TextView price;
    TextView title;
    ImageView cover;
    CardView share;
    TextView date;
    ImageView titleIcon;
    /**
     * 1 (the default) for purchase records, any other value for view records; it is also passed to
     * the adapter.
     */
    private int type;


    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 1);
        title.setText(type == 1 ? "购买记录" : "浏览记录");
        shareId = getIntent().getStringExtra("id");
        list.setLayoutManager(new LinearLayoutManager(this));
        shareDetailAdapter = new ShareDetailAdapter(new ArrayList<>(), type);
        footView = LayoutInflater.from(this).inflate(R.layout.share_detail_foot, null);
        list.setAdapter(shareDetailAdapter);

        if (type == 1) {
            titleIcon.setImageResource(R.mipmap.share_shop);
        } else {
            titleIcon.setImageResource(R.mipmap.record_icon);
        }
        // Strikes through the market price and keeps anti-aliasing. setFlags replaces all paint
        // flags, so both flags are passed together.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        getData();


    }


    private void getData() {

        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("share_id", shareId);
        // The endpoint follows type, as does the list read in onSuccess, which keeps the two
        // paired.
        HttpUtils.postDefault(this, type == 1 ? Api.GET_SHARE_PAY_LIST : Api.GET_SHARE_SHOW_LIST, mapUtils, ShareDetailPackage.class, new OKHttpListener<ShareDetailPackage>() {
            @Override
            public void onSuccess(ShareDetailPackage shareDetailPackage) {
                ShareDetailPackage.DataBean.ShareCodeInfoBean.ProductInfoBean product_info = shareDetailPackage.getData().getShare_code_info().getProduct_info();
                GlideUtil.load(mActivity, product_info.getProduct_logo(), cover);
                // The tag needs at least two characters, because setSpan rejects a range of 0..2
                // past the end of the text.
                SpannableStringBuilder ssb = new SpannableStringBuilder(product_info.getProduct_tag());
                // 商品标签的前两个字符显示为圆角背景
                ssb.setSpan(new RoundBackgroundColorSpan(OtherUtils.getColor(R.color.c_F0111C),
                                OtherUtils.getColor(R.color.c_F0111C), 7, false, 12),
                        0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                name.setText(ssb);
                // The product name is appended after the tag, so it follows the styled badge in
                // the same TextView.
                name.append(product_info.getProduct_name());
                price.setText("¥" + product_info.getProduct_price());
                marketPrice.setText("¥" + product_info.getProduct_market_price());
                date.setText(shareDetailPackage.getData().getShare_code_info().getCreated_at());

                // The share button does nothing until data loads, because its listener is set only
                // here.
                share.setOnClickListener(view -> {
                    share(shareDetailPackage.getData().getShare_code_info());
                });
                if (type == 1) {
                    shareDetailAdapter.addData(shareDetailPackage.getData().getPay_lists());
                } else {
                    shareDetailAdapter.addData(shareDetailPackage.getData().getShow_lists());
                }
            }
        });
    }

    /**
     * Copies the share text, image, link and title into a ShareBean. It then shows SharePopwindow
     * with the argument 3 and the list view.
     */
    private void share(ShareDetailPackage.DataBean.ShareCodeInfoBean shareCodeInfoBean) {

        ShareBean shareBean = new ShareBean();
        shareBean.setDescription(shareCodeInfoBean.getShare_content());
        shareBean.setImageUrl(shareCodeInfoBean.getShare_img());
        shareBean.setShareUrl(shareCodeInfoBean.getShare_url());
        shareBean.setTitle(shareCodeInfoBean.getShare_title());
        new SharePopwindow(getActivity(), shareBean, 3).show(list);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_share_detail;
    }
}
