/*
 * Lets the user pick discount cards for an order and returns the choice to the calling activity.
 * Cards with group id 0 are general cards that cannot be combined with any other card; other group
 * ids allow one card per group, and several groups may be combined. initViewsAndEvents restores
 * the earlier choice from a JSON string and initMaxCount precomputes the best combination. Click
 * handlers on list items, the max button and the confirm card keep the adapter's groupIdList and
 * cardIdList, the result map and totalMoney in step. Confirming sends the choice as JSON plus the
 * total back through setResult.
 */
package com.oblarel.NewCloudApp.jiuwei199143.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.adapter.PayTicketAdapter;
import com.oblarel.NewCloudApp.jiuwei199143.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei199143.bean.SubmitNewBean;
import com.oblarel.NewCloudApp.jiuwei199143.widget.MyAlertDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayTicketFragment extends BaseFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.ticket_count)
    TextView ticketCount;
    @BindView(R.id.money_count)
    TextView moneyCount;
    @BindView(R.id.max_count)
    TextView maxCount;
    @BindView(R.id.confirm)
    CardView confirm;
    @BindView(R.id.empty_view)
    ImageView emptyView;
    private PayTicketAdapter payTicketAdapter;
    Unbinder unbinder;
    //相同规则的最大优惠
    private List<Integer> maxGroupIdList = new ArrayList<>();
    /**
     * Card ids of the best combination, filled from maxInfo or with the single best general card.
     */
    private List<Integer> maxCardIdList = new ArrayList<>();
    /**
     * Best card per non-zero group, mapping group id to card id, built in initMaxCount.
     */
    private Map<Integer, Integer> maxInfo = new HashMap<>();
    /**
     * Group id to card id of the current choice. The confirm handler writes it out when more than
     * one group is selected, so it must follow every add and removal.
     */
    private Map<Integer, Integer> result = new HashMap<>();
    private ArrayList<SubmitNewBean.CardBean> data = new ArrayList<>();
    //选择的ticket
    private String selectData;
    //总金额
    private double totalMoney;
    //最大金额
    private double maxMoney;
    /**
     * Text shown in the conflict dialog, taken from the "sign" argument.
     */
    private String sign;

    /**
     * select must be a JSON array of objects with group_id and card_id, and money a decimal string
     * of the amount already chosen; both are parsed in initViewsAndEvents.
     */
    public static PayTicketFragment getInstance(ArrayList<SubmitNewBean.CardBean> data, String select, String money, String sy) {
        PayTicketFragment chooseFragment = new PayTicketFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        bundle.putString("select", select);
        bundle.putString("money", money);
        bundle.putString("sign", sy);
        chooseFragment.setArguments(bundle);
        return chooseFragment;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        data.addAll(getArguments().getParcelableArrayList("data"));
        sign = getArguments().getString("sign");
        // This must run after data is filled, since initMaxCount reads it, and before maxMoney is
        // compared below.
        initMaxCount();
        selectData = getArguments().getString("select");
        // A null or non-numeric money argument throws here.
        totalMoney = Double.parseDouble(getArguments().getString("money"));
        ArrayList<Integer> group_id = new ArrayList<>();
        ArrayList<Integer> card_id = new ArrayList<>();
        //已选择的ticke
        try {
            // A string that is not a JSON array throws at once and leaves the lists and result
            // empty; a bad entry stops the loop, and entries read before it are kept.
            JSONArray jsonArray = new JSONArray(selectData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // optInt gives 0 for a missing key, so an entry without group_id counts as a
                // general card.
                int groupId = jsonObject.optInt("group_id");
                int cardId = jsonObject.optInt("card_id");
                group_id.add(groupId);
                card_id.add(cardId);
                result.put(groupId, cardId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ticketCount.setText("" + card_id.size());
        moneyCount.setText("¥" + totalMoney);
        // This is an exact double compare. Sums are built with BigDecimal so that, for example,
        // 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004 and can still match maxMoney.
        if (totalMoney == maxMoney) {
            maxCount.setBackgroundColor(Color.TRANSPARENT);
            maxCount.setText("已为最大优惠");
        } else {
            maxCount.setBackgroundResource(R.drawable.pt_max_bt_bg);
            maxCount.setText("选择最大优惠");
        }
        if (data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // The handlers below read and change the adapter's groupIdList and cardIdList as the
        // current selection.
        payTicketAdapter = new PayTicketAdapter(data, group_id, card_id);
        payTicketAdapter.setOnItemClickListener((adapter, v, position) -> {
            SubmitNewBean.CardBean item = payTicketAdapter.getItem(position);
            // Card fields are strings parsed on each click; a non-numeric value throws here.
            int groupId = Integer.parseInt(item.getGroup_id());
            int cardId = Integer.parseInt(item.getCard_id());
            double money = Double.parseDouble(item.getCard_money());
            // With nothing chosen, any card, general or grouped, is taken.
            if (payTicketAdapter.groupIdList.size() == 0) {
                payTicketAdapter.groupIdList.add(groupId);
                payTicketAdapter.cardIdList.add(Integer.parseInt(item.getCard_id()));
                result.remove(groupId);
                result.put(groupId, cardId);
                totalMoney = BigDecimal.valueOf(totalMoney).add(BigDecimal.valueOf(money)).doubleValue();
            } else if (payTicketAdapter.groupIdList.get(0) > 0) {
                // A general card cannot join grouped cards, so the dialog is shown and the handler
                // returns before the refresh below, since nothing changed.
                if (groupId == 0) {
                    //自身使用通用卡
                    final MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
                    View view2 = LayoutInflater.from(mContext).inflate(R.layout.pt_dialog, null);
                    final TextView confirm = (TextView) view2.findViewById(R.id.confirm);
                    TextView tvSign = (TextView) view2.findViewById(R.id.sign);
                    tvSign.setText(sign);
                    final AlertDialog show = myAlertDialog.create();
                    show.setContentView(view2);
                    Window window = show.getWindow();
                    window.setBackgroundDrawable(null);
                    confirm.setOnClickListener(v1 -> {
                        show.dismiss();
                    });
                    show.show();
                    return;
                }
                // Clicking a chosen card deselects it and subtracts its amount.
                if (payTicketAdapter.cardIdList.contains(cardId)) {
                    // Integer.valueOf makes remove match by value; remove(int) would treat the id
                    // as an index.
                    payTicketAdapter.groupIdList.remove(Integer.valueOf(groupId));
                    payTicketAdapter.cardIdList.remove(Integer.valueOf(cardId));
                    result.remove(groupId);
                    totalMoney = BigDecimal.valueOf(totalMoney).subtract(BigDecimal.valueOf(money)).doubleValue();
                } else if (payTicketAdapter.groupIdList.contains(groupId)) {
                    final MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
                    View view2 = LayoutInflater.from(mContext).inflate(R.layout.pt_dialog, null);
                    final TextView confirm = (TextView) view2.findViewById(R.id.confirm);
                    TextView tvSign = (TextView) view2.findViewById(R.id.sign);
                    tvSign.setText(sign);
                    final AlertDialog show = myAlertDialog.create();
                    show.setContentView(view2);
                    Window window = show.getWindow();
                    window.setBackgroundDrawable(null);
                    confirm.setOnClickListener(v1 -> {
                        show.dismiss();
                    });
                    show.show();
                } else {
                    // A card of a new group is added alongside the others.
                    payTicketAdapter.groupIdList.add(groupId);
                    payTicketAdapter.cardIdList.add(cardId);
                    result.remove(groupId);
                    result.put(groupId, cardId);
                    totalMoney = BigDecimal.valueOf(totalMoney).add(BigDecimal.valueOf(money)).doubleValue();
                }
            } else {
                // Here the first chosen id is not above 0, as for a general card, so only
                // deselecting it is allowed; any other card brings up the dialog.
                if (payTicketAdapter.cardIdList.contains(cardId)) {
                    payTicketAdapter.groupIdList.remove(Integer.valueOf(groupId));
                    payTicketAdapter.cardIdList.remove(Integer.valueOf(cardId));
                    result.remove(groupId);
                    totalMoney = BigDecimal.valueOf(totalMoney).subtract(BigDecimal.valueOf(money)).doubleValue();
                } else {
                    final MyAlertDialog myAlertDialog = new MyAlertDialog(mContext);
                    View view2 = LayoutInflater.from(mContext).inflate(R.layout.pt_dialog, null);
                    final TextView confirm = (TextView) view2.findViewById(R.id.confirm);
                    TextView tvSign = (TextView) view2.findViewById(R.id.sign);
                    tvSign.setText(sign);
                    final AlertDialog show = myAlertDialog.create();
                    show.setContentView(view2);
                    Window window = show.getWindow();
                    window.setBackgroundDrawable(null);
                    confirm.setOnClickListener(v1 -> {
                        show.dismiss();
                    });
                    show.show();
                }
            }
            // This refreshes checks, count, total and max button for every path reaching here,
            // including the dialog paths where nothing changed.
            payTicketAdapter.notifyDataSetChanged();
            ticketCount.setText("" + payTicketAdapter.cardIdList.size());
            moneyCount.setText("¥" + totalMoney);
            if (totalMoney == maxMoney) {
                maxCount.setBackgroundColor(Color.TRANSPARENT);
                maxCount.setText("已为最大优惠");
            } else {
                maxCount.setBackgroundResource(R.drawable.pt_max_bt_bg);
                maxCount.setText("选择最大优惠");
            }
        });
        list.setAdapter(payTicketAdapter);

        maxCount.setOnClickListener(v -> {
            // Replaces the whole choice with the precomputed best one; it does nothing when the
            // total already equals maxMoney.
            if (totalMoney != maxMoney) {
                totalMoney = maxMoney;
                payTicketAdapter.cardIdList.clear();
                payTicketAdapter.groupIdList.clear();
                payTicketAdapter.cardIdList.addAll(maxCardIdList);
                payTicketAdapter.groupIdList.addAll(maxGroupIdList);
                ticketCount.setText("" + payTicketAdapter.cardIdList.size());
                moneyCount.setText("¥" + maxMoney);
                payTicketAdapter.notifyDataSetChanged();
                maxCount.setBackgroundColor(Color.TRANSPARENT);
                maxCount.setText("已为最大优惠");
                // With several cards, the best choice is one card per group, which is exactly
                // maxInfo; copying it keeps later clicks from changing maxInfo.
                if (maxCardIdList.size() > 1) {
                    result = new HashMap<>(maxInfo);
                } else {
                    // With one card, this is either the best general card or a single group's best
                    // card, taken from the max lists, which initMaxCount never leaves empty.
                    result = new HashMap<>();
                    result.put(maxGroupIdList.get(0), maxCardIdList.get(0));
                }
            }
        });
        confirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            JSONArray jsonArray = new JSONArray();
            try {
                // Several groups: the pairs come from result, one per group since it is keyed by
                // group id.
                if (payTicketAdapter.groupIdList.size() > 1) {
                    //选择的结果必须在Result集合里面
                    for (Map.Entry<Integer, Integer> entry : result.entrySet()) {
                        JSONObject dataObj = new JSONObject();
                        dataObj.put("group_id", entry.getKey());
                        dataObj.put("card_id", entry.getValue());
                        jsonArray.put(dataObj);
                    }
                } else if (payTicketAdapter.groupIdList.size() > 0) {
                    JSONObject dataObj = new JSONObject();
                    for (int i = 0; i < payTicketAdapter.groupIdList.size(); i++) {
                        dataObj.put("group_id", payTicketAdapter.groupIdList.get(i));
                        dataObj.put("card_id", payTicketAdapter.cardIdList.get(i));
                    }
                    jsonArray.put(dataObj);
                }
                intent.putExtra("data", jsonArray.toString());
            } catch (Exception e) {
                // On any failure, the pairs added so far are still sent.
                intent.putExtra("data", jsonArray.toString());
            }
            // The total goes back as a double under "money", next to the JSON string under "data".
            intent.putExtra("money", totalMoney);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }

    /**
     * Computes maxMoney and the max lists from data. The first pass finds the highest-value
     * general card and collects distinct non-zero group ids in first-seen order. The second pass
     * picks each group's highest card and sums them. If that sum beats the best general card, the
     * best choice is one card per group; otherwise it is that general card alone. For example,
     * group 1 has cards worth 5 and 8, group 2 has 3, and a general card is worth 10: 8 + 3 = 11 >
     * 10, so maxMoney is 11. With a general card of 12, it would be 12.
     */
    private void initMaxCount() {
        //指定的规则下最大优惠
        int SingleGroupId = 0;
        int SingleCardId = 0;
        double SingleCardMoney = 0;
        for (int i = 0; i < data.size(); i++) {
            SubmitNewBean.CardBean cardBean = data.get(i);
            int groupId = Integer.parseInt(cardBean.getGroup_id());
            int cardId = Integer.parseInt(cardBean.getCard_id());
            double cardMoney = Double.parseDouble(cardBean.getCard_money());
            if (groupId == 0) {
                //通用的
                if (SingleCardMoney < cardMoney) {
                    SingleGroupId = groupId;
                    SingleCardId = cardId;
                    SingleCardMoney = cardMoney;
                }
            } else {
                if (maxGroupIdList.contains(groupId)) {
                    continue;
                }
                maxGroupIdList.add(groupId);
            }
        }
        for (int group_id : maxGroupIdList) {
            double money = 0;
            for (int i = 0; i < data.size(); i++) {
                SubmitNewBean.CardBean cardBean = data.get(i);
                int groupId = Integer.parseInt(cardBean.getGroup_id());
                int cardId = Integer.parseInt(cardBean.getCard_id());
                double cardMoney = Double.parseDouble(cardBean.getCard_money());
                if (groupId == group_id) {
                    // Strict > again: the first card with the group's top amount wins. A group
                    // whose cards are all worth 0 gets no maxInfo entry but stays in
                    // maxGroupIdList.
                    if (money < cardMoney) {
                        maxInfo.remove(group_id);
                        maxInfo.put(group_id, cardId);
                        money = cardMoney;
                    }
                }
            }
            // BigDecimal keeps the running sum free of binary rounding drift, so the equality
            // checks elsewhere can match.
            maxMoney = BigDecimal.valueOf(maxMoney).add(BigDecimal.valueOf(money)).doubleValue();
        }
        // Ties go to the general card. With no cards at all both values are 0, so the lists get
        // group 0 and card 0 and are never left empty.
        if (maxMoney > SingleCardMoney) {
            for (int value : maxInfo.values()) {
                maxCardIdList.add(value);
            }
        } else {
            //只有一个通用卡
            maxMoney = SingleCardMoney;
            maxGroupIdList.clear();
            maxCardIdList.clear();
            maxGroupIdList.add(SingleGroupId);
            maxCardIdList.add(SingleCardId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent; the bindings made here are used by
        // initViewsAndEvents and released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_pay_ticket, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call on the same binding would throw.
        unbinder.unbind();
    }
}
