/*
 * Supplies the list_item_invite_node row layout to BaseRecycerAdapter for a list of plain strings.
 * bindViewData writes nothing into the row, so each row shows the layout exactly as inflated.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.oblarel.NewCloudApp.jiuwei199143.R;

import java.util.List;

public class InviteNodeAdapter extends BaseRecycerAdapter<String, InviteNodeAdapter.IvniteHolder> {

    public InviteNodeAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.list_item_invite_node;
    }

    @Override
    protected IvniteHolder getViewHolder(View view) {
        return null;
    }

    @Override
    protected void bindViewData(IvniteHolder holder, String s) {

    }

    /**
     * Holds only the item view passed to RecyclerView.ViewHolder, with no child view fields.
     */
    class IvniteHolder extends RecyclerView.ViewHolder{

        public IvniteHolder(View itemView) {
            super(itemView);
        }
    }
}
