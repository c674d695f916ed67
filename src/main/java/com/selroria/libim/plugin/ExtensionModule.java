package com.selroria.libim.plugin;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * The app's chat input extension: the "more" panel offers album, camera and file.
 */
public class ExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new AlbumPlugin());
        plugins.add(new CameraPlugin());
        plugins.add(new FilePlugin());
        return plugins;
    }
}
