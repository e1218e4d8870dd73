// Stand-in for RongCloud IMKit (io.rong.imkit.feature.destruct.DestructPlugin): burn-after-reading entry that does nothing.
package io.rong.imkit.feature.destruct;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class DestructPlugin implements IPluginModule {
}
