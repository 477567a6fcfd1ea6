/*
 * Screen for handing a quantity of one product's stock to another member, who is identified by
 * phone number. The product passed in the launch intent fills the header, and its available stock
 * is fetched into maxStoreCount. Typing more than ten characters of a phone number triggers a
 * member lookup that sets targetId, while the quantity field and the minus and plus buttons keep
 * currentStoreCount in step. Submit first checks targetId and the quantity, then fetches the
 * product unit for a confirmation dialog. Only confirming that dialog sends the transfer, after
 * which a "my_store_refresh" event is posted and the screen closes.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.IssueSearchBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.IssueStoreBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreListBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.StoreOrderBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.IssueConfirmDialog;

import java.io.Serializable;

import org.android.agoo.common.CallBack;
import org.greenrobot.eventbus.EventBus;

public class IssueStoreActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.store)
    TextView store;
    @BindView(R.id.store_count)
    EditText storeCount;
    @BindView(R.id.search_result)
    TextView searchResult;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Quantity to transfer, mirrored from the storeCount field by its text watcher. It is 0 when
     * the field is blank and Integer.MAX_VALUE when the text cannot be parsed as an int.
     */
    private int currentStoreCount;
    /**
     * Upper bound taken from the GET_STOCK response. It stays 0 until that response arrives, so
     * before then plus and submit reject every positive quantity.
     */
    private int maxStoreCount;
    private StoreListBean.DataBean.ListsBean listsBean;
    /**
     * Id of the member found by search(). An empty string means no recipient, and in that case a
     * submit tap does nothing.
     */
    private String targetId;

    /**
     * Passes the product row as the serializable extra "data", which initData reads back; the cast
     * requires the bean to implement Serializable.
     */
    public static void startActivity(Context context, StoreListBean.DataBean.ListsBean ListsBean) {
        Intent intent = new Intent(context, IssueStoreActivity.class);
        intent.putExtra("data", (Serializable) ListsBean);
        context.startActivity(intent);
    }

    @Override
    protected void setListener() {
        inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the phone field has non-blank text.
                if (StringUtils.isNotBlank(s.toString())) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }

                // The lookup fires at 11 or more characters, and fires again on every edit beyond
                // that length. Shorter input hides the result, empties targetId and gives submit
                // its disabled background.
                if (s.length() > 10) {
                    search();
                } else {
                    searchResult.setVisibility(View.GONE);
                    targetId = "";
                    submit.setBackground(OtherUtils.getDrawable(R.mipmap.submit_unenable_icon));
                }
            }
        });

        storeCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "" gives 0 and "5" gives 5. "99999999999" overflows int parsing, so it
                // becomes Integer.MAX_VALUE, which exceeds any smaller maxStoreCount; submit then
                // shows the low-stock toast.
                if (StringUtils.isBlank(s.toString())) {
                    currentStoreCount = 0;
                } else {
                    try {
                        currentStoreCount = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        currentStoreCount = Integer.MAX_VALUE;
                    }
                }
            }
        });
    }

    /**
     * Looks up a member using the full text of the phone field as member_phone.
     */
    private void search() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("member_phone", inputPhone.getText().toString());
        HttpUtils.postDialog(this, Api.SEARCH_MEMBER, mapUtils, IssueSearchBean.class, new OKHttpListener<IssueSearchBean>() {
            @Override
            public void onSuccess(IssueSearchBean bean) {
                // A found member shows its text and becomes the recipient through targetId, and
                // submit gets its enabled background.
                searchResult.setVisibility(View.VISIBLE);
                searchResult.setText(bean.getData().getMember_info().getText());
                targetId = bean.getData().getMember_info().getId();
                submit.setBackground(OtherUtils.getDrawable(R.mipmap.submit_enable_icon));
            }

            @Override
            public void onServiceError(BaseBean bean) {
                super.onServiceError(bean);
                // Only CODE_ERROR replies show the server message and clear the recipient. Other
                // service errors leave targetId as an earlier lookup set it.
                if (bean.code == HttpUtils.CODE_ERROR) {
                    searchResult.setText(bean.message);
                    searchResult.setVisibility(View.VISIBLE);
                    targetId="";
                    submit.setBackground(OtherUtils.getDrawable(R.mipmap.submit_unenable_icon));
                }
            }
        });
    }

    private void getLastStore() {
        // Requests current stock for this product's sku_id; only the stock number is kept.
        HttpUtils.postDialog(this, Api.GET_STOCK, MapUtils.getInstance().put("sku_id", listsBean.getSku_id()), IssueStoreBean.class, new OKHttpListener<IssueStoreBean>() {
            @Override
            public void onSuccess(IssueStoreBean bean) {
                maxStoreCount = bean.getData().getStock();
            }
        });
    }

    @Override
    protected void initData() {
        title.setText("下发库存");
        rule.setVisibility(View.INVISIBLE);
        // Requires the "data" extra put there by startActivity, since every line below reads
        // listsBean.
        listsBean = (StoreListBean.DataBean.ListsBean) getIntent().getSerializableExtra("data");
        GlideUtil.loadRadiusImg(mActivity, listsBean.getProduct_logo(), cover, 5);
        name.setText(listsBean.getProduct_name());
        store.setText("剩余库存:" + listsBean.getSurplus_stock());

        // The stock fetch starts after the header is filled; maxStoreCount stays 0 until it
        // replies.
        getLastStore();
    }

    private void submit() {
        MapUtils mapUtils = MapUtils.getInstance();
        // Sends the count, recipient and sku as they stand when the confirmation dialog's success
        // callback runs.
        mapUtils.put("number", currentStoreCount);
        mapUtils.put("target_id", targetId);
        mapUtils.put("sku_id", listsBean.getSku_id());
        HttpUtils.postDialog(this, Api.MOVE_STOCK, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                ToastUtil.toast(bean.message);
                // The "my_store_refresh" string lets subscribed screens reload before this one
                // closes.
                EventBus.getDefault().post("my_store_refresh");
                finish();
            }
        });

    }


    @OnClick({R.id.back, R.id.clear, R.id.decrease, R.id.increase, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clear:
                inputPhone.setText("");
                searchResult.setVisibility(View.GONE);
                submit.setBackground(OtherUtils.getDrawable(R.mipmap.submit_unenable_icon));
                targetId="";
                break;
            case R.id.decrease:
                // Stops at 0 so the minus button never makes the count negative. The setText below
                // re-runs the watcher, which parses the same value back.
                if (currentStoreCount == 0) {
                    return;
                }

                currentStoreCount--;
                storeCount.setText(currentStoreCount + "");
                break;
            case R.id.increase:
                // Example: with maxStoreCount 3, a count of 3 is refused with the low-stock toast,
                // while a count of 2 becomes 3.
                if (currentStoreCount >= maxStoreCount) {
                    ToastUtil.toast("剩余库存不足！");
                    return;
                }
                currentStoreCount++;
                storeCount.setText(currentStoreCount + "");
                break;
            case R.id.submit:
                // Without a recipient the tap does nothing. With one, the count must lie in
                // 1..maxStoreCount before the unit lookup starts.
                if (StringUtils.isNotBlank(targetId)) {
                    if (currentStoreCount > maxStoreCount) {
                        ToastUtil.toast("剩余库存不足！");
                        return;
                    }

                    if (currentStoreCount <= 0) {
                        ToastUtil.toast("下发数量最少为1！");
                        return;
                    }
                    getUnit();

                }
                break;
        }
    }

    /**
     * Fetches checkout info only to read the product's unit name for the confirmation text. For
     * example, a count of 5 is shown with the unit name appended directly, alongside the typed
     * phone.
     */
    private void getUnit() {
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("sku_id", listsBean.getSku_id());
        HttpUtils.postDialog(this, Api.CHECK_OUT, mapUtils, StoreOrderBean.class, new OKHttpListener<StoreOrderBean>() {
            @Override
            public void onSuccess(StoreOrderBean bean) {
                // submit() runs only from the callback's onSuccess; onFailure takes no action.
                IssueConfirmDialog dialog = new IssueConfirmDialog(mActivity, currentStoreCount + bean.getData().getProduct_info().getUnit_name(), inputPhone.getText().toString(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        submit();
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
                dialog.show();
            }
        });


    }


    @Override
    public int setContentViewId() {
        return R.layout.activity_issus_store;
    }


}
