// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// a module that adds entries to the chat input; by default it adds none.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.Collections;
import java.util.List;

public interface IExtensionModule {

    default List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return Collections.emptyList();
    }
}
