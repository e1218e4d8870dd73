// Stand-in for RongCloud CallKit (io.rong.callkit.VideoPlugin): video call entry of the input panel (does nothing).
package io.rong.callkit;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class VideoPlugin implements IPluginModule {
}
