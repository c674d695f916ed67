// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// the registered input extension modules.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {

    private static final RongExtensionManager sInstance = new RongExtensionManager();

    private final List<IExtensionModule> extensionModules = new ArrayList<>();

    private RongExtensionManager() {
    }

    public static RongExtensionManager getInstance() {
        return sInstance;
    }

    /** The live list of registered modules (changes to it change the registration). */
    public List<IExtensionModule> getExtensionModules() {
        return extensionModules;
    }

    public void registerExtensionModule(IExtensionModule extensionModule) {
        if (extensionModule != null && !extensionModules.contains(extensionModule)) {
            extensionModules.add(extensionModule);
        }
    }
}
