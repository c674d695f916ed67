package com.selroria.libdisclosure.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Viewport files of a disclosure, unpacked locally: per viewport file key, where its thumbnail and
 * its unpacked folder are.
 */
public class GetViewportEvent {
    public static class ServiceData {
        public String thunbnailPath;
        public String path;
    }

    public static class Result {
        public Map<String, ServiceData> map = new HashMap<>();
    }
}
