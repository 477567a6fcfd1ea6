/*
 * Shows the user's addresses in a paged list with pull-to-refresh and load-more, and lets each row
 * be set as default, deleted or edited. initData builds addressBeanList and an adapter that shares
 * it, then loads page 1. setListener connects row taps and refresh gestures to setdefault,
 * deleteAddress and getMyaddresslist. Each of these posts to the server and changes the list only
 * in its reply callback. When the intent extra "form" equals "SubmitOrderActivity", choosing an
 * address returns it under "address" with RESULT_OK and finishes. A RESULT_OK return from
 * AddAdderssActivity reloads the list from page 1.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.AddressAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.service.SoundSmartRefreshImp;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressManageActivity extends BaseActivity {

    /**
     * Request codes for AddAdderssActivity; onActivityResult reloads the list after a RESULT_OK
     * return for either one.
     */
    public static final int XINZENG = 0;
    public static final int BIANJI = 1;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * This is the same instance handed to the adapter in initData, so each change here needs
     * notifyDataSetChanged before it shows.
     */
    private List<AddressBean> addressBeanList;
    private AddressAdapter adapter;
    /**
     * The last page whose reply was applied. Refresh and onActivityResult reset it to 1, and
     * getMyaddresslist's success callback commits a higher value.
     */
    private int page = 1;

    @Override
    protected void setListener() {
        // Row taps pick an address only in this mode; otherwise only the row's child views react.
        // This uses adapter, so initData must already have built it.
        if ("SubmitOrderActivity".equals(getIntent().getStringExtra("form"))) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setdefault(position);
                }
            });
        }

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised for the request only. It is kept once the reply arrives.
                page += 1;
                getMyaddresslist();
                // Undoing the increment at once leaves page unchanged if no success reply comes.
                // For example, from page 1 the request sends 2 and page drops back to 1; a
                // successful reply sets it to 2, otherwise the next load-more asks for 2 again.
                page -= 1;
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new SoundSmartRefreshImp(this, refreshLayout -> {
            // Resetting to 1 makes the success callback clear the list before adding the reply's
            // rows.
            page = 1;
            getMyaddresslist();
        }));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_default:
                    case R.id.tv_default://设置默认
                        setdefault(position);
                        break;
                    case R.id.tv_delete://删除地址
                        deleteAddress(position);
                        break;
                    case R.id.tv_dredact://编辑收货地址
                        Intent intent = new Intent(mActivity, AddAdderssActivity.class);
                        // The edit screen receives the row's bean; a RESULT_OK return reloads page
                        // 1 through onActivityResult.
                        intent.putExtra("addressbean", (Serializable) addressBeanList.get(position));
                        startActivityForResult(intent, BIANJI);
                        break;
                }
            }
        });

    }

    private void setdefault(int position) {
        // A row with status "1" is already the default, so no request is sent. The row is either
        // returned to the caller or only a toast is shown.
        if ("1".equals(addressBeanList.get(position).getStatus())) {//当前点击位置的地址是默认地址
            if ("SubmitOrderActivity".equals(getIntent().getStringExtra("form"))) {
                Intent intent = new Intent();
                intent.putExtra("address", addressBeanList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.toast("当前已经是默认收货地址了");
            }
            return;
        }
        //若当前地址不是默认地址，设置当前地址为默认地址
        MapUtils instance = MapUtils.getInstance();
        // The server identifies the address by its address_id, sent under the key add_id.
        instance.put("add_id", addressBeanList.get(position).getAddress_id());
        HttpUtils.postDefault(this, Api.SET_DEFAULT_ADDRESS, instance,
                BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }

                    @Override
                    public void onEmpty(BaseBean baseBean) {
                        // The local update runs in onEmpty, while onSuccess is empty. It marks
                        // only the chosen row "1" and every other row "0", so the list keeps a
                        // single default.
                        for (int i = 0; i < addressBeanList.size(); i++) {
                            if (i == position) {
                                addressBeanList.get(i).setStatus("1");
                            } else {
                                addressBeanList.get(i).setStatus("0");
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The newly set default is returned to the caller only from this callback,
                        // after the list has been updated.
                        if ("SubmitOrderActivity".equals(getIntent().getStringExtra("form"))) {
                            Intent intent = new Intent();
                            intent.putExtra("address", (Serializable) addressBeanList.get(position));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }

    //删除收货地址
    private void deleteAddress(final int position) {
        // Nothing is deleted until the positive button is pressed; the negative button is given no
        // listener.
        MyAlertDialog dialog = new MyAlertDialog(mActivity);
        dialog.setMessage("确定要删除这个收货地址吗?");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delMyaddress(position);
            }
        });
        dialog.setNegativeButton("取消", null);
        dialog.create().show();
    }


    //删除地址
    private void delMyaddress(final int position) {
        MapUtils instance = MapUtils.getInstance();
        // The address is identified by the same add_id key that setdefault uses.
        instance.put("add_id", addressBeanList.get(position).getAddress_id());
        HttpUtils.postDialog(this, Api.DEL_MYADDRESS, instance,
                BaseBean.class, new OKHttpListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                    }

                    @Override
                    public void onEmpty(BaseBean baseBean) {
                        super.onEmpty(baseBean);
                        // The row is removed locally only in onEmpty, at the position captured
                        // when the dialog was opened.
                        addressBeanList.remove(addressBeanList.get(position));
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void initData() {
        // The list is created before the adapter so that both hold one instance. Because page
        // starts at 1, the fetch below fills the first page.
        addressBeanList = new ArrayList<>();
        adapter = new AddressAdapter(R.layout.item_address, addressBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        getMyaddresslist();
    }

    //获取收货地址列表
    private void getMyaddresslist() {
        MapUtils instance = MapUtils.getInstance();
        // Copying the page lets the callback apply the value this request actually sent, even
        // though onLoadMore lowers page straight after this call returns.
        final int requestedPage = page;
        instance.put("page", requestedPage);
        HttpUtils.postDialog(this, Api.GET_MYADDRESSLIST, instance,
                BaseBean.class, new OKHttpListener<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        try {
                            page = requestedPage;
                            // A reply for page 1 replaces the list; a reply for any later page
                            // appends to it.
                            if (page == 1) {
                                addressBeanList.clear();
                            }
                            // Rows come from the "data" array of the raw response and are parsed
                            // one at a time with Gson. On a JSON error the trace is printed, and
                            // rows parsed before it stay in the list.
                            JSONArray jsonArray = new JSONObject(baseBean.response).getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                AddressBean bean = HttpUtils.mGson.fromJson(jsonArray.getString(i), AddressBean.class);
                                addressBeanList.add(bean);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // Both indicators are stopped whichever gesture started the request. The
                        // null check guards against the field having been cleared before the
                        // reply.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }


    public void onClick() {
        // Using XINZENG makes onActivityResult reload page 1 when AddAdderssActivity returns
        // RESULT_OK.
        startActivityForResult(new Intent(mActivity, AddAdderssActivity.class), XINZENG);
    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_addressmanage;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves both the list and page untouched.
        if (RESULT_OK != resultCode) {
            return;
        }
        // page is reset for every OK return, but only XINZENG and BIANJI trigger a reload.
        page = 1;
        switch (requestCode) {
            case XINZENG:
                getMyaddresslist();
                break;
            case BIANJI:
                getMyaddresslist();
                break;
        }
    }


}
