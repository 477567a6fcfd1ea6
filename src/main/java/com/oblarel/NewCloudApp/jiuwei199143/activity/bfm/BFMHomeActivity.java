/*
 * Hosts a two-page ViewPager, a shop page at index 0 and a home page at index 1, behind a bottom
 * bar whose tab colours and icons follow the selected page. Taps on the bar and swipes both end in
 * setBottomUI, so the bar and the pager stay in step. initData builds the pages, opens on the home
 * page and fetches the cart count for the badge. String events on EventBus either close the screen
 * or fetch that count again.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity.bfm;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BossDialogBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.bfm.BFMHomeFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.bfm.BFMShopFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BossGetGoodDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BFMHomeActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int setContentViewId() {
        return R.layout.bfm_home_activity;
    }

    /**
     * Page order is fixed here: index 0 is BFMShopFragment and index 1 is BFMHomeFragment, and
     * both onClick and setBottomUI rely on these indexes.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    @BindView(R.id.shop)
    TextView shop;
    @BindView(R.id.shop_icon)
    ImageView shopIcon;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.shop_indicator)
    TextView shopIndicator;

    @Override
    protected void setListener() {
        // Swiping does not go through onClick, so this listener restyles the bottom bar for
        // whichever page becomes selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setBottomUI(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.order, R.id.shop_layout, R.id.top})
    public void onClick(View view) {
        // Each tab styles the bar itself before switching pages, so the colours change at once
        // even when the pager is already on that page and no selection callback follows.
        switch (view.getId()) {
            case R.id.shop_layout:
                setBottomUI(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.order:
                setBottomUI(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.top:
                // The screen closes and the "gotoHome" string is posted on the default EventBus
                // for whichever subscriber handles it.
                finish();
                EventBus.getDefault().post("gotoHome");
                break;
        }

    }

    @Override
    protected void initData() {
        fragmentList.add(new BFMShopFragment());
        fragmentList.add(new BFMHomeFragment());
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, new ArrayList<String>());
        viewPager.setAdapter(myPagerAdapter);
        // Opens on index 1, the home fragment, rather than on the first page.
        viewPager.setCurrentItem(1);
        // A limit of 2 keeps both fragments alive while switching, so neither is rebuilt when the
        // user returns to it.
        viewPager.setOffscreenPageLimit(2);
        getShopCount();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Receives String events: "cloud_refresh" closes the activity, "add_to_shop" refreshes the
     * cart badge, and any other string is ignored.
     */
    @Subscribe
    public void event(String type) {
        if (type.equals("cloud_refresh")) {
            finish();
        } else if (type.equals("add_to_shop")) {
            getShopCount();
        }
    }

    /**
     * Asks the server for the cart count and updates the badge. data.cart_nums is read as a string
     * and parsed, so "3" shows the badge with the text 3, while "0" or a negative number hides it
     * and resets its text to "0". A missing field or a non-numeric value throws inside the try, is
     * printed, and leaves the badge as it was.
     */
    private void getShopCount() {
        HttpUtils.postDefault(this, Api.DEPOSIT_GET_CARTNUMS, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                try {
                    JSONObject obj = JSON.parseObject(baseBean.response).getJSONObject("data");
                    int numbers = Integer.parseInt(obj.getString("cart_nums"));
                    if (numbers > 0) {
                        shopIndicator.setVisibility(View.VISIBLE);
                        shopIndicator.setText(numbers + "");
                    } else {
                        shopIndicator.setVisibility(View.GONE);
                        shopIndicator.setText("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Index 0 highlights the shop tab in red and greys the order tab, and every other index does
     * the opposite. setBounds is required because setCompoundDrawables draws with the drawable's
     * own bounds, which would otherwise leave the icon with no size.
     */
    private void setBottomUI(int i) {
        if (i == 0) {
            shop.setTextColor(OtherUtils.getColor(R.color.c_E2271F));
            shopIcon.setImageResource(R.mipmap.cloud_shop);
            Drawable drawable = OtherUtils.getDrawable(R.mipmap.bfm_head_black);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            order.setCompoundDrawables(null, drawable, null, null);
            order.setTextColor(OtherUtils.getColor(R.color.c_222222));
        } else {
            shop.setTextColor(OtherUtils.getColor(R.color.c_222222));
            shopIcon.setImageResource(R.mipmap.cloud_shop_gray);
            Drawable drawable = OtherUtils.getDrawable(R.mipmap.bfm_head);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            order.setCompoundDrawables(null, drawable, null, null);
            order.setTextColor(OtherUtils.getColor(R.color.c_E2271F));
        }
    }

    /**
     * Posts the given type to the popup endpoint and opens a BossGetGoodDialog only when the
     * reply's is_show_pop is exactly "1".
     */
    private void showBossDialog(String type) {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("type", type);
        HttpUtils.postDialog(this, Api.ESPECIAL_GET_SHOW_POP, mapUtils, BossDialogBean.class, new OKHttpListener<BossDialogBean>() {
            @Override
            public void onSuccess(BossDialogBean baseBean) {
                if (baseBean.getData().getIs_show_pop().equals("1")) {
                    new BossGetGoodDialog(getActivity(), baseBean).show();
                }
            }
        });
    }
}
