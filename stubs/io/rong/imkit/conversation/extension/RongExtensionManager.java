// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtensionManager): registered extension modules.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();
    private DefaultExtensionConfig config = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() { return INSTANCE; }

    public List<IExtensionModule> getExtensionModules() { return new ArrayList<>(modules); }
    public void registerExtensionModule(IExtensionModule m) { modules.add(m); }
    public void unregisterExtensionModule(IExtensionModule m) { modules.remove(m); }
    public void setExtensionConfig(DefaultExtensionConfig c) { config = c; }
    public DefaultExtensionConfig getExtensionConfig() { return config; }
}
