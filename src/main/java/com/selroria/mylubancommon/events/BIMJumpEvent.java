package com.selroria.mylubancommon.events;

import com.selroria.mylubancommon.database.Module;

/**
 * Posted when a BIM-type module is tapped; the BIM screen opens it.
 */
public class BIMJumpEvent {
    public Module module;

    public BIMJumpEvent(Module module) {
        this.module = module;
    }
}
