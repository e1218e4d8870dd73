/*
 * Adds a gift button to the chat extension bar with an icon and a string-resource title. On click
 * it records the conversation's target id and posts it on the default EventBus under the tag
 * tag_chat_show_gift_dialog. A subscriber registered for that tag can then show the gift panel.
 * Activity results are ignored.
 */
package net.mitetec.live.c.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;

import org.simple.eventbus.EventBus;

/**
 * Description: 礼物扩展
 */

public class GiftPlugin implements IPluginModule {

  /**
   * Overwritten on every click with the current conversation's target.
   */
  private String targetId;

  @Override
  public Drawable obtainDrawable(Context context) {
    return context.getResources().getDrawable(R.drawable.rc_ic_gift_selector);
  }

  @Override
  public String obtainTitle(Context context) {
    return CommonUtils.getStringRes(context,R.string.withdraw_gift);
  }

  @Override
  public void onClick(Fragment currentFragment, RongExtension extension, int index) {
    extension.getConversationType();
    this.targetId = extension.getTargetId();//获取对方id
    AppLogger.logInfoWithTag("GiftPlugin", "---- targetId==" + targetId);
    //eventbus带值通知礼物选择面板显示
    EventBus.getDefault().post(targetId, "tag_chat_show_gift_dialog");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

}
