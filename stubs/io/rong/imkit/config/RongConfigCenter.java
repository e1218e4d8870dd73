// Stand-in for RongCloud IMKit (io.rong.imkit.config.RongConfigCenter): kit configuration holders; the message providers
// (the kit's text and picture rows, then those the app registers or puts in their place) by which the lists draw messages.
package io.rong.imkit.config;

import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RongConfigCenter {
    public static class ConversationConfig {
        public boolean rc_media_selector_contain_video = true;
        private final List<IClickActions> moreClickActions = new ArrayList<>();
        private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>(Arrays.asList(new TextMessageItemProvider(), new ImageMessageItemProvider()));

        public void replaceMessageProvider(Class<?> old, BaseMessageItemProvider<?> provider) {
            for (int i = 0; i < providers.size(); i++) if (old.isInstance(providers.get(i)) || providers.get(i).getClass() == provider.getClass()) { providers.set(i, provider); return; }
            providers.add(provider);
        }
        /** A provider of a class already kept (the app set up again) takes its place. */
        public void addMessageProvider(BaseMessageItemProvider<?> provider) { replaceMessageProvider(provider.getClass(), provider); }
        public List<BaseMessageItemProvider<?>> getMessageListProvider() { return providers; }
        /** The provider registered for the content's kind, or null (the kit then shows the kind's name). */
        public BaseMessageItemProvider<?> getMessageProvider(MessageContent content) {
            for (BaseMessageItemProvider<?> p : providers) if (content != null && p.isSummaryType(content)) return p;
            return null;
        }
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
