/*
 * Decides which input-bar plugins a conversation gets from its type alone; the lifecycle callbacks
 * do nothing, so getPluginModules holds all the behavior. Public service conversations get image
 * and location plugins, plus a speech recognition plugin when its classes load by reflection.
 * Customer service gets none. Every other type gets CustomImagePlugin and GiftPlugin.
 */
package net.mitetec.live.c.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.feature.location.plugin.DefaultLocationPlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 按会话类型提供扩展插件
 */

public class ExtensionModuleImpl implements IExtensionModule {


    public ExtensionModuleImpl(Context context) {

    }

    @Override
    public void onInit(Context context, String appKey) {
        //暂时没配置
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension rongExtension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // 定制 插件
        if (conversationType.equals(Conversation.ConversationType.PUBLIC_SERVICE)) {
            List<IPluginModule> pluginModules = new ArrayList<>();
            //默认 包含图片、位置模块：
            ImagePlugin imagePlugin = new ImagePlugin();
            DefaultLocationPlugin defaultLocationPlugin = new DefaultLocationPlugin();
            pluginModules.add(imagePlugin);
            pluginModules.add(defaultLocationPlugin);

            try {
                // Class.forName throws rather than returning null when the class is absent, so a
                // missing speech library lands in the catch and the list keeps just image and
                // location.
                Class<?> mRCRecognizeManager = Class.forName("com.iflytek.cloud.SpeechUtility");
                if (mRCRecognizeManager != null) {
                    //添加语音识别插件
                    Class<?> pluginClass = Class.forName("io.rong.recognizer.RecognizePlugin");
                    // Requires a public no-argument constructor; a missing one, a failed
                    // construction or a failed cast below is also caught, leaving the list without
                    // the recognizer.
                    Constructor<?> constructor = pluginClass.getConstructor();
                    Object o = constructor.newInstance();
                    pluginModules.add((IPluginModule) o);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return pluginModules;
        } else if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
            // A new empty list each call, so customer service conversations show no plugins from
            // this module.
            return new ArrayList<>();
        } else {
            // Covers every type not matched above, such as private or group chats.
            List<IPluginModule> pluginModules = new ArrayList<>();       //提供图片和礼物扩展
            pluginModules.add(new CustomImagePlugin());
            pluginModules.add( new GiftPlugin());
            return pluginModules;
        }

    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Supplies no emoticon tabs; callers receive null, not an empty list.
        return null;
    }


}
