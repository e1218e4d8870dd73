package net.mitetec.live.c.plugin;

import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;

/**
 * The app's picture entry of the chat input panel; it replaces the kit's own ImagePlugin.
 */
public class CustomImagePlugin extends ImagePlugin {
}
