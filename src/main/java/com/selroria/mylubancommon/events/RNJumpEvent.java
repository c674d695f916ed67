package com.selroria.mylubancommon.events;

/**
 * Posted to open a React Native page by name.
 */
public class RNJumpEvent {
    public String pageName;

    public RNJumpEvent(String pageName) {
        this.pageName = pageName;
    }
}
