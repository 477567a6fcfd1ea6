/*
 * Robolectric tests that open a post's details screen with an "id" extra while a user is signed
 * in, then check the screen's text and the comment editor it starts. setUp saves a user parsed
 * from JSON into the UserModel singleton, and tearDown clears it. The first test checks the length
 * rule in the editor reached by following the started activity. The second builds that editor from
 * the started intent and recreates it before sending, then checks the comment path's last request
 * body.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's page (DiscussDetailsActivity, opened with the post id as the feed does) and its comment box. */
@RunWith(RobolectricTestRunner.class)
public class DiscussDetailsActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        // The user is parsed with the app's own Gson instance, so the JSON fields map to UserBean
        // as they do in the app.
        UserModel.getInstance().saveUser(HttpUtils.mGson.fromJson("{\"user_id\":10086,\"userToken\":\"5f2c8e1a9b7d4c3e\","
                + "\"wx_nickname\":\"林小雨\",\"phone\":\"13812345678\"}", UserBean.class));
    }

    @After
    public void tearDown() {
        // UserModel is a singleton that outlives each test, so without this clearing a later test
        // would start signed in.
        UserModel.getInstance().clearUser();
    }

    @Test
    public void showsPostAndCommentsAndRejectsACommentOver100Chars() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DiscussDetailsActivity.class).putExtra("id", "101");
        DiscussDetailsActivity details = Robolectric.buildActivity(DiscussDetailsActivity.class, open).setup().get();
        Phone.settle();
        List<String> texts = Phone.texts(details.getWindow().getDecorView());
        // One check over every text in the window covers the post body, the "2 comments" count and
        // both comment texts.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("刚收到的五常稻花香大米，煮出来满屋飘香，推荐给大家！",
                "共2条评论", "看着就好吃", "已经下单了，期待！")));

        // Tapping the reply field starts a separate editor activity instead of taking input in
        // place.
        details.etReply.performClick();
        Activity editor = Phone.follow(details);
        EditText box = editor.findViewById(R.id.et_content);
        // A new char[101] holds 101 '\0' characters, and each is replaced by the same character,
        // giving exactly one more than the 100 allowed.
        box.setText(new String(new char[101]).replace('\0', '好'));
        editor.findViewById(R.id.tv_submit).performClick();
        assertEquals("不可以超过100字", ShadowToast.getTextOfLatestToast());
    }

    /** The comment box, re-created by a rotation while open, still sends the comment. */
    @Test
    public void aRotatedCommentBoxStillSendsTheComment() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DiscussDetailsActivity.class).putExtra("id", "101");
        DiscussDetailsActivity details = Robolectric.buildActivity(DiscussDetailsActivity.class, open).setup().get();
        Phone.settle();
        details.etReply.performClick();
        ActivityController<FloatEditorActivity> editor = Robolectric.buildActivity(FloatEditorActivity.class,
                shadowOf(details).getNextStartedActivity()).setup();
        // recreate runs the destroy-and-create cycle of a rotation, so the text below goes to the
        // new instance returned by get(), not the old one.
        editor.recreate();
        ((EditText) editor.get().findViewById(R.id.et_content)).setText("看着就好吃");
        editor.get().findViewById(R.id.tv_submit).performClick();
        Phone.settle();
        // Settles first so the send finishes before the body last posted to the comment path is
        // read.
        assertTrue(Phone.lastPost("/friends/comment").contains("看着就好吃"));
    }
}
