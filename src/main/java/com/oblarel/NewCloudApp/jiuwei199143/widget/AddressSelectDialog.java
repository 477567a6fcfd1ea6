/*
 * Keeps the chosen id and name of each level in two parallel arrays and the listed regions in two
 * parallel lists. showLevel requests a level's list and drops the choices from that level down,
 * and choose records a tap and then either opens the next level or ends the choice. finishChoice
 * turns the names still set into Province, City, County and Street beans for the listener. The
 * dialog also acts as the HTTP caller, giving HttpUtils its activity and reporting through
 * isDiscardHttp whether that activity is finishing.
 */
package com.oblarel.NewCloudApp.jiuwei199143.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.City;
import com.oblarel.NewCloudApp.jiuwei199143.bean.County;
import com.oblarel.NewCloudApp.jiuwei199143.bean.Province;
import com.oblarel.NewCloudApp.jiuwei199143.bean.Street;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.HttpInterface;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnAddressSelectedListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker at the bottom of the screen, level by level: province, city, county and, with 4
 * levels, street. Each level lists the regions under the one chosen before (GET_REGION with
 * parent_id; 0 lists the provinces). Tapping a level named at the top goes back to it. The
 * listener gets the choice when the last level is chosen, or when a chosen region has nothing
 * below it; the levels not reached are null.
 */
public class AddressSelectDialog extends Dialog implements HttpInterface {

    private final Activity mActivity;
    /**
     * Clamped in the constructor to 1..4, so 0 becomes 1 and 7 becomes 4.
     */
    private final int levels;
    private OnAddressSelectedListener listener;

    /**
     * Chosen region of each level; the name is null where nothing is chosen.
     */
    private final int[] chosenIds = new int[4];
    private final String[] chosenNames = new String[4];
    /**
     * Index of the level being listed, 0 for provinces; only tabs before it can be tapped to go
     * back.
     */
    private int currentLevel;

    /**
     * Ids and names of the listed regions share one index, and the names list backs the adapter,
     * so both must change together and be followed by notifyDataSetChanged.
     */
    private final List<Integer> regionIds = new ArrayList<>();
    private final List<String> regionNames = new ArrayList<>();
    /**
     * Only the first levels entries are created; the rest stay null and are never read, since
     * updateTabs loops only up to levels.
     */
    private final TextView[] levelTabs = new TextView[4];
    private final ArrayAdapter<String> listAdapter;

    /**
     * levels is how many levels to choose, 1 to 4.
     */
    public AddressSelectDialog(int levels, Activity activity) {
        super(activity);
        this.mActivity = activity;
        this.levels = Math.max(1, Math.min(4, levels));
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = ScreenUtils.dpToPx(12);

        TextView title = new TextView(activity);
        title.setText("所在地区");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout tabRow = new LinearLayout(activity);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < this.levels; i++) {
            TextView tab = new TextView(activity);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            // Copied into a final local so that each tab's listener keeps its own level.
            final int level = i;
            tab.setOnClickListener(v -> {
                // Only an earlier level can be reopened; tapping the current level's tab does
                // nothing.
                if (level < currentLevel) {
                    showLevel(level);
                }
            });
            levelTabs[i] = tab;
            tabRow.addView(tab);
        }
        root.addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView listView = new ListView(activity);
        listAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, regionNames);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(position));
        // Height 0 with weight 1 gives the list whatever height the title and the tab row leave.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getAppSize()[0];
            // With getAppSize giving 1080 and 1920, the window is 1080 wide and 1152 high.
            params.height = ScreenUtils.getAppSize()[1] * 3 / 5;
            window.setAttributes(params);
        }
        // The province list is requested at once, while the dialog is being built.
        showLevel(0);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Lists the regions of the given level; the choices of this level and below are dropped.
     */
    private void showLevel(int level) {
        currentLevel = level;
        // Only the names are cleared and the ids stay behind, so a name marks what is chosen,
        // which is why finishChoice tests names.
        for (int i = level; i < chosenNames.length; i++) {
            chosenNames[i] = null;
        }
        updateTabs();
        // The old entries are cleared and shown empty at once, so no tap can pick a stale region
        // while the request runs.
        regionIds.clear();
        regionNames.clear();
        listAdapter.notifyDataSetChanged();
        // The parent is the region chosen one level up, or 0 at level 0; at level 2, for example,
        // it is the chosen city's id.
        int parentId = level == 0 ? 0 : chosenIds[level - 1];
        MapUtils params = MapUtils.getInstance();
        params.put("parent_id", parentId);
        HttpUtils.postDefault(this, Api.GET_REGION, params, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // A reply for a level the user has left by now is dropped.
                if (level != currentLevel) {
                    return;
                }
                JSONArray data = JSON.parseObject(bean.response).getJSONArray("data");
                // An empty data array also ends the choice at the deepest region chosen so far; at
                // level 0 nothing is reported, because no province is set yet.
                if (data == null || data.isEmpty()) {
                    finishChoice();
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    JSONObject region = data.getJSONObject(i);
                    regionIds.add(region.getIntValue("region_id"));
                    regionNames.add(region.getString("region_name"));
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEmpty(BaseBean data) {
                // No regions below the chosen one: the choice ends there.
                if (level == currentLevel && level > 0) {
                    finishChoice();
                }
            }
        });
    }

    private void choose(int position) {
        // position indexes the parallel lists filled for the current level.
        chosenIds[currentLevel] = regionIds.get(position);
        chosenNames[currentLevel] = regionNames.get(position);
        // With levels 3, choosing at level 2 ends the choice while choosing at level 0 or 1 opens
        // the next level; this method does not dismiss the dialog.
        if (currentLevel + 1 >= levels) {
            updateTabs();
            finishChoice();
        } else {
            showLevel(currentLevel + 1);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < levels; i++) {
            TextView tab = levelTabs[i];
            // Chosen levels show their names and the open level shows a red prompt, while later
            // levels are hidden, so the row reads from left to right up to the open level.
            if (chosenNames[i] != null) {
                tab.setVisibility(View.VISIBLE);
                tab.setText(chosenNames[i]);
                tab.setTextColor(Color.parseColor("#333333"));
            } else if (i == currentLevel) {
                tab.setVisibility(View.VISIBLE);
                tab.setText("请选择");
                tab.setTextColor(Color.parseColor("#E2141E"));
            } else {
                tab.setVisibility(View.GONE);
            }
        }
    }

    private void finishChoice() {
        // Nothing is sent without a listener or before a province is chosen.
        if (listener == null || chosenNames[0] == null) {
            return;
        }
        Province province = new Province();
        province.setRegion_id(chosenIds[0]);
        province.setRegion_name(chosenNames[0]);
        // A bean stays null wherever its name is null, so a choice that ends at a city sends a
        // null county and a null street.
        City city = null;
        if (chosenNames[1] != null) {
            city = new City();
            city.setRegion_id(chosenIds[1]);
            city.setRegion_name(chosenNames[1]);
        }
        County county = null;
        if (chosenNames[2] != null) {
            county = new County();
            county.setRegion_id(chosenIds[2]);
            county.setRegion_name(chosenNames[2]);
        }
        Street street = null;
        if (chosenNames[3] != null) {
            street = new Street();
            street.setRegion_id(chosenIds[3]);
            street.setRegion_name(chosenNames[3]);
        }
        listener.onAddressSelected(province, city, county, street);
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public boolean isDiscardHttp() {
        // Depends on the owning activity, not on whether this dialog is showing.
        return mActivity.isFinishing();
    }
}
