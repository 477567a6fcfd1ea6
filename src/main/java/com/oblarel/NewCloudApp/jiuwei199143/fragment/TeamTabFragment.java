/*
 * Fetches daily team figures from the server and draws them as a line chart, with one fragment
 * instance per type. The type is given to the constructor and mirrored into the arguments, and
 * onCreateView reads it back before the view is inflated and bound. initViewsAndEvents then sends
 * the request. On success, each day becomes one chart entry, and the type decides which daily
 * figure is plotted and which chart title is used. The entries are then handed to LineChartManage
 * together with the raw list.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.TeamDataBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LineChartManage;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamTabFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * A value of 1 plots the in_team figure and uses the first title; any other value plots
     * open_director and uses the second title.
     */
    int type;
    @BindView(R.id.lineChart)
    LineChart lineChart;


    public TeamTabFragment() {
    }

    /**
     * type is also kept in the arguments, from which onCreateView reads it back when the system
     * has re-created the fragment through the no-argument constructor.
     */
    public TeamTabFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the field keeps its current value, which is 0 after the no-argument
        // constructor, so that instance charts the open_director series.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        View view = inflater.inflate(R.layout.fragment_team_tab, container, false);
        // Binding fills lineChart, which the response callback hands to LineChartManage.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    protected void initViewsAndEvents(View view) {
        getteamSales();
    }

    private void getteamSales() {
        // No parameters are added, so the request carries only what MapUtils.getInstance supplies.
        MapUtils map = MapUtils.getInstance();
        HttpUtils.postDefault(this, Api.TEAMSALES, map, TeamDataBean.class, new OKHttpListener<TeamDataBean>() {
            @Override
            public void onSuccess(TeamDataBean beans) {
                List<TeamDataBean.DataBean.DailySaleBean> list = beans.getData().getDaily_sale();
                List<Entry> entries = new ArrayList<>();
                // The x value is the list index, not a date, so three days give points at x = 0, 1
                // and 2, in the order the server sent them.
                for (int i = 0; i < list.size(); i++) {
                    Entry entry = new Entry();
                    entry.setX(i);
                    if (type == 1) {
                        entry.setY(list.get(i).getIn_team());
                    } else {
                        entry.setY(list.get(i).getOpen_director());
                    }
                    entries.add(entry);
                }
                // The raw daily list is passed along with the entries, so the chart helper sees
                // both the plotted values and the source rows.
                LineChartManage lineChartManage = new LineChartManage(lineChart);

                if (type == 1) {
                    lineChartManage.showLineChart(entries, list, "团队进会员走势");
                } else {
                    lineChartManage.showLineChart(entries, list, "团队进董事走势");
                }

                // The marker text comes from a string resource and is the same for both types.
                lineChartManage.setMarkerView(mContext, R.string.tv_teamdata_people);


            }


        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets lineChart back to null through the generated binding, so the fragment stops
        // holding the destroyed view.
        unbinder.unbind();
    }

}
