// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.DefaultExtensionConfig): plugins of all registered modules.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionConfig {
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type, String targetId) {
        List<IPluginModule> out = new ArrayList<>();
        for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> l = m.getPluginModules(type);
            if (l != null) out.addAll(l);
        }
        return out;
    }
}
