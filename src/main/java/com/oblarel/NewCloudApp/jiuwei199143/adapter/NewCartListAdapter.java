/*
 * Shows the cart as one row per shop, each row holding a nested list of that shop's products built
 * by NewCartProductListAdapter. Shop and product events are passed to the OnItemClickListener
 * together with the holder, the shop position and the product position. The caller can then
 * refresh a single product through the holder's updateProductData. Product taps and activity taps
 * are handled here directly by starting the detail, exchange or activity screens.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ActiveDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ExchangeGoodActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.GoodDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.activity.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei199143.bean.CartNewProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.MarketingListsBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ProductBean;
import com.oblarel.NewCloudApp.jiuwei199143.utils.LogUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理购物车的adapter
 */

public class NewCartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  /**
   * getItemViewType always returns this value, so every row is created as a CartProductHolder.
   */
  private int POSTING = 0;


  /**
   * May be null; getItemCount and getItem treat null as empty, and add and addList create a new
   * list on first use.
   */
  private List<CartNewProductBean> list;

  private OnItemClickListener listener;

  private Activity activity;


  public NewCartListAdapter(Activity activity, List<CartNewProductBean> list) {
    this.list = list;
    this.activity = activity;
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Keeps the given list itself as the backing data and redraws every row.
   */
  public void setList(List<CartNewProductBean> list) {
    this.list = list;
    notifyDataSetChanged();
  }


  /**
   * 往列表里面添加一条数据
   *
   * @param productBean 一条数据
   */
  public void add(int position, CartNewProductBean productBean) {
    if (list == null) {
      list = new ArrayList<>();
    }
    // A position outside 0..size is ignored without error. No notify is sent, so the caller must
    // refresh the view.
    if (position >= 0 && position <= list.size()) {
      list.add(position, productBean);
    }
  }

  /**
   * 往列表里添加一系列数据
   *
   * @param productBeanList 一批数据
   */
  public void addList(List<CartNewProductBean> productBeanList) {
    if (list == null) {
      list = new ArrayList<>();
    }
    list.addAll(productBeanList);
    try {
      // Notifies only when needNotify is set and the batch is non-empty. The range starts at the
      // old size: with 3 rows and 2 added, the size becomes 5 and the range covers rows 3 and 4.
      if (needNotify && productBeanList.size() >= 1) {
        notifyItemRangeChanged(list.size() - productBeanList.size(), productBeanList.size());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 即时删除列表里的一条数据
   *
   * @param position 下标
   */
  public void remove(int position) {
    // A position at or past the end is ignored. No notify is sent here either.
    if (list != null && position < list.size()) {
      list.remove(position);
    }
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == POSTING) {
      View inflate = View.inflate(parent.getContext(), R.layout.item_new_cart_layout, null);
      return new CartProductHolder(inflate);
    } else {
      View inflate = View.inflate(parent.getContext(), R.layout.include_divider_f7f7f7, null);
      return new DefaultViewHolder(inflate);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Only shop holders carry data to bind.
    if (holder instanceof CartProductHolder) {
      ((CartProductHolder) holder).bindData(position);
    }
  }

  @Override
  public int getItemViewType(int position) {
    return POSTING;
  }


  @Override
  public int getItemCount() {
      return list != null ? list.size() : 0;
  }

  public CartNewProductBean getItem(int position) {
    // Returns null for a null list or an index past the end, so callers must check the result.
    return list != null && position < list.size() ? list.get(position) : null;
  }

  public class CartProductHolder extends RecyclerView.ViewHolder {

    private LinearLayout ll_shop_layout;
    private LinearLayout ll_cart_select_layout;
    private ImageView iv_shop_image;
    private TextView tv_shop_name;

    private RecyclerView rv_comment_list;

    /**
     * Replaced on each bind that has products; updateProductData works on whichever adapter was
     * built last for this holder.
     */
    private NewCartProductListAdapter newCartProductListAdapter;

    private CartProductHolder(View itemView) {
      super(itemView);
      ll_shop_layout = (LinearLayout) itemView.findViewById(R.id.ll_shop_layout);
      ll_cart_select_layout = (LinearLayout) itemView.findViewById(R.id.ll_cart_select_layout);
      iv_shop_image = (ImageView) itemView.findViewById(R.id.iv_shop_image);
      tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);

      rv_comment_list = (RecyclerView) itemView.findViewById(R.id.rv_comment_list);

    }

    private void bindData(int position) {
      CartNewProductBean bean = list.get(position);
      CartNewProductBean.StoreInfoBean store_info = bean.getStore_info();
      ll_cart_select_layout.setSelected(bean.isShopCartSelect());
      // Without store info the name is cleared and the old click handler is removed, so a recycled
      // row cannot open the previous shop.
      if (store_info != null) {
        tv_shop_name.setText(store_info.getShop_name());
        ll_shop_layout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The shop page opens only when the status parses to a number above 0 and a store id
            // exists; otherwise the shop's own tips are shown as a toast.
            if (!TextUtils.isEmpty(store_info.getShop_status()) && Integer.parseInt(
                store_info.getShop_status()) > 0 && !TextUtils.isEmpty(store_info.getStore_id())) {
              ShopDetailActivity.startTarget(activity, store_info.getStore_id());
            } else {
              ToastUtil.toast(store_info.getShop_tips());
            }
          }
        });
      } else {
        tv_shop_name.setText("");
        ll_shop_layout.setOnClickListener(null);
      }

      List<ProductBean> litss = bean.getLitss();
      // The nested list is built only for a shop with products; an empty or null product list
      // hides it.
      if (litss != null && litss.size() > 0) {
        rv_comment_list.setVisibility(View.VISIBLE);
        // A fresh adapter is created on every bind and filled with clear then addAll, so it starts
        // from this shop's products alone.
        newCartProductListAdapter = new NewCartProductListAdapter(activity, "测试");
        newCartProductListAdapter.clear();
        newCartProductListAdapter.addAll(litss);
        rv_comment_list.setLayoutManager(
            new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_comment_list.setAdapter(newCartProductListAdapter);
        // Child clicks are routed by view id. Select, add and reduce go to the listener with this
        // holder, the shop index captured at bind time and the product index in the shop.
        newCartProductListAdapter.setOnItemChildClickListener(
            (BaseRvAdapter.onItemChildClickListener<ProductBean>) (view, holder,
                position1, product) -> {
              switch (view.getId()) {
                case R.id.ll_product_select:
                  if (listener != null) {
                    listener.productSelectClick(this, position, position1, product);
                  }
                  break;
                case R.id.tv_add:
                  if (listener != null) {
                    listener.productAddClick(this, position, position1, product);
                  }
                  break;
                case R.id.tv_reduce:
                  if (listener != null) {
                    LogUtil.logD("商品减少");
                    listener.productReduceClick(this, position, position1, product);
                  }
                  break;
                // Uses only the first marketing entry and needs a non-empty id. A repurchase
                // activity opens the exchange screen with its SKU group, plus a dialog flag when
                // conditional; any other activity opens the activity detail screen.
                case R.id.ll_active_layout:   //活动
                  MarketingListsBean marketingListsBean = product.getMarketingListsBean();
                  if (marketingListsBean != null) {
                    if (marketingListsBean.getMarketing() != null
                        && marketingListsBean.getMarketing().size() > 0) {
                      MarketingListsBean.MarketingBean bean1 =
                          marketingListsBean.getMarketing().get(0);
                      if (bean1 != null && !TextUtils.isEmpty(bean1.getId())) {
                        if (bean1.isIs_repurchase()) {
                          Intent intent =
                              new Intent(activity, ExchangeGoodActivity.class);
                          intent.putExtra("active_id", bean1.getId());
                          intent.putParcelableArrayListExtra("group",
                              new ArrayList<>(bean1.getSku_group()));
                          if (bean1.isCondition_marketing()) {
                            intent.putExtra("showDialog", true);
                          }
                          activity.startActivity(intent);
                        } else {
                          Intent intent = new Intent(activity, ActiveDetailActivity.class);
                          intent.putExtra("active_id", bean1.getId());
                          activity.startActivity(intent);
                        }
                      }
                    }
                  }
                  break;
              }
            });

        newCartProductListAdapter.setOnItemLongClickListener((BaseRvAdapter.onItemLongClickListener<ProductBean>) (holder, position1, product) -> {
          if (listener != null) {
            listener.productItemLongClick(this, position, position1, product);
          }
        });
        // A plain product tap opens the product detail directly and does not go through the
        // listener.
        newCartProductListAdapter.setOnItemClickListener((BaseRvAdapter.onItemClickListener<ProductBean>) (holder, position1, product) -> {
          // 跳转商品详情页
          Intent intent = new Intent(activity, GoodDetailActivity.class);
          intent.putExtra("product_id", product.getProduct_id());
          activity.startActivity(intent);
        });
        // Nested scrolling is turned off so the inner list scrolls with the outer cart list.
        // Making it non-focusable keeps it from taking focus.
        rv_comment_list.setNestedScrollingEnabled(false);
        rv_comment_list.setFocusable(false);
      } else {

        rv_comment_list.setVisibility(View.GONE);
      }


      // This handler is replaced by the ClickListener set a few lines below, because a view keeps
      // only its last click listener. Both call listener.click with the same arguments.
      ll_cart_select_layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.click(view, position, bean);
          }
        }
      });

      // This local variable shadows the field only in bindData; ClickListener.onClick still reads
      // the adapter's listener field at click time.
      ClickListener listener = new ClickListener(position, bean);
      ll_cart_select_layout.setOnClickListener(listener);
    }

    /**
     * Replaces one product in the nested list and redraws only that row. It needs a holder whose
     * last bind built the nested adapter, which happens only when the shop had products.
     */
    public void updateProductData(int productPosition, ProductBean productBean) {
      newCartProductListAdapter.set(productPosition, productBean);
      newCartProductListAdapter.notifyItemChanged(productPosition);
    }

    /**
     * Holds the shop position and bean fixed when the row was bound.
     */
    class ClickListener implements View.OnClickListener {

      private int position;
      private CartNewProductBean bean;

      ClickListener(int position, CartNewProductBean bean) {
        this.position = position;

        this.bean = bean;
      }

      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.click(view, position, bean);
        }
      }
    }
  }


  private static class DefaultViewHolder extends RecyclerView.ViewHolder {

    DefaultViewHolder(View itemView) {
      super(itemView);
    }
  }


  /**
   * shopPotion is the index in this adapter's list, and productPosition is the index within that
   * shop's product list.
   */
  public interface OnItemClickListener {
    void click(View view, int position, CartNewProductBean bean);

    void productSelectClick(CartProductHolder holder, int shopPotion, int productPosition,
        ProductBean productBean);

    void productAddClick(CartProductHolder holder, int shopPotion, int productPosition,
        ProductBean productBean);

    void productReduceClick(CartProductHolder holder, int shopPotion, int productPosition,
        ProductBean productBean);

    void productItemLongClick(CartProductHolder holder, int shopPotion, int productPosition,
        ProductBean productBean);
  }


  /**
   * Gates the range notify in addList; it stays false unless set elsewhere.
   */
  private boolean needNotify;
  private int typeGIO;
}
