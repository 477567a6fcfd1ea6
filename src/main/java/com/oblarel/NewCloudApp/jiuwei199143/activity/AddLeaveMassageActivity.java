/*
 * Lets the user submit a wished-for product as a name and a description. Both are trimmed and
 * checked for emptiness and length before being posted. A submission identical to the last one
 * that got an empty response is refused. A success response shows the server message and closes
 * the screen.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

public class AddLeaveMassageActivity extends BaseActivity {


    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.et_good_desc)
    EditText etGoodDesc;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * oldContent holds the name and description, joined, of the last submission answered through
     * onEmpty. newContent holds the one being attempted.
     */
    String oldContent, newContent;

    @Override
    protected void setListener() {

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveWish();
            }
        });
    }

    private void saveWish() {
        String wish_name = etGoodName.getText().toString().trim();
        String wish_describe = etGoodDesc.getText().toString().trim();
        if (TextUtils.isEmpty(wish_name)) {
            ToastUtil.toast("商品名称不可以为空");
            return;
        }
        // Limits are counted in String.length(), so 30 and 50 are char counts.
        if (wish_name.length() > 30) {
            ToastUtil.toast("商品名称不可以超过30字");
            return;
        }
        if (TextUtils.isEmpty(wish_describe)) {
            ToastUtil.toast("商品说明不可以为空");
            return;
        }

        if (wish_describe.length() > 50) {
            ToastUtil.toast("商品说明不可以超过50字");
            return;
        }
        MapUtils mapUtils = MapUtils.getInstance();
        mapUtils.put("wish_name", wish_name);
        mapUtils.put("wish_describe", wish_describe);

        // Name and description are joined without a separator. Name "ab" with description "c" and
        // name "a" with description "bc" both give "abc", so they count as duplicates.
        newContent = wish_name + wish_describe;
        if (TextUtils.equals(newContent, oldContent)) {
            ToastUtil.toast("不可以重复提交");
            return;
        }
        HttpUtils.postDialog(this, Api.SAVE_WISH, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                ToastUtil.toast(baseBean.message);
                finish();
            }

            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                // Only an empty response arms the duplicate check. A success closes the screen
                // instead.
                oldContent = wish_name + wish_describe;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_add_leave_message;
    }


}
