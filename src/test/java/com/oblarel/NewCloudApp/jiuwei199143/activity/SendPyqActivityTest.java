/*
 * Drives the post screen opened with type "0" through Robolectric, in the order a user would: it
 * checks the category tags, triggers the two refusals (no category, then blank text), hands a
 * picked picture back as an activity result, waits for its upload path to land in ImgPath, and
 * then publishes. setUp starts Phone and saves a logged-in user into the UserModel singleton, and
 * tearDown clears that user, so each test begins and ends with the same shared login state.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting: SendPyqActivity as SendPyqPopWindow opens it for text and pictures (type "0"). */
@RunWith(RobolectricTestRunner.class)
public class SendPyqActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        // Gson maps these JSON keys onto UserBean fields, so the saved user carries the id, token,
        // nickname and phone that the screen can read when it posts.
        UserModel.getInstance().saveUser(HttpUtils.mGson.fromJson("{\"user_id\":10086,\"userToken\":\"5f2c8e1a9b7d4c3e\","
                + "\"wx_nickname\":\"林小雨\",\"phone\":\"13812345678\"}", UserBean.class));
    }

    @After
    public void tearDown() {
        // UserModel is a singleton, so without clearing, this user would still be logged in for
        // later test classes in the same run.
        UserModel.getInstance().clearUser();
    }

    /** The post's checks (category, something to post), then a picked picture is uploaded and published. */
    @Test
    public void postChecksThenPictureIsUploadedAndPublished() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SendPyqActivity.class).putExtra("type", "0");
        SendPyqActivity send = Robolectric.buildActivity(SendPyqActivity.class, open).setup().get();
        Phone.settle();
        // Three tags are expected; the first one is clicked further down to choose a category.
        TagFlowLayout tags = send.findViewById(R.id.mTagFlowLayout);
        // "全部" is not offered as a category to post under.
        assertEquals(3, tags.getChildCount());
        assertTrue(Phone.texts(tags).contains("好物分享"));

        // The first send has no category and no text; the category message is the one expected, so
        // that check must run before the text check.
        send.findViewById(R.id.tv_send_pyq).performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        // Only the latest toast is ever read, so each assertion must follow directly on the click
        // that should raise it.
        Phone.pass(Duration.ZERO);
        tags.getChildAt(0).performClick();
        ((EditText) send.findViewById(R.id.et_send_pyq)).setText("   ");
        // Text of three spaces counts as nothing to post: with the category now set, the second
        // check is the one that refuses.
        send.findViewById(R.id.tv_send_pyq).performClick();
        assertEquals("您没有要发布的信息", ShadowToast.getTextOfLatestToast());

        // The permissions are granted before the picture slot is tapped, so that the tap reaches
        // the picker intent read two steps later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GridView photos = send.findViewById(R.id.gv_add_picture);
        // The grid holds one item before any pick; its view is built straight from the adapter and
        // its image clicked, with no layout pass needed.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.iv_picture).performClick();
        Phone.settle();
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        // The result must point at a real file, so a PNG from the test data folder is copied to a
        // temp file and passed as a file Uri.
        File photo = File.createTempFile("rice", ".png");
        Files.copy(Paths.get("stubs/server/data/img/product.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The count goes from 1 to 2: the picked picture plus the add item that was there alone
        // before.
        assertEquals(2, photos.getAdapter().getCount());
        // The upload finishes after the result is handled, so waitFor polls until ImgPath holds
        // exactly one server path; that path is then compared whole.
        assertTrue(Phone.waitFor(() -> send.ImgPath.size() == 1));
        assertEquals("friends/2026/12/16/a1b2c3d4.png", send.ImgPath.get(0));
        Phone.settle();

        // With a category and an uploaded picture, the send is accepted even though the text is
        // blank: the screen finishes and the next screen is LoveDynamicActivity.
        send.findViewById(R.id.tv_send_pyq).performClick();
        Phone.settle();
        assertTrue(send.isFinishing());
        Activity mine = Phone.follow(send);
        assertEquals(LoveDynamicActivity.class, mine.getClass());
        Phone.settle();
        // This text was never typed here; it comes from the list that LoveDynamicActivity loads
        // after the post.
        assertTrue(Phone.texts(mine.getWindow().getDecorView()).contains("刚收到的五常稻花香大米，煮出来满屋飘香，推荐给大家！"));
    }
}
