/*
 * Shows one image per service entry of a product, loading each entry's service URL through
 * GlideUtil. Rows are recycled through the view tag, so only new rows are inflated and bound.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductDetail;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;

import java.util.List;

public class ASaleAdpater extends BaseAdapter{

    private Activity mActivity;
    private List<ProductDetail.DataBean.ServiceBean> list;

    public ASaleAdpater(Activity activity, List<ProductDetail.DataBean.ServiceBean> list) {
        mActivity=activity;
        this.list=list;

    }

    @Override
    public int getCount() {
        // The list given to the constructor is held as is and must not be null; its size is the
        // row count.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder type is GoodDetailShouHouAdapter.ViewHolder, whose image field receives the
        // picture, and the tag stored on a new row must be that same type for the cast on reuse to
        // succeed.
        GoodDetailShouHouAdapter.ViewHolder holder = null;
        if (convertView==null){
            convertView= LayoutInflater.from(mActivity).inflate(R.layout.item_good_pic_shouhou,null);
            holder=new GoodDetailShouHouAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (GoodDetailShouHouAdapter.ViewHolder) convertView.getTag();
        }

        String url= list.get(position).getService();
        GlideUtil.load(mActivity,url,holder.image);

        return convertView;
    }



    static
    class ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
