package com.selroria.mylubancommon.events;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A component entry of a component tree: its type, raw name, count, floor and path, and the
 * handles of its instances.
 */
public class CompListInfo implements Serializable {
    public int type;
    public String rawName;
    public Integer num = 0;
    public String floor;
    public String floorRaw;
    public List<String> path = new ArrayList<>();
    public List<String> handles;
}
