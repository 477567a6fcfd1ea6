/*
 * Shows a product that is bought with account balance, and lets the user start an order for it.
 * initData reads product_id from the launching Intent and posts it to the product-detail endpoint.
 * On success, the response's data object is kept in productBean and fills the banner, the price
 * and name texts, the parameter list and the rich-text list. The buy button then branches on
 * is_sku: "1" fetches the SKU list and opens AddSpecificationPopWindow, and any other value posts
 * a one-item cart to checkout and opens SubmitOrderNewActivity. Both buy paths read productBean,
 * and the buy branch reads is_sku; only the detail callback sets these.
 */
package com.oblarel.NewCloudApp.jiuwei199143.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei199143.Api;
import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodMoneyDetailElementAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.GoodMoneyDetailPicAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodDetailBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.GoodStandBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.interfaceabstract.OKHttpListener;
import com.oblarel.NewCloudApp.jiuwei199143.utils.GlideImageLoader;
import com.oblarel.NewCloudApp.jiuwei199143.utils.HttpUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.MapUtils;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei199143.widget.AddSpecificationPopWindow;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ImmersionTitleView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyListView;
import com.oblarel.NewCloudApp.jiuwei199143.widget.ObservableScrollView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class GoodMoneyDetailActivity extends BaseActivity implements OnBannerListener {
  @BindView(R.id.title) ImmersionTitleView title;
  @BindView(R.id.view_title_line) View viewTitleLine;
  @BindView(R.id.my_banner) Banner bannerYouth;
  //所需余额价格
  @BindView(R.id.tv_manager_price) TextView tvManagerPrice;
  //市场价格
  @BindView(R.id.tv_common_price) TextView tvCommonPrice;
  @BindView(R.id.rl_common_good_price) LinearLayout rlCommonGoodPrice;
  //商品名称
  @BindView(R.id.tv_good_name) TextView tvGoodName;
  //商品描述
  @BindView(R.id.tv_good_desc) TextView tvGoodDesc;
  //商品图文详情列表
  @BindView(R.id.product_pic_char_list_view) MyListView productPicCharListView;
  //商品规格列表
  @BindView(R.id.good_element_list_view) MyListView goodElementListView;
  @BindView(R.id.scrollView) ObservableScrollView scrollView;
  @BindView(R.id.btn_buy) Button btnBuy;
  @BindView(R.id.ll_add_buy_layout) LinearLayout llAddBuyLayout;
  @BindView(R.id.ll_bottom_layout) LinearLayout llBottomLayout;
  //剩余余额数量
  @BindView(R.id.tv_remain_money) TextView tvRemainMoney;
  //销量
  @BindView(R.id.tv_display_saled) TextView tvDisplaySaled;
  @BindView(R.id.iv_empty) View ivEmpty;
  /**
   * Filled by updateBanner and shared by the banner and LookImageActivity; it is never cleared, so
   * each updateBanner call appends after any earlier URLs.
   */
  final List<String> imageUrls = new ArrayList<>();
  /******************************实体类******************************/
  private GoodDetailBean.DataBean productBean;
  /**
   * May be null, in which case updateBanner returns before configuring images.
   */
  private List<GoodDetailBean.DataBean.ProductBannersBean> product_banners;
  /**
   * 是否多规格
   */
  private String is_sku;
  /**
   * Comes from the "product_id" Intent extra and is sent as a parameter by both the detail and SKU
   * requests.
   */
  private String product_id;

  /**
   * Reads the product id given by the caller and starts the detail request.
   */
  @Override protected void initData() {
    product_id = getIntent().getStringExtra("product_id");
    HttpGoodDetailData();
  }

  /**
   * 获取商品详情的数据
   */
  private void HttpGoodDetailData() {
    MapUtils mapUtils = MapUtils.getInstance();
    // With no product id no request is sent, so the views stay at their layout defaults and
    // productBean stays null.
    if (TextUtils.isEmpty(product_id) && TextUtils.isEmpty(product_id)) return;
    if (!TextUtils.isEmpty(product_id)) mapUtils.put("product_id", product_id);
    // Posts the parameters to the detail endpoint; the reply is parsed into GoodDetailBean and
    // given to onSuccess.
    HttpUtils.postDialog(this, Api.REMAINPRODUCT_GET_PRODUCTDETAILS, mapUtils, GoodDetailBean.class, new OKHttpListener<GoodDetailBean>() {
      @Override public void onNext(BaseBean result) {
        super.onNext(result);
      }

      @Override public void onSuccess(GoodDetailBean bean) {
        // A reply that arrives after the screen began finishing is dropped, so no view of a
        // closing activity is touched.
        if (mActivity.isFinishing()) return;
        productBean = bean.getData();
        // Without data nothing is shown, and is_sku stays unset.
        if (productBean == null) return;
        // Stock is compared as text: only the exact string "0" shows the empty marker, so "5",
        // "00" or null all hide it.
        if ("0".equals(productBean.getProduct_num())) {
          ivEmpty.setVisibility(View.VISIBLE);
        } else {
          ivEmpty.setVisibility(View.GONE);
        }
        is_sku = productBean.getIs_sku(); // 1:多规格 0：单规格
        product_banners = productBean.getProduct_banners();
        // The sales text is hidden when it is null or empty, and shown otherwise.
        if (TextUtils.isEmpty(bean.getData().getDisplay_saled())) {
          tvDisplaySaled.setVisibility(View.GONE);
        } else {
          tvDisplaySaled.setText(bean.getData().getDisplay_saled());
          tvDisplaySaled.setVisibility(View.VISIBLE);
        }
        // All three updates read productBean, so they run only after it has been checked for null
        // above.
        updateBanner();
        updateBaseInfo();
        updatePicAndCharView();
      }
    });
  }

  /**
   * Builds a new adapter for each list from the current productBean: the parameter list and the
   * rich-text picture list.
   */
  private void updatePicAndCharView() {
    List<GoodDetailBean.DataBean.ParametesBean> parametes = productBean.getParametes();
    GoodMoneyDetailElementAdapter goodMoneyDetailElementAdapter = new GoodMoneyDetailElementAdapter(getActivity(), parametes);
    goodElementListView.setAdapter(goodMoneyDetailElementAdapter);
    //商品图文
    List<GoodDetailBean.DataBean.ProductRichTextsBean> product_rich_texts = productBean.getProduct_rich_texts();
    GoodMoneyDetailPicAdapter goodMoneyDetailPicAdapter = new GoodMoneyDetailPicAdapter(getActivity(), product_rich_texts);
    productPicCharListView.setAdapter(goodMoneyDetailPicAdapter);
  }

  private void updateBaseInfo() {
    tvManagerPrice.setText("所需余额: ¥" + productBean.getOnsale_price());
    tvCommonPrice.setText("市场价: ¥" + productBean.getShow_price());
    tvGoodName.setText(productBean.getProduct_name());
    tvGoodDesc.setText(productBean.getProduct_description());
    tvRemainMoney.setText("您还有" + productBean.getRemain_money() + "余额");
  }

  /**
   * Autoplay is switched off before the null check, so it is off even when there are no banners.
   * For two banners, imageUrls gains two URLs and the number indicator pages through them.
   */
  private void updateBanner() {
    bannerYouth.isAutoPlay(false);
    if (product_banners == null) return;
    for (int i = 0; i < product_banners.size(); i++) {
      imageUrls.add(product_banners.get(i).getBanner());
    }
    bannerYouth.setDelayTime(3000);
    bannerYouth.updateBannerStyle(BannerConfig.NUM_INDICATOR);
    bannerYouth.setImageLoader(new GlideImageLoader());
    bannerYouth.setOnBannerListener(this);
    bannerYouth.setImages(imageUrls);
    // start runs last, after the images, loader and click listener are set.
    bannerYouth.start();
  }

  @Override protected void setListener() {
  }

  @Override public int setContentViewId() {
    return R.layout.activity_good_money_detail;
  }

  /**
   * position is the index of the clicked image in imageUrls; the whole list is passed so the
   * viewer can page from that index. The cast holds because imageUrls is an ArrayList.
   */
  @Override public void OnBannerClick(int position) {
    Intent intent = new Intent(mActivity, LookImageActivity.class);
    intent.putStringArrayListExtra("urlList", (ArrayList<String>) imageUrls);
    intent.putExtra("currCount", position);
    startActivity(intent);
  }

  /**
   * Share only shows a toast and back closes the screen; buy goes to the spec popup or to a direct
   * order.
   */
  @OnClick({ R.id.ll_share_layout, R.id.ll_back_layout, R.id.btn_buy }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_share_layout:
        ToastUtil.toast("分享");
        break;
      case R.id.ll_back_layout:
        finish();
        break;
      case R.id.btn_buy:
        // Only is_sku "1" opens the spec popup, with type 2. Null, "0" or any other value orders
        // the single SKU directly, and a failure while building the order shows a toast.
        if (!TextUtils.isEmpty(is_sku) && "1".equals(is_sku)) {
          HttpGoodStangData(2);
        } else {
          try {
            submitOrder();
          }catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toast("订单提交失败");
          }

        }
        break;
      default:
    }
  }

  /**
   * 提交订单
   */
  private void submitOrder() throws Exception {
    // Builds {"cart":[{"sku_id":…,"num":1,"ap_id":…}],"card_id":""}. The quantity is fixed at 1,
    // and ap_id is left out when it is empty.
    JSONObject json = new JSONObject();
    JSONArray cartArr = new JSONArray();
    JSONObject cart_item = new JSONObject();
    cart_item.put("sku_id", productBean.getSku_id());
    cart_item.put("num", 1);
    if (!TextUtils.isEmpty(productBean.getAp_id())) cart_item.put("ap_id", productBean.getAp_id());
    cartArr.put(cart_item);
    json.put("cart", cartArr);
    json.put("card_id", "");
    // The JSON string is posted as the request body; the reply arrives as a plain BaseBean.
    HttpUtils.postDialogFornJson(this, Api.GET_ORDERCHECKOUT, json.toString(), BaseBean.class, new OKHttpListener<BaseBean>() {
      @Override public void onSuccess(BaseBean response) {
        try {
          // The raw response text is parsed again, and its "data" field is decoded into
          // SubmitNewBean with the shared Gson. If "data" is missing, a JSONException is printed
          // and no order screen opens.
          JSONObject jsonObject = new JSONObject(response.response);
          SubmitNewBean bean = HttpUtils.mGson.fromJson(jsonObject.getString("data"), SubmitNewBean.class);
          Intent intent = new Intent(mActivity, SubmitOrderNewActivity.class);
          intent.putExtra("mSubmitBean", bean);
          mActivity.startActivity(intent);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    });
  }

  //请求商品规格数据
  private void HttpGoodStangData( int type) {
    MapUtils httpParams = MapUtils.getInstance();
    if (!TextUtils.isEmpty(product_id)) httpParams.put("product_id", product_id);
    HttpUtils.postDialog(this, Api.GET_PRODUCT_SKU, httpParams, GoodStandBean.class, new OKHttpListener<GoodStandBean>() {
      @Override public void onNext(BaseBean result) {
        super.onNext(result);
      }

      @Override public void onSuccess(GoodStandBean response) {
        // The SKU list is handed to the popup as received, with no filtering.
        List<GoodStandBean.DataBean> data = response.getData();
        showChooseStandPop(type, data);
      }
    });
  }

  /**
   * 跳出商品规格弹窗
   *
   * @param type 2:立即购买
   *
   */
  private void showChooseStandPop(final int type, List<GoodStandBean.DataBean> dataList) {
    // The popup gets the current productBean, the type, the SKU list and a true flag, and is
    // anchored to the bottom bar.
    AddSpecificationPopWindow addSpecificationPopWindow = new AddSpecificationPopWindow(mActivity, productBean, type, dataList, true);
    addSpecificationPopWindow.show(llBottomLayout);
  }
}
