// Stand-in for RongCloud IMKit (io.rong.imkit.feature.location.plugin.DefaultLocationPlugin): location entry that does nothing.
package io.rong.imkit.feature.location.plugin;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class DefaultLocationPlugin implements IPluginModule {
}
