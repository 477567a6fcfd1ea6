/*
 * Lists rule entries as a title and content pair, with the title style chosen by the type given at
 * construction.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.BaseRuleBean;

import java.util.List;

public class CJRuleAdapter extends BaseQuickAdapter<BaseRuleBean, BaseViewHolder> {
    private int type;

    public CJRuleAdapter(int layoutResId, List<BaseRuleBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseRuleBean item) {
        TextView title = helper.getView(R.id.title);
        TextView content = helper.getView(R.id.content);
        title.setText(item.getTitle());
        content.setText(item.getContent());
        // Type 1 switches the title to a normal typeface, and any other type keeps the layout's
        // style. The type is fixed per adapter, so every row is styled alike.
        if(type==1){
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
