/*
 * Shows the member ranking list from `MEMBER_RANKING_NEW`, with a tappable banner image as the
 * list header. `initData` builds the date parameter and creates the banner view, and `setListener`
 * builds the list around that view, so `initData` must already have run. Each successful response
 * replaces the rows and the banner data, then loads the banner image into the header.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyGeneralizeAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GeneralizeBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyGeneralizeListActivity extends BaseActivity {


    RecyclerView mRecyclerView;
    private MyGeneralizeAdapter adapter;
    private List<GeneralizeBean.DataBean.InfoListBean> lists;
    /**
     * Also chooses the date format in `initDate`: 1 gives year-month-day and 2 gives year-month.
     */
    private int type = 2;//1日期排名   2月份排名
    private int member_type = 2;
    private Calendar cal;
    private int year, month, day;
    private String http_date;
    ImageView ivGeneralizeBanner;
    private BannerBean bannerBean;

    @Override
    protected void initData() {
        initDate();
        // The banner view is created in code and shows a grey background until its image loads.
        ivGeneralizeBanner = new ImageView(mActivity);
        ivGeneralizeBanner.setBackgroundResource(R.color.c_f2f2f2);
    }

    @Override
    protected void setListener() {
        lists = new ArrayList<>();
        adapter = new MyGeneralizeAdapter(R.layout.item_my_generalize, lists);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.addHeaderView(ivGeneralizeBanner);
        ivGeneralizeBanner.setOnClickListener(v -> {
            // Until the first successful response sets `bannerBean`, taps on the banner are
            // ignored.
            if (bannerBean == null) return;
            SkipBean skipBean = new SkipBean();
            skipBean.setTitle(bannerBean.getBanner_title());
            skipBean.setType(bannerBean.getType());
            skipBean.setValue(bannerBean.getValue());
            SkipUtils.skipActivity(skipBean, mActivity);
        });
        HttpData(false);

    }

    private void HttpData(final boolean onLoadmore) {
        MapUtils map = MapUtils.getInstance();
        map.put("type", type);
        map.put("member_type", member_type);
        // The date is sent only when `initDate` produced a non-empty string.
        if (!TextUtils.isEmpty(http_date)) {
            map.put("date", http_date);
        }
        HttpUtils.postDialog(this, Api.MEMBER_RANKING_NEW, map, GeneralizeBean.class, new OKHttpListener<GeneralizeBean>() {
            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                // Rows are cleared only when the empty result still carries the success code;
                // other codes leave the current rows in place.
                if (bean.code == HttpUtils.CODE_SUCCESS) {
                    if (!onLoadmore) {
                        lists.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onSuccess(GeneralizeBean bean) {
                // The banner is replaced on every success, and its image is loaded after the rows
                // are redrawn.
                bannerBean = bean.getData().getBanner();
                if (!onLoadmore) {
                    lists.clear();
                    adapter.removeAllFooterView();
                }
                lists.addAll(bean.getData().getInfo_list());
                adapter.notifyDataSetChanged();
                GlideUtil.loadUnknownImgSize(mActivity,bannerBean.getBanner_img(),ivGeneralizeBanner);

            }
        });
    }

    /**
     * `Calendar.MONTH` counts from zero, so 1 is added before zero-padding. For the fifth of
     * March, `month` is 2, so `monthStr` is "03" and `dayStr` is "05"; with `type` 2, `http_date`
     * is the year followed by "-03".
     */
    private void initDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        String monthStr, dayStr;
        if ((month + 1) < 10) {
            monthStr = "0" + (month + 1);
        } else {
            monthStr = "" + (month + 1);
        }
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = "" + day;
        }
        if ((type == 1)) {
            http_date = year + "-" + monthStr + "-" + dayStr;
        } else {
            http_date = year + "-" + monthStr;
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_generalize_list;
    }
}
