/*
 * Starts from the default plugin list and removes entries from it in place. The stock ImagePlugin
 * (but not a CustomImagePlugin) and the FilePlugin are always dropped. Audio call, video call and
 * destruct plugins are dropped too when the target id equals the current user's id. The list
 * returned by the superclass must therefore be mutable.
 */
package net.mitetec.live.c.plugin;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.feature.destruct.DestructPlugin;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Description: 自定义扩展模块，去掉文件和图片选择
 */

public class FilteredExtensionConfig extends DefaultExtensionConfig {
  @Override
  public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
    List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);

    // Only the last match of each kind is remembered, so if the list held two of one kind, only
    // that one is removed.
    IPluginModule imageModule = null, fileModule = null;
    IPluginModule audioInputModule = null, videoInputModule = null, destructInputModule = null;

    // The if-else chain puts each module in the first category it matches, with the image check
    // first.
    for (IPluginModule module : pluginModules) {
      if (module instanceof ImagePlugin && !(module instanceof CustomImagePlugin)) {
        imageModule = module;
      } else if (module instanceof FilePlugin) {
        fileModule = module;
      } else if (module instanceof AudioPlugin) {
        audioInputModule = module;
      } else if (module instanceof VideoPlugin) {
        videoInputModule = module;
      } else if (module instanceof DestructPlugin) {
        destructInputModule = module;
      }
    }
    if (imageModule != null) {
      pluginModules.remove(imageModule);
    }
    if (fileModule != null) {
      pluginModules.remove(fileModule);
    }
    // equals is called on targetId, so a null target throws. Example: target "u1" with current
    // user "u1" loses audio, video and destruct; target "u2" keeps them.
    if (targetId.equals(RongIMClient.getInstance().getCurrentUserId())) {//在和自己聊天
      if (audioInputModule != null) {
        pluginModules.remove(audioInputModule);
      }
      if (videoInputModule != null) {
        pluginModules.remove(videoInputModule);
      }
      if (destructInputModule != null) {
        pluginModules.remove(destructInputModule);
      }
    }

    return pluginModules;
  }
}
