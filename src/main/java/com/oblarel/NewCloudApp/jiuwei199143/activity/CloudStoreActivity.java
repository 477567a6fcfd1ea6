/*
 * Hosts three fragments in a ViewPager with its own bottom bar and opens on page 1. Swipes and bar
 * clicks both end in setBottomUI, which tints the chosen tab and enlarges the middle icon only
 * while page 1 is selected. The cart badge is loaded from LANDLADY_GET_CARTNUMS at start and again
 * whenever the string event "cloud_refresh" or "add_to_shop" reaches event(). "select_index" jumps
 * to page 0. Each onResume asks GET_SHOW_POP whether to show BossGetGoodDialog.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.MyPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.BossDialogBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CloudShopFragment;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.CloudStoreFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.BossGetGoodDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CloudStoreActivity extends BaseActivity {

    ImageView boss;
    ViewPager viewPager;
    TextView  shopIndicator;
    ImageView shopIcon;
    TextView  shop;
    TextView  order;

    /**
     * The order of this list fixes the page indices 0, 1 and 2 that onClick and setBottomUI rely
     * on.
     */
    private List<Fragment>  fragmentList   = new ArrayList<>();
    private MyPagerAdapter  myPagerAdapter;
    /**
     * Page shown first. Index 1 is the middle fragment, CloudStoreFragment.
     */
    private int selectIndex = 1;//打开的页面

    @Override
    protected void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the bottom bar in step when the user swipes instead of tapping.
                setBottomUI(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Each case restyles the bar and then moves the pager. If the page actually changes,
     * onPageSelected calls setBottomUI again with the same index.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_layout:
                setBottomUI(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.boss:
                setBottomUI(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.order:
                setBottomUI(2);
                viewPager.setCurrentItem(2);
                break;
            case R.id.top:
                // Closes this screen and then posts "gotoHome" on the default EventBus for
                // whichever subscriber handles it.
                finish();
                EventBus.getDefault().post("gotoHome");
                break;
        }
    }

    @Override
    protected void initData() {
        fragmentList.add(new CloudShopFragment());
        fragmentList.add(new CloudStoreFragment());
        fragmentList.add(new CloudMeFragment());
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, new ArrayList<>());
        viewPager.setAdapter(myPagerAdapter);
        // Must follow setAdapter, because the pager has no pages to select before it has an
        // adapter.
        viewPager.setCurrentItem(selectIndex);
        // With only three pages, a limit of 3 keeps every fragment attached while the user
        // switches pages.
        viewPager.setOffscreenPageLimit(3);
        getShopCount();
    }

    /**
     * Current pager page, from 0 to 2.
     */
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Subscribe
    public void event(String event) {
        // String comparison on the event payload. Any other string is ignored.
        if (event.equals("cloud_refresh") || event.equals("add_to_shop")) {
            getShopCount();
        } else if(event.equals("select_index")){
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Reads data.cart_nums from the raw response JSON as a string and converts it to an int. For
     * example, "5" shows the badge with text 5, while 0 or a negative count hides it. A missing
     * key or non-numeric value throws, is caught and printed, and leaves the badge as it was.
     */
    private void getShopCount() {
        HttpUtils.postDefault(this, Api.LANDLADY_GET_CARTNUMS, MapUtils.getInstance(), BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                try {
                    JSONObject jsonObject = JSON.parseObject(response.response);
                    int number = Integer.parseInt(jsonObject.getJSONObject("data").getString("cart_nums"));
                    if (number > 0) {
                        shopIndicator.setVisibility(View.VISIBLE);
                        shopIndicator.setText("" + number);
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
        // Runs on every resume with type "0", so the popup check repeats each time the user comes
        // back to this screen.
        showBossDialog("0");
    }

    /**
     * Index 0 selects the shop tab and 2 the order tab; every other value, including 1, selects
     * the middle icon.
     */
    private void setBottomUI(int index) {
        if (index == 0) {
            shop.setTextColor(OtherUtils.getColor(R.color.c_E2271F));
            shopIcon.setImageResource(R.mipmap.cloud_shop);

            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its intrinsic size first.
            Drawable drawable = OtherUtils.getDrawable(R.mipmap.cloud_me_gray);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            order.setCompoundDrawables(null, drawable, null, null);

            boss.setImageResource(R.mipmap.cloud_store_gray);
            boss.getLayoutParams().width = (ScreenUtils.dpToPx(55));
            boss.getLayoutParams().height = (ScreenUtils.dpToPx(55));

            order.setTextColor(OtherUtils.getColor(R.color.c_222222));
        } else if (index == 2) {
            shop.setTextColor(OtherUtils.getColor(R.color.c_222222));
            shopIcon.setImageResource(R.mipmap.cloud_shop_gray);

            Drawable drawable = OtherUtils.getDrawable(R.mipmap.cloud_me);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            order.setCompoundDrawables(null, drawable, null, null);

            boss.setImageResource(R.mipmap.cloud_store_gray);
            order.setTextColor(OtherUtils.getColor(R.color.c_E2271F));
            boss.getLayoutParams().width = (ScreenUtils.dpToPx(55));
            boss.getLayoutParams().height = (ScreenUtils.dpToPx(55));
        } else {
            shop.setTextColor(OtherUtils.getColor(R.color.c_222222));
            shopIcon.setImageResource(R.mipmap.cloud_shop_gray);

            Drawable drawable = OtherUtils.getDrawable(R.mipmap.cloud_me_gray);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            order.setCompoundDrawables(null, drawable, null, null);

            boss.setImageResource(R.mipmap.cloud_store);
            order.setTextColor(OtherUtils.getColor(R.color.c_222222));
            // The middle icon grows to 84dp when selected and returns to 55dp in the other two
            // branches.
            boss.getLayoutParams().width = (ScreenUtils.dpToPx(84));
            boss.getLayoutParams().height = (ScreenUtils.dpToPx(84));
        }
    }

    private void showBossDialog(String type) {
        MapUtils util = MapUtils.getInstance();
        util.put("type", type);
        HttpUtils.postDialog(this, Api.GET_SHOW_POP, util, BossDialogBean.class, new OKHttpListener<BossDialogBean>() {
            @Override
            public void onSuccess(BossDialogBean response) {
                // Only the string "1" shows the dialog. Any other value leaves the screen
                // unchanged.
                if (response.getData().getIs_show_pop().equals("1")) {
                    new BossGetGoodDialog(CloudStoreActivity.this.getActivity(), response).show();
                }
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_cloud_store;
    }
}
