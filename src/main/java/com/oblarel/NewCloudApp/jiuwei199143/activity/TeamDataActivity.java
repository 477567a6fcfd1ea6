/*
 * Shows team sales figures: the month's total, a line chart of daily sales, two tabbed trend
 * fragments and a ranking list. setContentViewId, setListener and initData override hooks of the
 * base activity, and initData reads the view fields directly, so they must already be filled by
 * the matching view binding class. initData builds the pager and a non-scrolling list, then sends
 * two independent POST requests. Their callbacks fill the chart and the ranking list whenever each
 * reply arrives, in either order.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.FragmentViewPagerAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.RvTeamAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.JuniorSalesBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.fragment.TeamTabFragment;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LineChartManage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;

import java.util.ArrayList;
import java.util.List;

public class TeamDataActivity extends BaseActivity {


    ImmersionTitleView mImmersionTitleView;
    LineChart lineChart;
    TabLayout tbTeam;
    TextView tvMonthSale;
    ViewPager vpTeam;
    RecyclerView rvTeam;

    /**
     * Parallel to titles: the fragment at index i is the page whose tab shows titles.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    @Override
    public int setContentViewId() {
        return R.layout.activity_teamdata;
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {

        // Keeps the list from taking focus when its rows are filled in.
        rvTeam.setFocusable(false);

        // The constructor argument tells the two trend fragments apart; they are added in the same
        // order as their titles below.
        TeamTabFragment t1 = new TeamTabFragment(1);
        TeamTabFragment t2 = new TeamTabFragment(2);
        fragments.add(t1);
        fragments.add(t2);
        titles.add("团队新增会员走势");
        titles.add("团队新增店长走势");

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpTeam.setAdapter(adapter);
        // The tabs are built from the adapter's pages, so the adapter has to be set on the pager
        // before this call.
        tbTeam.setupWithViewPager(vpTeam);
        vpTeam.setCurrentItem(0);

        // Turning off vertical scrolling stops the list from scrolling by itself, so its rows move
        // with the rest of the screen.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTeam.setLayoutManager(manager);

        // Both requests start at once and do not depend on each other.
        getteamSales();

        juniorSales();
    }

    private void juniorSales() {
        HttpUtils.postDefault(this, Api.JUNIORSALES, MapUtils.getInstance(), JuniorSalesBean.class, new OKHttpListener<JuniorSalesBean>() {
            @Override
            public void onSuccess(JuniorSalesBean juniorSalesBean) {
                // Each successful reply installs a new adapter holding that reply's rows.
                RvTeamAdapter adapter = new RvTeamAdapter(R.layout.item_team_ranking, juniorSalesBean.getData());
                rvTeam.setAdapter(adapter);

            }
        });


    }

    private void getteamSales() {

        HttpUtils.postDefault(this, Api.TEAMSALES, MapUtils.getInstance(), TeamDataBean.class, new OKHttpListener<TeamDataBean>() {
            @Override
            public void onSuccess(TeamDataBean teamDataBean) {
                tvMonthSale.setText(teamDataBean.getData().getMonth_sale());
                List<TeamDataBean.DataBean.DailySaleBean> daily_sale = teamDataBean.getData().getDaily_sale();


                // The x value is the position in the list, e.g. daily sale counts 5, 8 and 3
                // become the points (0,5), (1,8) and (2,3). An empty list gives a chart with no
                // points.
                List<Entry> values = new ArrayList<>();
                for (int i = 0; i < daily_sale.size(); i++) {
                    Entry e = new Entry();
                    e.setX(i);
                    e.setY(daily_sale.get(i).getSale_count());
                    values.add(e);
                }

                LineChartManage lineChartManage = new LineChartManage(lineChart);
                // The raw daily list goes along with the points, so both must stay the same length
                // and order.
                lineChartManage.showLineChart(values, daily_sale, "团队营业额走势");
                lineChartManage.setMarkerView(mActivity, R.string.tv_teamdata_turnover);
            }
        });
    }

}
