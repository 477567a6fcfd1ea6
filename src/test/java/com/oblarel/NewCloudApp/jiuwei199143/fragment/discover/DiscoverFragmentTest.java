/*
 * Robolectric tests cover the discover tab. openDiscover builds MainActivity with type 2, which
 * opens on that tab, and keeps its DiscoverFragment; child then finds a page among that fragment's
 * child fragments. Tests follow taps from the lists into detail screens through Phone.follow and
 * check texts, the like count and the comment toast. Failure tests swap a refresh listener for one
 * that posts to a path the server lacks, handing over the screen's own listener from
 * Phone.ownListener, so the screen's failure handling runs. Recreate tests read request logs to
 * check what the rebuilt pages sent.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment.discover;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.oblarel.NewCloudApp.jiuwei199143.MyApplication;
import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ArticalDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.FloatEditorActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShangArticalActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ArticalCommentBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ShangTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The discover tab (MainActivity type 2 → DiscoverFragment) on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    private ActivityController<MainActivity> controller;
    /**
     * If several DiscoverFragments are attached, the loop keeps the last one; if none is, this
     * stays null and tests fail on first use.
     */
    private DiscoverFragment discover;

    @Before
    public void openDiscover() {
        Phone.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 2);
        // The assignment inside the expression keeps the controller for close.
        MainActivity main = (controller = Robolectric.buildActivity(MainActivity.class, intent)).setup().get();
        Phone.settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoverFragment) {
                discover = (DiscoverFragment) fragment;
            }
        }
    }

    /** Closes the screen: it listens to EventBus, which outlives the test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void newsArticleOpensWithCommentsAndTakesALikeAndAComment() {
        List<String> tabs = Phone.texts(discover.tabs);
        assertEquals(Arrays.asList("公司动态", "商品动态", "九维朋友圈", "商学院"), tabs);
        // child does not wait for data, so the settle that follows lets the news page's requests
        // finish.
        DiscoverTagFragment news = child(DiscoverTagFragment.class);
        Phone.settle();
        assertTrue(Phone.texts(news.getView()).toString(), Phone.texts(news.getView()).containsAll(
                Arrays.asList("新品上市", "冬季新品：新疆阿克苏苹果到货", "12")));

        RecyclerView rows = news.mRecyclerView;
        // Position 0 is the first article row.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // follow returns the activity the tap started from the page's host, which is then used as
        // a live screen.
        Activity detail = Phone.follow(news.getActivity());
        assertEquals(ArticalDetailActivity.class, detail.getClass());
        Phone.settle();
        List<String> shown = Phone.texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("文章详情", "冬季新品：新疆阿克苏苹果到货",
                "发布日期:2026-12-10", "浏览量:1024", "小美", "苹果很甜，已经回购了。")));

        // The like lifts the count shown in the list from 12 to 13.
        detail.findViewById(R.id.zan_container).performClick();
        Phone.settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.texts(detail.findViewById(R.id.zan_num)).contains("13"));

        // Tapping the bottom bar opens the floating comment editor.
        detail.findViewById(R.id.bottom_layout).performClick();
        Activity editor = Phone.follow(detail);
        assertEquals(FloatEditorActivity.class, editor.getClass());
        ((EditText) editor.findViewById(R.id.et_content)).setText("写得好，已收藏");
        editor.findViewById(R.id.tv_submit).performClick();
        // Submitting finishes the editor at once; the success toast appears only after settle,
        // once the comment request has been answered.
        assertTrue(editor.isFinishing());
        Phone.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolCategoryOpensItsArticleList() {
        ShangxyFragment school = child(ShangxyFragment.class);
        // Index 3 is the fourth tab; making it current lets the school page lay out its head list.
        discover.viewpager.setCurrentItem(3);
        Phone.settle();
        RecyclerView head = school.getView().findViewById(R.id.list_head);
        // Head position 1 is the second category, whose id 12 travels in the id extra.
        head.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity articles = Phone.follow(school.getActivity());
        assertEquals(ShangArticalActivity.class, articles.getClass());
        assertEquals(12, articles.getIntent().getIntExtra("id", 0));
        Phone.settle();
        List<String> shown = Phone.texts(articles.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("店主课堂", "营销技巧", "冬季新品：新疆阿克苏苹果到货")));
    }

    /** A pull whose tab-class request fails (the fragment's own listener gets a 404): the spinner still goes back. */
    @Test
    public void aFailedTabRequestStopsTheRefresh() {
        DiscoverTagFragment news = child(DiscoverTagFragment.class);
        Phone.settle();
        // The listener belongs to the fragment itself, so the 404 goes through the fragment's own
        // failure code rather than code written in this test.
        OKHttpListener<ShangTypeBean> fragmentsOwn = Phone.ownListener(DiscoverTagFragment.class, ShangTypeBean.class, news);
        news.mSmartRefreshLayout.setOnRefreshListener(layout -> HttpUtils.postDialog(news,
                MyApplication.BASEURL + "test/discover/no-such-class", MapUtils.getInstance(), ShangTypeBean.class, fragmentsOwn));
        // The pull is 600 px. A second of passing time then lets the header animate back, and
        // scrollY 0 means it has closed.
        Phone.pull(news.mSmartRefreshLayout, 600);
        Phone.pass(Duration.ofSeconds(1));
        assertEquals(0, news.mSmartRefreshLayout.getScrollY());
    }

    /** Re-created by the system (a rotation), the company-news page still asks for its own type. */
    @Test
    public void aRecreatedNewsPageKeepsItsType() {
        // Clearing the log means only requests sent after the recreate are counted.
        ShadowLog.clear();
        controller.recreate();
        Phone.settle();
        StringBuilder sent = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogInterceptor")) {
            // The trailing space after get-class matches that path exactly, not longer paths that
            // start with it.
            if (item.msg.startsWith("POST ") && item.msg.contains("/discover/get-class ")) {
                sent.append(item.msg);
            }
        }
        // The rebuilt page's get-class body must start its JSON with type 2.
        assertTrue(sent.toString(), sent.toString().contains("{\"type\":2,"));
    }

    /** Re-created by the system (a rotation), a product tab page still asks for its own tab's list. */
    @Test
    public void aRecreatedProductTabKeepsItsId() {
        // commitNow attaches the product page with tab id 7 at once, so it exists before the
        // recreate that must restore it.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiscoverChildFragment("7")).commitNow();
        Phone.settle();
        controller.recreate();
        Phone.settle();
        // lastPost returns the most recent logged request to that path.
        String sent = Phone.lastPost("/product/get-recommend-product-list");
        assertTrue(sent, sent.contains("\"id\":\"7\""));
    }

    /** A tab tapped while the refreshed tabs are on their way (or failed to come) is ignored. */
    @Test
    public void aTabTappedWhileTheTabsReloadIsIgnored() throws Exception {
        DiscoverTagFragment news = child(DiscoverTagFragment.class);
        Phone.settle();
        // getTab is private; invoking it by reflection starts a tab reload without waiting, so the
        // click below lands while the reload is pending.
        Method refreshTabs = DiscoverTagFragment.class.getDeclaredMethod("getTab");
        refreshTabs.setAccessible(true);
        refreshTabs.invoke(news);
        news.tabList.getChildAt(0).performClick();
        Phone.settle();
        // The old tab row, with its first tab, is still shown after the ignored tap.
        assertTrue(Phone.texts(news.tabList).contains("新品上市"));
    }

    /** A comment page that fails, asked for by a pull down or up, lets the indicator close again. */
    @Test
    public void failedCommentPageStopsTheRefreshAndTheLoadMore() {
        // The article id travels as the string 301.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticalDetailActivity.class).putExtra("id", "301");
        ArticalDetailActivity detail = Robolectric.buildActivity(ArticalDetailActivity.class, intent).setup().get();
        Phone.settle();
        SmartRefreshLayout layout = detail.findViewById(R.id.refresh_layout);
        // Both listeners send a failing request; isLoadMore tells the screen's own listener which
        // indicator it must close.
        layout.setOnRefreshListener(l -> failComments(detail, false));
        layout.setOnLoadMoreListener(l -> failComments(detail, true));
        RecyclerView list = detail.findViewById(R.id.list);
        // Scroll by positions: the list's pixel estimate, with rows of unlike height, never reaches its end.
        ((LinearLayoutManager) list.getLayoutManager()).setSmoothScrollbarEnabled(false);
        Phone.pullBothWaysAndSeeItClose(layout, list);
        // This activity was built outside controller, so close does not reach it and it is
        // finished here.
        detail.finish();
    }

    /** Hands the article screen's own comment listener a failed answer (no such page on the server). */
    private static void failComments(ArticalDetailActivity detail, boolean isLoadMore) {
        // The path is absent on the server, so the screen's comment listener receives a failure.
        HttpUtils.postDialog(detail, MyApplication.BASEURL + "test/nothing-here", MapUtils.getInstance(), ArticalCommentBean.class,
                Phone.ownListener(ArticalDetailActivity.class, ArticalCommentBean.class, detail, isLoadMore));
    }

    /**
     * Returns the first child fragment of the given type and casts it through the Class object, so
     * no unchecked cast is needed.
     */
    private <T extends Fragment> T child(Class<T> type) {
        for (Fragment fragment : discover.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " among the discover pages");
    }
}
