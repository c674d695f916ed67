package com.selroria.bimview4phone.events;

import java.io.Serializable;

/**
 * One component picked by QR code: its project (ppid, -1 when unknown), floor and handle.
 */
public class ComponentInfo implements Serializable {
    public long ppid;
    public String floor;
    public String handle;
}
