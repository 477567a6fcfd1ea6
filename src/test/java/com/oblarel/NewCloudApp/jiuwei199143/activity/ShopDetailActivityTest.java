/*
 * Opens a shop's page with a shop_id extra and checks the header, tabs, follow and share actions,
 * the goods tab's sort bar, and the refusal of a missing id. open() starts Phone, builds and
 * resumes the screen, and settles before returning it. page() finds a tab's fragment by the
 * android:switcher tag that FragmentPagerAdapter gives it, so a tab's view can be read once the
 * pager has created it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop's page (shop_id as the followed-shops list sends it): header, tabs, follow, share (no WeChat: fails), sort bar. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    private ShopDetailActivity open(String shopId) {
        Phone.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shop_id", shopId);
        ShopDetailActivity screen = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        Phone.settle();
        return screen;
    }

    @Test
    public void showsTheShopWithItsTabsFollowsItAndSharesIt() {
        // The token and grade 1 are set before open() builds the screen; the other tests in this
        // class leave them as they find them.
        UserModel.getInstance().setUserToken("test-token");
        UserModel.getInstance().setGrade(1);
        ShopDetailActivity screen = open("12");
        List<String> shown = Phone.texts(screen.getWindow().getDecorView());
        // containsAll checks only presence, not order; the shown list is printed on failure.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("九维自营旗舰店", "官方自营", "2.3万人关注", "关注",
                "首页", "全部商品", "新品", "热卖", "本周热销", "智利车厘子 2斤装", "店长推荐", "保温不锈钢饭盒")));

        // Following switches the label to 已关注, hides iv_focus, and shows a separate popup saying
        // 关注成功.
        screen.findViewById(R.id.ll_focus_layout).performClick();
        Phone.settle();
        assertEquals("已关注", ((TextView) screen.findViewById(R.id.tv_focus)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_focus).getVisibility());
        PopupWindow done = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Phone.texts(done.getContentView()).contains("关注成功"));

        screen.findViewById(R.id.iv_share_shop).performClick();
        Phone.settle();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The share sheet must be a new popup, not the follow notice, which may still be the one
        // stored.
        assertTrue(share.isShowing() && share != done);
        // The QR entry is hidden on the shop's share sheet.
        assertEquals(View.GONE, share.getContentView().findViewById(R.id.ll_qr_code).getVisibility());
        share.getContentView().findViewById(R.id.ll_weixin).performClick();
        Phone.settle();
        // Sharing to WeChat fails here: a failure toast appears and the sheet closes.
        assertEquals("分享失败!", ShadowToast.getTextOfLatestToast());
        assertTrue(!share.isShowing());
    }

    @Test
    public void theGoodsTabSortsByPriceUpThenDownAndHotStartsOverWhileOtherTabsHaveNoSortBar() {
        ShopDetailActivity screen = open("12");
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Selecting tab 1 makes the pager create that fragment, which page() then finds by tag.
        pager.setCurrentItem(1);
        Phone.settle();
        View goods = page(screen, 1);
        assertTrue(Phone.texts(goods).contains("保温不锈钢饭盒"));
        ImageView priceIcon = goods.findViewById(R.id.iv_price_icon);
        // The first price tap sorts ascending and selects only the price label; the icon is
        // identified by the mipmap it was created from.
        goods.findViewById(R.id.ll_action_price).performClick();
        Phone.settle();
        assertEquals(R.mipmap.shop_detail_price_asc, shadowOf(priceIcon.getDrawable()).getCreatedFromResId());
        assertTrue(goods.findViewById(R.id.tv_action_price).isSelected() && !goods.findViewById(R.id.tv_action_hot).isSelected());
        // A second price tap flips the order to descending.
        goods.findViewById(R.id.ll_action_price).performClick();
        Phone.settle();
        assertEquals(R.mipmap.shop_detail_price_desc, shadowOf(priceIcon.getDrawable()).getCreatedFromResId());
        // Choosing hot resets the price order, so the next price tap starts at ascending again.
        goods.findViewById(R.id.tv_action_hot).performClick();
        Phone.settle();
        goods.findViewById(R.id.ll_action_price).performClick();
        Phone.settle();
        assertEquals(R.mipmap.shop_detail_price_asc, shadowOf(priceIcon.getDrawable()).getCreatedFromResId());

        RecyclerView list = goods.findViewById(R.id.mRecyclerViewHot);
        // Tapping the first hot row starts GoodDetailActivity with that item's product_id passed
        // as a String.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_layout).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2031", next.getStringExtra("product_id"));

        // Tab 2 already exists because the pager keeps the page next to the current one alive; it
        // has no sort bar but still lists its goods.
        View fresh = page(screen, 2);
        assertEquals(View.GONE, fresh.findViewById(R.id.ll_top_select).getVisibility());
        assertTrue(Phone.texts(fresh).contains("智利车厘子 2斤装"));
    }

    @Test
    public void noShopIdClosesTheScreenWithAMessage() {
        // A null shop_id produces an error toast and finishes the screen during setup.
        ShopDetailActivity screen = open(null);
        assertEquals("请求店铺信息出错了", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    private static View page(ShopDetailActivity screen, int index) {
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);
        return fragment.getView();
    }
}
