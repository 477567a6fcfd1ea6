/*
 * Renders a list with two view types. Type 1 is a YejiBannerBean row: an optional horizontal tab
 * strip, a nested YejiAdapter list built from the first rule, and the year sale points. Type 2 is
 * a banner image scaled to its aspect ratio that navigates through SkipUtils when tapped. Tab taps
 * go out through the ItemSelectListener given to the constructor, together with the chosen tab
 * entry.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseHolderBean;
import com.oblarel.NewCloudApp.jiuwei199143.base.YejiDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CloudStoreTabBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SkipBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.YejiRuleBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.SkipUtils;

import java.util.ArrayList;
import java.util.List;

public class YeJiDetailAdapter extends BaseMultiItemQuickAdapter<BaseHolderBean, BaseViewHolder> {
    /**
     * Starts from the constructor's position and is handed to each new tab adapter as its first
     * selection. The tab click handler updates the tab adapter's own index, not this field.
     */
    public int selectIndex = 0; // item 当前选中的位置

    private CLoudStoreAdapter.ItemSelectListener itemSelectListener;

    public YeJiDetailAdapter(List<BaseHolderBean> data, int position, CLoudStoreAdapter.ItemSelectListener itemSelectListener) {
        super(data);
        addItemType(1, R.layout.adapter_ye_ji_adapter1);
        addItemType(2, R.layout.adapter_ye_ji_adapter2);
        this.itemSelectListener = itemSelectListener;
        this.selectIndex = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseHolderBean item) {
        switch (item.getItemType()) {
            case 1:
                YejiBannerBean bannerBean = (YejiBannerBean) item;
                List<CloudStoreTabBean.DataBean.ListsBean> lists = bannerBean.getListsBean().getLists();
                RecyclerView tab = helper.getView(R.id.tab);
                // The tab strip appears only with two or more entries; with fewer it is hidden and
                // no tab adapter is built. Because a new tab adapter is created on every bind, the
                // tab highlighted after a rebind is whatever selectIndex holds.
                if (lists.size() >= 2) {
                    tab.setVisibility(View.VISIBLE);
                    CloudStoreTabAdapter typesAdapter = new CloudStoreTabAdapter(lists, selectIndex);
                    tab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    tab.setAdapter(typesAdapter);
                    typesAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Tapping the tab that is already selected does nothing. Otherwise the new
                        // index is stored, the listener gets the position and its list entry, and
                        // the strip redraws to move the highlight.
                        if (typesAdapter.selectIndex == position)
                            return;
                        typesAdapter.selectIndex = position;
                        itemSelectListener.click(position, lists.get(position));
                        typesAdapter.notifyDataSetChanged();
                    });
                } else
                    tab.setVisibility(View.GONE);


                RecyclerView yejiList = helper.getView(R.id.yeji_list);

                yejiList.setLayoutManager(new LinearLayoutManager(mContext));
                YejiAdapter yejiAdapter = new YejiAdapter(new ArrayList<>());
                yejiList.setAdapter(yejiAdapter);

                // The nested list gets one header row, a YejiRuleBean with holderType 1 holding
                // the first rule's name and tips, followed by that rule's text entries. Only
                // element 0 of rule_list is shown.
                YejiRuleBean ruleBean = new YejiRuleBean();
                YejiDetailBean.DataBean.RuleListBean ruleListBean = bannerBean.getRule_list().get(0);
                ruleBean.holderType = 1;
                ruleBean.setName(ruleListBean.getName());
                ruleBean.setTips(ruleListBean.getTips());

                yejiAdapter.addData(ruleBean);
                yejiAdapter.addData(bannerBean.getRule_list().get(0).getText_lists());

                helper.setText(R.id.ye_ji, bannerBean.getYear_sale_points() + "");
                break;

            case 2:
                //  用图片Banner
                YejiDetailBean.DataBean.BannersListBean.TopAdvertImgsBean bean = (YejiDetailBean.DataBean.BannersListBean.TopAdvertImgsBean) item;
                ImageView cover = helper.getView(R.id.cover);
                // The width is the app width minus 20dp and the height defaults to 150dp. A valid
                // size keeps the image's ratio: width 1040 and a 750 by 300 image give
                // 300*1040/750 = 416. A non-numeric size or a zero width throws, is caught, and
                // leaves 150dp.
                int w = ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(20);
                int h = ScreenUtils.dpToPx(150);
                try {
                    h = Integer.parseInt(bean.getImg_height()) * w / Integer.parseInt(bean.getImg_width());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cover.getLayoutParams().width = w;
                cover.getLayoutParams().height = h;
                cover.setOnClickListener(view -> SkipUtils.skipActivity(new SkipBean(bean.getValue(), bean.getType()), (Activity) mContext));
                GlideUtil.load(mContext, bean.getBanner_img(), cover);
                break;
        }
    }

}
