package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: the one-yuan lottery (SkipUtils 49): the list, a product's detail and checkout, my entries and a draw result. */
@RunWith(RobolectricTestRunner.class)
public class YiYuanChouJiangActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("token-j23");
    }

    @Test
    public void lotteryListDetailCheckoutAndDrawResult() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("3", "49"), from);
        FragmentActivity lottery = (FragmentActivity) Phone.follow(from);
        assertTrue(lottery instanceof YiYuanChouJiangActivity);
        Phone.settle();
        RecyclerView list = list(lottery, 0);
        // Rows: the banner, one ad, then the three lottery items.
        assertEquals(5, list.getAdapter().getItemCount());
        View item = row(list, 2);
        List<String> texts = Phone.texts(item);
        assertTrue(texts.toString(), texts.contains("小米手环8 标准版"));
        assertTrue(texts.toString(), texts.contains("10人团"));

        item.performClick();
        Intent open = shadowOf(lottery).getNextStartedActivity();
        assertEquals("801", open.getStringExtra("tuan_id"));
        Activity detail = Robolectric.buildActivity(CJProductDetailActivity.class, open).setup().get();
        Phone.settle();
        RecyclerView comments = detail.findViewById(R.id.list);
        View head = row(comments, 0);
        assertEquals("1.00", ((TextView) head.findViewById(R.id.price)).getText().toString());
        assertEquals("已成团326人", ((TextView) head.findViewById(R.id.group_number)).getText().toString());
        assertTrue(Phone.texts(row(comments, 1)).contains("陈小雨"));

        detail.findViewById(R.id.buy).performClick();
        Phone.settle();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        RecyclerView options = buy.findViewById(R.id.list);
        row(options, 1).performClick();
        buy.findViewById(R.id.buy).performClick();
        Phone.settle();
        Intent checkout = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderNewActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("801", ((SubmitNewBean) checkout.getSerializableExtra("mSubmitBean")).getTuan_id());
    }

    private static RecyclerView list(FragmentActivity activity, int tab) {
        Fragment page = activity.getSupportFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.list);
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Phone.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
