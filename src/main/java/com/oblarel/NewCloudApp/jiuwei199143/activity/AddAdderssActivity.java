/*
 * Provides a form that adds a new shipping address or edits one passed in through the
 * "addressbean" extra. In edit mode the fields, the default flag and the province, city and area
 * objects are filled from that bean. The region comes from an address dialog, and the default icon
 * toggles status. Save checks the inputs in order, posts them to the edit or add endpoint, and
 * ends with RESULT_OK.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.AddressBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.City;
import com.oblarel.NewCloudApp.jiuwei199143.bean.County;
import com.oblarel.NewCloudApp.jiuwei199143.bean.Province;
import com.oblarel.NewCloudApp.jiuwei199143.bean.Street;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OnAddressSelectedListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.VerifyUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.AddressSelectDialog;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MessageImportView;

/**
 * 添加/编辑地址
 */
public class AddAdderssActivity extends BaseActivity {
    @BindView(R.id.mi_consignee)
    MessageImportView miConsignee;
    @BindView(R.id.mi_telephone)
    MessageImportView miTelephone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.mi_detailed_address)
    MessageImportView miDetailedAddress;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.ll_not_has_address)
    RelativeLayout llNotHasAddress;
    @BindView(R.id.tv_address_save)
    TextView tvAddressSave;
    @BindView(R.id.mImmersionTitleView)
    ImmersionTitleView mImmersionTitleView;
    /**
     * Default-address flag sent with the save. "1" shows the selected icon, and any other value
     * toggles to "0".
     */
    private String status = "0";
    /**
     * The three regions are null until filled from the bean or picked in the dialog. Save refuses
     * while any of them is null.
     */
    private Province mProvince;
    private City mCity;
    private County mCounty;

    private AddressBean addressbean;
    /**
     * Endpoint for the next save, chosen on each save tap before addressSave reads it.
     */
    String Url;

    @Override
    protected void initData() {
        // Without this extra the screen stays in add mode with empty fields.
        addressbean = (AddressBean) getIntent().getSerializableExtra("addressbean");
        if (addressbean != null) {
            mImmersionTitleView.setTitle("编辑地址");
            miConsignee.setEtContentText(addressbean.getMember_name());
            miTelephone.setEtContentText(addressbean.getMember_phone());
            tvContent.setText(addressbean.getProvince_name() + addressbean.getCity_name() + addressbean.getArea_name());
            miDetailedAddress.setEtContentText(addressbean.getAddress());

            status = addressbean.getStatus();
            if("1".equals(addressbean.getStatus())){
                ivDefault.setImageResource(R.mipmap.cart_ser);
            }else {
                ivDefault.setImageResource(R.mipmap.cart_nor);
            }

            // The bean's province, area and city ids must be numeric strings, because
            // Integer.parseInt throws on anything else.
            mProvince=new Province();
            mProvince.setRegion_id(Integer.parseInt(addressbean.getProvince_id()));
            mProvince.setRegion_name(addressbean.getProvince_name());

            mCounty=new County();
            mCounty.setRegion_id(Integer.parseInt(addressbean.getArea_id()));
            mCounty.setRegion_name(addressbean.getArea_name());

            mCity=new City();
            mCity.setRegion_id(Integer.parseInt(addressbean.getCity_id()));
            mCity.setRegion_name(addressbean.getCity_name());

        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.ll_address, R.id.iv_default, R.id.tv_address_save, R.id.tv_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                getaddress();
                break;
            // The iv_default and tv_default cases toggle the flag in the same way.
            case R.id.iv_default:
                if("0".equals(status)){
                    status="1";
                    ivDefault.setImageResource(R.mipmap.cart_ser);

                }else {
                    status="0";
                    ivDefault.setImageResource(R.mipmap.cart_nor);
                }
                break;
            case R.id.tv_address_save:
                // A bean passed in means the address exists, so the edit endpoint is used;
                // otherwise the add endpoint is used.
                if(addressbean!=null){
                    Url= Api.SAVE_ADDRESS;
                }else{
                    Url = Api.ADD_ADDRESS;
                }

                addressSave();
                break;
            case R.id.tv_default:
                if("0".equals(status)){
                    status="1";
                    ivDefault.setImageResource(R.mipmap.cart_ser);
                }else {
                    status="0";
                    ivDefault.setImageResource(R.mipmap.cart_nor);
                }
                break;
        }
    }

    /**
     * 添加/编辑地址
     */
    private void addressSave() {
       // Checks run in order and stop at the first failure. For example, an empty name with a bad
       // phone only shows the name toast.
       String member_name=miConsignee.getEtContentText();
       String member_phone=miTelephone.getEtContentText();
       String address=miDetailedAddress.getEtContentText();
       if (TextUtils.isEmpty(member_name)){
           ToastUtil.toast("请输入姓名");
           return;
       }
       if (TextUtils.isEmpty(member_phone)){
           ToastUtil.toast("请输入电话号码");
           return;
       }

       if (!VerifyUtil.isMobileNO(member_phone)){
           ToastUtil.toast("请输入正确的手机号码");
           return;
       }

      if (TextUtils.isEmpty(address)){
          ToastUtil.toast("请输入详细地址");
          return;
      }
      if (mProvince==null||mCity==null||mCounty==null){
          ToastUtil.toast("请选择省市区");
          return;
      }
      MapUtils mapUtils=MapUtils.getInstance();
        mapUtils.put("member_name",member_name);
        mapUtils.put("member_phone",member_phone);
        mapUtils.put("province_id", mProvince.getRegion_id());
        mapUtils.put("province_name", mProvince.getRegion_name());
        mapUtils.put("city_id", mCity.getRegion_id());
        mapUtils.put("city_name", mCity.getRegion_name());
        mapUtils.put("area_id", mCounty.getRegion_id());
        mapUtils.put("area_name", mCounty.getRegion_name());
        mapUtils.put("address", address);
        mapUtils.put("status", status);
        // Only edits send add_id, which names the record to change.
        if(addressbean!=null) {
            mapUtils.put("add_id", addressbean.getAddress_id());
        }
        HttpUtils.postDialog(this, Url, mapUtils, BaseBean.class, new OKHttpListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {


            }

            // Closing with RESULT_OK happens only here. onSuccess leaves the screen open.
            @Override
            public void onEmpty(BaseBean bean) {
                super.onEmpty(bean);
                setResult(RESULT_OK);
                AddAdderssActivity.this.finish();

            }
        });
    }

    /**
     * 获取省市区
     */
    private void getaddress() {
        final AddressSelectDialog dialog = new AddressSelectDialog(3, this);
        dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Province province, City city, County county, Street street) {
                mProvince = province;
                mCity = city;
                mCounty = county;
                // When no county is picked, mCounty becomes null and the text shows only province
                // and city, so save refuses until an area is chosen.
                if (county != null) {
                    tvContent.setText(province.getRegion_name() + city.getRegion_name() + county.getRegion_name());
                } else {
                    tvContent.setText(province.getRegion_name() + city.getRegion_name());
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_addadderss;
    }
}
