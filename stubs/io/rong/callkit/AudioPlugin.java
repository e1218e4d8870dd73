// Stand-in for RongCloud CallKit (io.rong.callkit.AudioPlugin): voice call entry of the input panel (does nothing).
package io.rong.callkit;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class AudioPlugin implements IPluginModule {
}
