/*
 * Shows a read-only list of cards handed in through the fragment arguments, with an image shown
 * instead when the list is empty. getInstance packs the cards into a Bundle, and onCreateView
 * inflates the layout and binds the views. initViewsAndEvents then copies the cards out of the
 * arguments into an adapter, and onDestroyView releases the bindings.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PTUeslessAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;

import java.util.ArrayList;

public class PTUselessFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_view)
    ImageView emptyView;
    private PTUeslessAdapter ptUeslessAdapter;
    Unbinder unbinder;
    private ArrayList<SubmitNewBean.CardBean> data = new ArrayList<>();

    /**
     * The Bundle key "data" must match the one read in initViewsAndEvents; a fragment not created
     * here has no arguments to read.
     */
    public static PTUselessFragment getInstance(ArrayList<SubmitNewBean.CardBean> data) {
        PTUselessFragment useableFragment = new PTUselessFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        useableFragment.setArguments(bundle);
        return useableFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pt_useless, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // addAll puts the cards into the fragment's own list, which the adapter then receives.
        data.addAll(getArguments().getParcelableArrayList("data"));
        list.setLayoutManager(new LinearLayoutManager(mContext));
        ptUeslessAdapter = new PTUeslessAdapter(data);
        list.setAdapter(ptUeslessAdapter);
        // This only ever turns the empty image on; when cards exist, its visibility is whatever
        // the layout sets.
        if (ptUeslessAdapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
