package com.selroria.mylubancommon.events;

import java.io.Serializable;

/**
 * A compressed video to attach: its local file and cover picture.
 */
public class CompressVideoEntity implements Serializable {
    public String localPath;
    public String coverPath;
}
