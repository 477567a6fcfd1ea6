/*
 * Lays out brand categories as equal-width tabs, three to a screen width, with one of them marked
 * as selected. selectIndex is the shared state. convert paints the selected background at the
 * matching position. A tap on another tab reports the old and new index to SelectInterface, then
 * moves selectIndex and redraws every tab.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BrandTypeBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ScreenUtils;

import java.util.List;

public class BrandTypeAdapter extends BaseQuickAdapter<BrandTypeBean.DataBean, BaseViewHolder> {
    private int selectIndex = 0;
    private SelectInterface selectInterface;

    public interface SelectInterface {
        void select(int oldSelect, int newSelect);
    }

    public BrandTypeAdapter(List<BrandTypeBean.DataBean> data, SelectInterface selectInterface) {
        super(R.layout.brand_type_adapter, data);
        this.selectInterface = selectInterface;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandTypeBean.DataBean item) {
        // Example: app width 1080 and dpToPx(28) = 84 give (1080 - 84) / 3 = 332 px per tab.
        int width = (ScreenUtils.getAppSize()[0] - ScreenUtils.dpToPx(28)) / 3;
        TextView title = helper.getView(R.id.title);
        title.getLayoutParams().width = width;
        title.setText(item.getName());
        if (selectIndex == helper.getAdapterPosition()) {
            title.setBackground(OtherUtils.getDrawable(R.drawable.brand_type_select));
        } else {
            title.setBackground(OtherUtils.getDrawable(R.drawable.brand_type_unselect));
        }
        title.setOnClickListener(v -> {
            // Taps on the tab already selected are ignored, so the callback fires only on a real
            // change.
            if (selectIndex != helper.getAdapterPosition()) {
                title.setBackground(OtherUtils.getDrawable(R.drawable.brand_type_select));
                selectInterface.select(selectIndex, helper.getAdapterPosition());
                selectIndex = helper.getAdapterPosition();
                // A full refresh, so the tab selected before gets its unselected background again.
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Only stores the index; the caller must refresh the adapter before the tabs repaint.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
