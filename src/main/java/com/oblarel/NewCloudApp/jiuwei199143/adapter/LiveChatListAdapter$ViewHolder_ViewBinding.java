/*
 * Wires the five views of a live chat row holder to the msg_text_view row and clears them again.
 * The constructor looks up each view by id, fails if any id is missing or of another class, and
 * stores it on the holder. unbind nulls all five fields.
 */
package com.oblarel.NewCloudApp.jiuwei199143.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei199143.R;

public class LiveChatListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveChatListAdapter.ViewHolder target;

  @UiThread
  public LiveChatListAdapter$ViewHolder_ViewBinding(LiveChatListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.llTextMsg = Utils.findRequiredViewAsType(source, R.id.ll_text_msg, "field 'llTextMsg'", RelativeLayout.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.chatTag = Utils.findRequiredViewAsType(source, R.id.chat_tag, "field 'chatTag'", TextView.class);
    target.chatHi = Utils.findRequiredViewAsType(source, R.id.chat_hi, "field 'chatHi'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveChatListAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call lands here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.llTextMsg = null;
    target.tvJoin = null;
    target.chatTag = null;
    target.chatHi = null;
  }
}
