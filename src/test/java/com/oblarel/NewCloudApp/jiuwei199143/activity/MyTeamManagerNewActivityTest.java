/*
 * Robolectric tests for the team, director, data, ranking and share screens that SkipUtils opens
 * for the "me" menu's type strings. The open helper starts a blank activity, routes a SkipBean
 * through SkipUtils and follows the started screen. Assertions read every visible text through
 * Phone.texts, and rows through findViewHolderForAdapterPosition. The tests cover dialing, the
 * member dialogs, search, the director-only certificate and a recreated data page, and some
 * screens are opened again from rows to reach a member's own team. The logged-in token comes from
 * setUp, and the grade is raised inside the one test that needs it.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.oblarel.NewCloudApp.jiuwei199143.Phone;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.UserModel;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.TeamTabFragment;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.dialog.TeamUpperDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Team and director pages, from the "me" menu's SkipUtils types. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamManagerNewActivityTest {

    @Before
    public void setUp() {
        Phone.start();
        UserModel.getInstance().setUserToken("test-token");
    }

    /**
     * Each call starts a fresh blank host, so screens opened one after another do not share a back
     * stack.
     */
    private static Activity open(String type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", type), from);
        Activity screen = Phone.follow(from);
        Phone.settle();
        return screen;
    }

    /**
     * Reads the whole window, dialogs aside, so headers and tabs are included along with list
     * rows.
     */
    private static List<String> texts(Activity screen) {
        return Phone.texts(screen.getWindow().getDecorView());
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void teamShowsMembersDialsAndOpensAMembersOwnTeam() {
        Activity team = open("23");
        assertTrue(team instanceof MyTeamManagerNewActivity);
        // The text list is the failure message, so a missing name shows what the screen did hold.
        assertTrue(texts(team).toString(), texts(team).containsAll(List.of("王美丽", "董事", "直属团队", "间接团队")));
        RecyclerView members = team.findViewById(R.id.mRecyclerView);
        // The first tab lists two members.
        assertEquals(2, members.getAdapter().getItemCount());
        View first = row(members, 0);
        assertTrue(Phone.texts(first).toString(), Phone.texts(first).containsAll(List.of("李小萌", "手机号：138 1234 5678", "店长")));

        first.findViewById(R.id.copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.phone_layout).performClick();
        Intent dial = shadowOf(team).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone row dials the member's raw 11-digit number, though the row shows it grouped
        // 3-4-4.
        assertEquals("tel:13812345678", dial.getDataString());

        first.findViewById(R.id.grade_layout).performClick();
        Phone.settle();
        // The grade row opens a dialog titled with the member's name and showing this month's
        // self-purchase amount.
        assertTrue(Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("李小萌的本月业绩", "自购金额", "¥688.00")));
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the row opens that member's own team, titled with their name.
        first.findViewById(R.id.item).performClick();
        Activity own = Phone.follow(team);
        Phone.settle();
        assertTrue(texts(own).toString(), texts(own).containsAll(List.of("李小萌的直属", "孙晓燕")));

        // The second tab shows each member's "upper" member, whose number can be dialled.
        team.findViewById(R.id.tab_title2).performClick();
        Phone.settle();
        // The row is fetched again because switching tabs rebinds the list.
        row(members, 0).findViewById(R.id.upper_layout).performClick();
        Phone.settle();
        // Shown dialogs are filtered by type because the latest dialog is not certain to be the
        // upper-member one.
        Dialog upper = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TeamUpperDialog).findFirst().get();
        assertTrue(Phone.texts(upper.getWindow().getDecorView()).contains("手机号：13600001111"));
        upper.findViewById(R.id.call).performClick();
        assertEquals("tel:13600001111", shadowOf(team).getNextStartedActivity().getDataString());
    }

    @Test
    public void searchNeedsAPhoneThenListsTheMember() {
        Activity team = open("23");
        team.findViewById(R.id.search).performClick();
        Activity search = Phone.follow(team);
        Phone.settle();
        search.findViewById(R.id.search).performClick();
        // An empty phone field is refused with a toast before any search.
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.phone_text)).setText("13812345678");
        Phone.settle();
        search.findViewById(R.id.search).performClick();
        Phone.settle();
        RecyclerView found = search.findViewById(R.id.list);
        // One match fills the list and hides the empty view.
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.empty_view).getVisibility());
        assertTrue(Phone.texts(row(found, 0)).contains("李小萌"));
        // The member's own team is titled with the member's name.
        row(found, 0).findViewById(R.id.item).performClick();
        Activity own = Phone.follow(search);
        Phone.settle();
        assertTrue(texts(own).toString(), texts(own).containsAll(List.of("李小萌的直属", "孙晓燕")));
    }

    @Test
    public void superiorIsDialledAndWithoutANumberTheUserIsTold() throws Exception {
        Activity me = Robolectric.buildActivity(MyGeneralizeListActivity.class).setup().get();
        SkipUtils.skipActivity(new SkipBean("", "25"), me);
        // Before the answer the number is unknown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ll_layout_3).performClick();
        assertEquals("联系人号码为空", ShadowToast.getTextOfLatestToast());
        // With no number, no dial intent is started.
        assertNull(shadowOf(me).getNextStartedActivity());
        Phone.settle();
        // After settling, the popup shows the contact's number and name, and the same tap now
        // dials it.
        assertTrue(Phone.texts(popup.getContentView()).containsAll(List.of("手机号:13600001111", "姓名:周建国")));
        popup.getContentView().findViewById(R.id.ll_layout_3).performClick();
        assertEquals("tel:13600001111", shadowOf(me).getNextStartedActivity().getDataString());
    }

    @Test
    public void certificateOnlyForADirector() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Without a grade, type "24" shows a toast and starts nothing.
        SkipUtils.skipActivity(new SkipBean("", "24"), from);
        assertEquals("您还不是董事哦!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(from).getNextStartedActivity());
        // Grade 2 lets the same type open the certificate screen.
        UserModel.getInstance().setGrade(2);
        assertTrue(open("24") instanceof MyPowerOfMaiduoActivity);
    }

    @Test
    public void dataRankingShareAndDirectorPagesShowTheirData() {
        Activity data = open("27");
        assertTrue(texts(data).toString(), texts(data).containsAll(List.of("36", "李小萌", "¥18")));
        Activity ranking = open("6");
        assertTrue(texts(ranking).contains("刘芳芳"));
        assertEquals(3, ((RecyclerView) ranking.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
        Activity promoted = open("22");
        assertTrue(texts(promoted).toString(), texts(promoted).contains("刘芳芳"));
        Activity director = open("10");
        assertTrue(texts(director).containsAll(List.of("张小花\t邀请你开通董事", "开通董事")));
        // Non-zero heights show the header lists were laid out, not just attached.
        assertTrue(director.findViewById(R.id.ad_list).getHeight() > 0);
        assertTrue(director.findViewById(R.id.type_list).getHeight() > 0);
        // A drag up scrolls the header away and brings a product row's name onto the screen.
        RecyclerView products = director.findViewById(R.id.list);
        Phone.pull(products, -500);
        View product = row(products, 0);
        View name = product.findViewById(R.id.tv_product_name);
        // Both positions are in window coordinates, so the name's top and bottom must fall inside
        // the list's vertical span for it to count as on screen.
        int[] top = new int[2];
        int[] at = new int[2];
        products.getLocationInWindow(top);
        name.getLocationInWindow(at);
        assertTrue(name.isShown() && name.getHeight() > 0 && at[1] >= top[1] && at[1] + name.getHeight() <= top[1] + products.getHeight());
        assertTrue(Phone.texts(product).toString(), Phone.texts(product).contains("云南高山红茶 250g"));
        product.performClick();
        Intent detail = shadowOf(director).getNextStartedActivity();
        // A product row opens the goods detail with its id as the "product_id" extra.
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2081", detail.getStringExtra("product_id"));

        Activity share = open("54");
        // The day list's two requests come back in either order, so its products may sit below the fold.
        android.view.ViewGroup pages = share.findViewById(R.id.view_pager);
        // Only the pager's created pages are children, and each list is scrolled to its last item
        // so every product row gets bound.
        for (int i = 0; i < pages.getChildCount(); i++) {
            RecyclerView list = pages.getChildAt(i).findViewById(R.id.list);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        Phone.settle();
        assertTrue(texts(share).toString(), texts(share).containsAll(List.of("今日推荐", "本月热销", "销售榜", "云南高山红茶 250g", "五常大米 5kg")));
        share.findViewById(R.id.shop_layout).performClick();
        Activity buyers = Phone.follow(share);
        Phone.settle();
        assertTrue(texts(buyers).toString(), texts(buyers).contains("李小萌"));
    }

    /** Re-created by the system (a rotation), the data page rebuilds its two trend tabs, each with its own type. */
    @Test
    public void aRecreatedDataPageKeepsItsTrendTabs() throws Exception {
        // setup runs the full lifecycle first, so recreate exercises a real restore.
        ActivityController<TeamDataActivity> data = Robolectric.buildActivity(TeamDataActivity.class).setup();
        Phone.settle();
        data.recreate();
        Phone.settle();
        // The private type field is read by reflection, as the test has no other way to see each
        // tab's type.
        Field type = TeamTabFragment.class.getDeclaredField("type");
        type.setAccessible(true);
        List<Integer> types = new ArrayList<>();
        for (Fragment tab : data.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof TeamTabFragment) {
                types.add(type.getInt(tab));
            }
        }
        // The two tabs must come back in order with types 1 and 2, not duplicated or swapped.
        assertEquals(List.of(1, 2), types);
    }
}
