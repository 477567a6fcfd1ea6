/*
 * Tests how HttpUtils.postDefault routes each kind of server answer to an OKHttpListener, with a
 * LeaveMassageActivity as the BaseActivity screen. post records the listener's callbacks in calls
 * and blocks until onNext arrives. The test itself subscribes to EventBus, so String events and
 * UpdateVersionBean objects land in posted. The cases are success, empty data, expired login, a
 * new version, a missing page and a refused connection. In each one that checks the callback
 * order, onNext comes last.
 */
package com.oblarel.NewCloudApp.jiuwei199143.utils;

import android.content.Intent;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LeaveMassageActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.LoginActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UpdateVersionBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** How HttpUtils hands each kind of server answer to the screen's listener (answers under test/http/ in server-data). */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private BaseActivity screen;
    /**
     * Callback names in arrival order; JUnit's new instance per test gives each test an empty
     * list.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void setUp() {
        Phone.start();
        screen = Robolectric.buildActivity(LeaveMassageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaveMassageActivity.class)).setup().get();
        // Registering enables the two @Subscribe methods; tearDown unregisters because the default
        // EventBus is shared by every test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String event) {
        posted.add(event);
    }

    @Subscribe
    public void onUpdate(UpdateVersionBean bean) {
        posted.add(bean);
    }

    @Test
    public void successGivesTheParsedBeanAndEmptyDataGivesOnEmpty() {
        post(MyApplication.BASEURL + "test/http/ok");
        // 1030 is the latest build code parsed from the ok answer.
        assertEquals(Arrays.asList("onSuccess 1030", "onNext"), calls);
        calls.clear();
        post(MyApplication.BASEURL + "test/http/empty");
        assertEquals(Arrays.asList("onEmpty", "onNext"), calls);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredLoginClearsTheUserAndOpensLogin() {
        // A token is set first so its clearing to an empty string can be seen.
        UserModel.getInstance().setUserToken("token-1");
        post(MyApplication.BASEURL + "test/http/overdue");
        assertEquals(Arrays.asList("onNext"), calls);
        assertEquals("登录已过期,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserModel.getInstance().getUserToken());
        // Expiry posts just the one String event and no bean.
        assertEquals(Arrays.asList("loginOverDue"), posted);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newVersionIsPostedForTheMainScreen() {
        post(MyApplication.BASEURL + "test/http/update");
        assertEquals(Arrays.asList("onNext"), calls);
        // The update answer reaches listeners only through EventBus: a single bean and no
        // onSuccess.
        assertEquals(1, posted.size());
        UpdateVersionBean update = (UpdateVersionBean) posted.get(0);
        assertEquals(1, update.getData().getForcedUpdate());
        assertEquals("1030", update.getData().getLatestBuildCode());
    }

    @Test
    public void networkFailuresToastWhatWentWrong() throws InterruptedException {
        // The listener toasts one network error per 3 s.
        Thread.sleep(3100);
        post(MyApplication.BASEURL + "test/http/nothing-here");
        assertEquals(Arrays.asList("onNetworkError", "onNext"), calls);
        assertEquals("网址不存在,请更新版本或稍后再试!", ShadowToast.getTextOfLatestToast());
        Thread.sleep(3100);
        post("http://127.0.0.1:1/test/http/ok");
        assertEquals("网络连接失败,请检查网络再试!", ShadowToast.getTextOfLatestToast());
    }

    /** Posts as the screens do and waits for the request's end. */
    private void post(String url) {
        // Remembering the old size means waitFor accepts only an onNext added by this call. For
        // example, with 2 entries already, the new onNext must sit at index 2 or later.
        int before = calls.size();
        HttpUtils.postDefault(screen, url, MapUtils.getInstance(), UpdateVersionBean.class, new OKHttpListener<UpdateVersionBean>() {
            @Override
            public void onSuccess(UpdateVersionBean bean) {
                calls.add("onSuccess " + bean.getData().getLatestBuildCode());
            }

            @Override
            public void onEmpty(BaseBean data) {
                calls.add("onEmpty");
                // Calling super keeps the listener's default handling, which shows the toasts the
                // tests check.
                super.onEmpty(data);
            }

            @Override
            public void onNetworkError(BaseBean data) {
                calls.add("onNetworkError");
                super.onNetworkError(data);
            }

            @Override
            public void onNext(BaseBean data) {
                calls.add("onNext");
            }
        });
        // waitFor must report that this request's onNext arrived, or the test fails here.
        assertTrue(Phone.waitFor(() -> calls.lastIndexOf("onNext") >= before));
    }
}
