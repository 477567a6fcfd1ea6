/*
 * Robolectric tests of the message centre and of push-click routing. One test walks from the main
 * screen's message icon into NotificationMessageActivity and then into a WebViewActivity. The
 * other two tests hand built UMessage objects to MyUmengNotificationClickHandler and check which
 * activity intent it starts. setUp puts a user id and token into the shared UserModel singleton,
 * so each test begins logged in. Intents are read back from the launching activity's shadow one at
 * a time, so each read consumes the next queued intent.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.push.MyUmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home title bar's message icon opens the message centre; a push click routes by its type. */
@RunWith(RobolectricTestRunner.class)
public class NotificationMessageActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        // The token set here is what makes the handler append "&u=" to the app's own pages; the
        // push test clears it midway to reach the logged-out branch.
        UserModel.getInstance().setUser_id(1001);
        UserModel.getInstance().setUserToken("test-token");
    }

    @Test
    public void messageIconOpensCategoriesWithCountsAndATapOpensTheirPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Phone.settle();
        main.findViewById(R.id.iv_message).performClick();
        Activity messages = Phone.follow(main);
        assertTrue(messages instanceof NotificationMessageActivity);
        Phone.settle();
        RecyclerView list = messages.findViewById(R.id.rv_message_list);
        assertEquals(3, list.getAdapter().getItemCount());
        // Each row is a category title, its latest line and, where present, an unread count. The
        // third row has no count, so its text list has only two entries.
        String[][] rows = {{"交易物流", "您的订单已发货，请留意查收", "3"}, {"优惠活动", "年货节满199减30，先到先得", "99+"}, {"系统通知", "欢迎来到九维商城"}};
        for (int i = 0; i < rows.length; i++) {
            // Rows are compared by child index, so the adapter must keep this exact category
            // order.
            assertEquals(Arrays.asList(rows[i]), Phone.texts(list.getChildAt(i)));
        }
        assertEquals(3, ((GridView) messages.findViewById(R.id.gv_recommend_list)).getAdapter().getCount());

        // Tapping the second row must open a web page whose loadUrl starts with
        // Api.INFORMATIONDETAIL plus "?type=2&u=". Only that prefix is checked, because the value
        // after u= depends on the logged-in user.
        list.getChildAt(1).performClick();
        Activity page = Phone.follow(messages);
        assertTrue(page instanceof WebViewActivity);
        assertTrue(page.getIntent().getStringExtra("loadUrl").startsWith(Api.INFORMATIONDETAIL + "?type=2&u="));
    }

    @Test
    public void pushWithTypeFiveOrAUrlOpensTheWebPageWithUserDataOnlyForOwnPagesWhenLoggedIn() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyUmengNotificationClickHandler handler = new MyUmengNotificationClickHandler();
        // A URL built on MyApplication.BASEH5URL counts as one of the app's own pages, the only
        // kind that gets the "&u=" suffix in this test.
        String own = MyApplication.BASEH5URL + "home/information_detail.html?type=1";
        handler.dealWithCustomAction(from, push("{\"type\":\"5\",\"value\":\"" + own + "\"}", null));
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("loadUrl").startsWith(own + "&u="));
        // The flag is tested with a mask, so other flags may be set alongside
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An outside URL given through openUrl is passed through unchanged, with no user data
        // added even while logged in.
        handler.openUrl(from, push(null, "https://example.com/news.html"));
        assertEquals("https://example.com/news.html", shadowOf(from).getNextStartedActivity().getStringExtra("loadUrl"));

        UserModel.getInstance().clearUser();
        handler.dealWithCustomAction(from, push("{\"type\":\"5\",\"value\":\"" + own + "\"}", null));
        // Once the user is cleared, the same type-5 push opens the own page exactly as given.
        assertEquals(own, shadowOf(from).getNextStartedActivity().getStringExtra("loadUrl"));

        handler.dealWithCustomAction(from, push("{\"type\":\"5\",\"value\":\"  \"}", null));
        handler.dealWithCustomAction(from, push("", null));
        // A blank value and an empty custom string must both start nothing; this one assertNull
        // covers both calls because neither may queue an intent.
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void pushWithAnotherTypeGoesThroughSkipUtils() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MyUmengNotificationClickHandler handler = new MyUmengNotificationClickHandler();
        // Type 1 carries a product id in value, and SkipUtils turns it into a GoodDetailActivity
        // intent with product_id "2071".
        handler.dealWithCustomAction(from, push("{\"type\":\"1\",\"value\":\"2071\"}", null));
        Intent product = shadowOf(from).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("2071", product.getStringExtra("product_id"));
        // Clicked from the notification bar the context is not an Activity: the app opens instead of crashing.
        handler.dealWithCustomAction(RuntimeEnvironment.getApplication(), push("{\"type\":\"1\",\"value\":\"2071\"}", null));

        // An unknown type starts no screen and shows the upgrade toast instead.
        handler.dealWithCustomAction(from, push("{\"type\":\"999\",\"value\":\"x\"}", null));
        assertNull(shadowOf(from).getNextStartedActivity());
        assertEquals("使用该功能需升级至最新版本,请先进行升级。", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a push with only custom and url set; custom holds the JSON with type and value that
     * dealWithCustomAction reads, and url is what openUrl reads.
     */
    private static UMessage push(String custom, String url) {
        UMessage msg = new UMessage();
        msg.custom = custom;
        msg.url = url;
        return msg;
    }
}
