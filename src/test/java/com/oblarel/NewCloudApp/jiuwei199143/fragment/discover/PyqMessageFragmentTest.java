/*
 * Robolectric tests cover the moments fragment, attached straight onto MainActivity's content
 * view. setUp saves a logged-in user, adds a new PyqMessageFragment with commitNow and waits until
 * the feed holds two posts, so every test starts with data loaded. Tests click into popups. The
 * post button's type list leads to SendPyqActivity. The tip popup's amount checks, the pay-choice
 * popup reached through payBy and the resulting toast are all checked against the first post's
 * tipper list. tearDown clears the user because UserModel is shared across tests.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.SendPyqActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The moments tab (PyqMessageFragment) — categories, feed, the post button and tipping. */
@RunWith(RobolectricTestRunner.class)
public class PyqMessageFragmentTest {

    private FragmentActivity host;
    private PyqMessageFragment pyq;

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().saveUser(HttpUtils.mGson.fromJson("{\"user_id\":10086,\"userToken\":\"5f2c8e1a9b7d4c3e\","
                + "\"wx_nickname\":\"林小雨\",\"phone\":\"13812345678\"}", UserBean.class));
        // The discover tab adds this fragment for the server's moments tab; here it goes on the main screen.
        host = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Phone.settle();
        pyq = new PyqMessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pyq).commitNow();
        // waitFor must report that the feed reached two posts, or setup fails before any test
        // runs.
        assertTrue(Phone.waitFor(() -> pyq.mRecyclerView.getAdapter().getItemCount() == 2));
        Phone.settle();
    }

    @After
    public void tearDown() {
        UserModel.getInstance().clearUser();
    }

    @Test
    public void feedShowsCategoriesAndPostsAndThePostButtonOpensTheComposer() {
        List<String> texts = Phone.texts(pyq.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("全部", "林小雨", "VIP会员", "关注",
                "刚收到的五常稻花香大米，煮出来满屋飘香，推荐给大家！", "王芳", "张晓明 :  看着就好吃")));
        // The category strip holds four entries.
        assertEquals(4, pyq.mCustomRecycleView.getAdapter().getItemCount());

        pyq.ivReleasePyq.performClick();
        Phone.settle();
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(types.isShowing());
        RecyclerView list = types.getContentView().findViewById(R.id.mRecyclerView);
        // The popup's list is measured and laid out by hand so the RecyclerView creates the child
        // views clicked below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SendPyqActivity.class.getName(), next.getComponent().getClassName());
        // The first type's type extra is the string 0, not an int.
        assertEquals("0", next.getStringExtra("type"));
    }

    /**
     * Tip: a typed amount must be given, not zero, with at most two decimals; then the pay choice opens,
     * and paid by commission the user is first among the post's tippers.
     */
    @Test
    public void tipAmountChecks() {
        View post = pyq.mRecyclerView.getChildAt(0);
        // Before tipping, the user is not among the first post's tippers.
        assertFalse(Phone.texts(post.findViewById(R.id.mFlowLayout)).contains("林小雨"));
        post.findViewById(R.id.iv_to_reward).performClick();
        Phone.settle();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Phone.texts(tip.getContentView()).contains("林小雨"));
        // The tip popup offers six preset amounts next to the typed field.
        assertEquals(6, ((RecyclerView) tip.getContentView().findViewById(R.id.rv_money)).getAdapter().getItemCount());
        EditText amount = tip.getContentView().findViewById(R.id.et_other_moner);
        View confirm = tip.getContentView().findViewById(R.id.tv_confirm_reward);
        // Each pair is a typed input and its expected toast. A lone dot counts as no amount, 0.00
        // is refused as zero and 1.255 has three decimals; the popup must stay open after each.
        String[][] cases = {{"", "请输入打赏金额"}, {".", "请输入打赏金额"}, {"0.00", "打赏金额不能为0"}, {"1.255", "只支持小数点2位"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            confirm.performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(tip.isShowing());
        }
        // 6.66 passes every check, so a separate pay-choice popup opens, hence assertNotSame.
        amount.setText("6.66");
        confirm.performClick();
        Phone.settle();
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(tip, pay);
        assertTrue(pay.isShowing());
        payBy(pay, "佣金支付");
        assertEquals("打赏成功", ShadowToast.getTextOfLatestToast());
        // After a commission payment the user is placed before the existing tipper.
        assertEquals(Arrays.asList("林小雨", "王芳"), Phone.texts(post.findViewById(R.id.mFlowLayout)));
    }

    /** Alipay ends unpaid here (no Alipay app), so the tip fails and the tippers stay as they were. */
    @Test
    public void tipPaidByAlipayFails() {
        View post = pyq.mRecyclerView.getChildAt(0);
        post.findViewById(R.id.iv_to_reward).performClick();
        Phone.settle();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) tip.getContentView().findViewById(R.id.et_other_moner)).setText("9.99");
        tip.getContentView().findViewById(R.id.tv_confirm_reward).performClick();
        Phone.settle();
        payBy(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "支付宝支付");
        // The failure arrives asynchronously, so the test waits for the toast instead of reading
        // it straight away.
        assertTrue(Phone.waitFor(() -> "打赏失败".equals(ShadowToast.getTextOfLatestToast())));
        // The list stays at the single earlier tipper.
        assertEquals(Arrays.asList("王芳"), Phone.texts(post.findViewById(R.id.mFlowLayout)));
    }

    private static void payBy(PopupWindow pay, String way) {
        RecyclerView ways = pay.getContentView().findViewById(R.id.mRecyclerView);
        ways.measure(0, 0);
        // A 600 px height lets every pay row lay out; the loop clicks each row whose texts contain
        // the wanted way.
        ways.layout(0, 0, 1000, 600);
        for (int i = 0; i < ways.getChildCount(); i++) {
            if (Phone.texts(ways.getChildAt(i)).contains(way)) {
                ways.getChildAt(i).performClick();
            }
        }
        Phone.settle();
    }
}
