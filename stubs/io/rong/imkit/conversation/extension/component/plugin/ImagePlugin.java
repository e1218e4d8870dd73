// Stand-in for RongCloud IMKit (ImagePlugin, io.rong.imkit.conversation.extension.component.plugin): input panel entry that does nothing.
package io.rong.imkit.conversation.extension.component.plugin;

public class ImagePlugin implements IPluginModule {
}
