/*
 * Drives a live chat list from an in-memory list of MessageContent. addMessage and removeMessage
 * change that list and refresh the view. getView picks a row layout by message type. Text messages
 * show a coloured sender name, a grade tag with a background image and, for grades 3 to 5, a wave
 * icon. JoinMsg and ToBuyMsg hide the text block and show one line with a random background and an
 * icon. Any other message type gets a row whose views are left as the recycled row last had them.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei199143.R;
import com.oblarel.NewCloudApp.jiuwei199143.bean.ChatExtraBean;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.JoinMsg;
import com.oblarel.NewCloudApp.jiuwei199143.bean.LiveBean.ToBuyMsg;
import com.oblarel.NewCloudApp.jiuwei199143.utils.DrawableUtil;
import com.oblarel.NewCloudApp.jiuwei199143.utils.OtherUtils;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;

public class LiveChatListAdapter extends android.widget.BaseAdapter {
    private Activity mActivity;

    public LiveChatListAdapter(Activity activity) {

        mActivity = activity;
    }

    /**
     * Created empty and changed only by addMessage and removeMessage; getCount, getItem and
     * getView read it by position.
     */
    private ArrayList<MessageContent> msgList = new ArrayList<>();


    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int i) {
        return msgList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view;
        final MessageContent message = msgList.get(i);
        ViewHolder viewHolder;
        if (convertView == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.msg_text_view, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        if (message instanceof TextMessage) {
            // Each message branch sets the visibility of both llTextMsg and tvJoin, because a
            // recycled row may last have shown the other kind of message.
            viewHolder.llTextMsg.setVisibility(View.VISIBLE);
            viewHolder.llTextMsg.setBackground(DrawableUtil.getShapeDrawable(0x00000000,
                    OtherUtils.getColor(R.color.c_26191919),
                    5));
            viewHolder.tvJoin.setVisibility(View.GONE);
            TextMessage textMessage = (TextMessage) message;
            ForegroundColorSpan colorSpan = null;
            // The name colour cycles by position: rows 0, 4 and 8 share the first colour, row 1
            // takes the second, and so on. A row keeps its colour while messages are only
            // appended.
            switch (i % 4) {
                case 0:
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#ffdc63"));
                    break;
                case 1:
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#73edff"));
                    break;
                case 2:
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#efa6ff"));
                    break;
                case 3:
                    colorSpan = new ForegroundColorSpan(Color.parseColor("#9dda40"));
                    break;
            }

            if (message.getUserInfo() != null) {
                viewHolder.chatTag.setVisibility(View.VISIBLE);
                //设置会员标识
                SpannableStringBuilder style = new SpannableStringBuilder();
                //将会员标签位置空开
                ChatExtraBean chatExtraBean;
                // A non-blank extra is parsed into ChatExtraBean. Without one, a default bean with
                // grade 3 and a fixed grade name is used, so such a message gets the longer
                // spacer, the grade 3 image and the wave icon.
                if (StringUtils.isNotBlank(textMessage.getExtra())) {
                    chatExtraBean = ChatExtraBean.objectFromData(textMessage.getExtra());
                } else {
                    chatExtraBean = new ChatExtraBean();
                    chatExtraBean.setGrade_value(3);
                    chatExtraBean.setGrade_name("麦朵");
                }
                // Grades 3, 4 and 5 take the longer spacer. Every other value, including ones
                // outside 0 to 5, takes the shorter one.
                if (chatExtraBean.getGrade_value() == 3 ||
                        chatExtraBean.getGrade_value() == 4 ||
                        chatExtraBean.getGrade_value() == 5)
                    style.append("一一一\t\t\t\t  \t\t");
                else
                    style.append("一一一\t\t\t ");

                Drawable drawable = null;
                //根据不同的等级显示不同的背景
                switch (chatExtraBean.getGrade_value()) {
                    case 0:
                        drawable = OtherUtils.getDrawable(R.mipmap.chat_vip);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        break;
                    case 1:
                    case 2:
                        drawable = OtherUtils.getDrawable(R.mipmap.chat_shop);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        break;
                    case 3:
                        drawable = OtherUtils.getDrawable(R.mipmap.chat_manager);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        break;
                    case 4:
                        drawable = OtherUtils.getDrawable(R.mipmap.chat_chief);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        break;
                    case 5:
                        drawable = OtherUtils.getDrawable(R.mipmap.chat_linkage);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        break;
                }
                viewHolder.chatTag.setText(chatExtraBean.getGrade_name());
                viewHolder.chatTag.setBackground(drawable);
                // The wave icon is shown or hidden on every bind, so a recycled row never keeps it
                // from an earlier grade.
                if (chatExtraBean.getGrade_value() == 3 ||
                        chatExtraBean.getGrade_value() == 4 ||
                        chatExtraBean.getGrade_value() == 5) {
                    viewHolder.chatHi.setImageResource(R.mipmap.hi);
                    viewHolder.chatHi.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.chatHi.setVisibility(View.GONE);
                }
                // size is the spacer length, which is where the name starts. With the short
                // spacer, size is 7. For a name "Amy", the span covers indices 6 to 9: the last
                // spacer character and the three name characters. The content that follows "\t "
                // keeps the default colour.
                int size =style.length();
                // A null name becomes empty, so the append and name.length() calls still work and
                // the span covers only the last spacer character.
                String name = message.getUserInfo().getName() == null ? "" : message.getUserInfo().getName();
                style.append(name + "\t " + textMessage.getContent());
                style.setSpan(colorSpan, size-1, size + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.username.setText(style);
            } else {
                // With no user info, the message is drawn as a tip: tag and wave hidden, a fixed
                // prefix, and the whole line in one colour.
                viewHolder.chatTag.setVisibility(View.GONE);
                viewHolder.chatHi.setVisibility(View.GONE);
                SpannableString wmtips = new SpannableString("麦朵提示\t" + textMessage.getContent());
                wmtips.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFF95")), 0,
                        wmtips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.username.setText(wmtips);
            }
        } else if (message instanceof JoinMsg) {
            viewHolder.llTextMsg.setVisibility(View.GONE);
            // The background is drawn at random on every bind, so a row's colour can change each
            // time ListView rebinds it.
            viewHolder.tvJoin.setBackground(DrawableUtil.getRandomDrawable());
            Drawable drawable = OtherUtils.getDrawable(R.mipmap.zb_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.tvJoin.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tvJoin.setVisibility(View.VISIBLE);
            viewHolder.tvJoin.setTextColor(Color.parseColor("#ffffff"));
            // A missing user info and an empty name both fall back to the same fixed text.
            if (message.getUserInfo() != null) {
                if (TextUtils.isEmpty(message.getUserInfo().getName())) {
                    viewHolder.tvJoin.setText("麦朵董事\t来了");
                } else {
                    viewHolder.tvJoin.setText(message.getUserInfo().getName() + "\t来了");
                }
            } else {
                viewHolder.tvJoin.setText("麦朵董事\t来了");
            }
        } else if (message instanceof ToBuyMsg) {
            viewHolder.tvJoin.setBackground(DrawableUtil.getRandomDrawable());
            viewHolder.llTextMsg.setVisibility(View.GONE);
            viewHolder.tvJoin.setVisibility(View.VISIBLE);
            Drawable drawable = OtherUtils.getDrawable(R.mipmap.shop_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.tvJoin.setCompoundDrawables(drawable, null, null, null);
            viewHolder.tvJoin.setTextColor(Color.parseColor("#ffffff"));
            if (message.getUserInfo() != null) {
                if (TextUtils.isEmpty(message.getUserInfo().getName())) {
                    viewHolder.tvJoin.setText("麦朵董事正在去买");
                } else {
                    // The name passed here is non-empty, as the TextUtils.isEmpty check above
                    // ensures, which getName needs.
                    viewHolder.tvJoin.setText(getName(message.getUserInfo().getName()));
                }
            } else {
                viewHolder.tvJoin.setText("麦朵董事正在去买");
            }
        }
        return view;
    }

    /**
     * Masks a nickname to its first and last characters around "***" and then adds the fixed
     * suffix, so "Alice" becomes "A***e". A one-character name keeps that character and gets a
     * fixed ending instead. An empty string would make charAt(0) throw, so callers must pass a
     * non-empty name.
     */
    public String getName(String name) {
        if (name.length() == 1) {
            name = name + "***称";
        } else {
            name = name.charAt(0) + "***" + name.charAt(name.length() - 1);
        }
        return name + "\t正在去买";
    }

    /**
     * 添加一条消息
     */
    public void addMessage(MessageContent message) {
        // There is no cap on the list: every message stays until removeMessage runs, and each add
        // redraws the whole list.
        msgList.add(message);
        notifyDataSetChanged();
    }

    /**
     * 清理数据
     */
    public void removeMessage() {
        // The list is cleared and refreshed only when it holds something, so clearing an empty
        // chat triggers no redraw.
        if (msgList != null && msgList.size() > 0) {
            msgList.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Its fields are filled by the generated binding that ButterKnife.bind creates for this
     * holder.
     */
    static class ViewHolder {
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.ll_text_msg)
        RelativeLayout llTextMsg;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        @BindView(R.id.chat_tag)
        TextView chatTag;
        @BindView(R.id.chat_hi)
        ImageView chatHi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
