/*
 * Tests SearchActivity, opened either from MainActivity's search bar or directly with "event_name"
 * set to "home_search". It covers the history and hot-word chips, a blank keyword, hot-word taps,
 * and clearing the history. Controllers for both screens are kept in fields so tearDown can
 * destroy whichever ones a test built. open waits until three hot words are shown before returning
 * the screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home title bar's search → SearchActivity (history, hot words) → SearchResultActivity. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Left null in tests that open SearchActivity directly, which is why tearDown checks it.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<SearchActivity> controller;

    @Before
    public void setUp() {
        Phone.start();
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeSearchShowsHistoryAndHotWordsAndAKeywordOpensItsResults() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Phone.settle();
        main.get().findViewById(R.id.ll_search).performClick();
        SearchActivity search = (SearchActivity) Phone.follow(main.get());
        // Hot words arrive after the screen opens, so the test waits for three chips before
        // reading both rows.
        assertTrue(Phone.waitFor(() -> search.flHot.getChildCount() == 3));
        assertEquals(Arrays.asList("纸巾", "洗衣液"), Phone.texts(search.flHistory));
        assertEquals(Arrays.asList("坚果礼盒", "面膜", "蓝牙耳机"), Phone.texts(search.flHot));

        // The keyword is trimmed: " 坚果 " is appended to the end of the history and reaches the
        // result screen as "坚果".
        search.etSearch.setText(" 坚果 ");
        search.findViewById(R.id.ll_search_ic).performClick();
        assertEquals(Arrays.asList("纸巾", "洗衣液", "坚果"), Phone.texts(search.flHistory));
        // The result screen shows the keyword in its field and title and lists two products.
        SearchResultActivity result = (SearchResultActivity) Phone.follow(search);
        assertTrue(Phone.waitFor(() -> Phone.texts(result.rvSearch).containsAll(Arrays.asList("每日坚果礼盒 750g", "¥89.00"))));
        assertEquals("坚果", result.etSearch.getText().toString());
        assertEquals("“坚果”搜索结果", result.tvSearchName.getText().toString());
        assertEquals(2, result.rvSearch.getAdapter().getItemCount());
    }

    @Test
    public void aBlankKeywordIsRefusedAndAHotWordSearchesAndJoinsTheHistoryOnce() {
        SearchActivity search = open();
        search.etSearch.setText("   ");
        // The keyboard's search action on blank text toasts and starts no activity.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // Tapping the same hot word twice adds it to the end of the history only once. The started
        // intent carries it under "search".
        search.flHot.getChildAt(0).performClick();
        search.flHot.getChildAt(0).performClick();
        assertEquals(Arrays.asList("纸巾", "洗衣液", "坚果礼盒"), Phone.texts(search.flHistory));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("坚果礼盒", next.getStringExtra("search"));
    }

    @Test
    public void deletingTheHistoryAsksFirstAndAnEmptyHistoryIsNotDeletedAgain() {
        SearchActivity search = open();
        search.ivDeleteSearch.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming empties the history chips, which is polled for because the clearing may land
        // after the click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.waitFor(() -> search.flHistory.getChildCount() == 0));

        // The dialog record is cleared so the null check below shows that tapping delete on an
        // empty history opens no dialog.
        ShadowDialog.reset();
        search.ivDeleteSearch.performClick();
        assertEquals("没有需要删除的历史记录", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private SearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("event_name", "home_search");
        // Kept in controller so tearDown destroys this screen.
        controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        assertTrue(Phone.waitFor(() -> controller.get().flHot.getChildCount() == 3));
        return controller.get();
    }
}
