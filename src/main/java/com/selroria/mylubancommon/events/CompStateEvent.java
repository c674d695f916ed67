package com.selroria.mylubancommon.events;

import java.io.Serializable;

/**
 * A component state: its key, display name and colour.
 */
public class CompStateEvent implements Serializable {
    public String stateKey;
    public String stateName;
    public String stateColor;
}
