// Stand-in for RongCloud IMKit (io.rong.imkit.config.RongConfigCenter): kit configuration holders.
package io.rong.imkit.config;

import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.notification.NotificationConfig;
import java.util.ArrayList;
import java.util.List;

public class RongConfigCenter {
    public static class ConversationConfig {
        public boolean rc_media_selector_contain_video = true;
        private final List<IClickActions> moreClickActions = new ArrayList<>();

        public void replaceMessageProvider(Class<?> old, BaseMessageItemProvider<?> provider) { }
        public List<IClickActions> getMoreClickActions() { return moreClickActions; }
    }

    public static class FeatureConfig {
        public Object getKitImageEngine() { return null; }
    }

    public static class ProviderManager {
        public void replaceProvider(Class<?> old, BaseConversationProvider provider) { }
    }

    public static class ConversationListConfig {
        private final ProviderManager providerManager = new ProviderManager();
        public ProviderManager getProviderManager() { return providerManager; }
    }

    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final ConversationListConfig LIST = new ConversationListConfig();
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();

    public static ConversationConfig conversationConfig() { return CONVERSATION; }
    public static FeatureConfig featureConfig() { return FEATURE; }
    public static ConversationListConfig conversationListConfig() { return LIST; }
    public static NotificationConfig notificationConfig() { return NOTIFICATION; }
}
