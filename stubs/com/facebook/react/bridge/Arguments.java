// Stand-in for React Native (cannot run on the JVM: the JS engine and bridge are native):
// factories for the maps and arrays passed across the bridge; they hold their values in Java.
package com.facebook.react.bridge;

import java.util.List;
import java.util.Map;

public class Arguments {

    private Arguments() {
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    /** Copies a list; nested lists and maps become arrays and maps, numbers are kept as doubles. */
    public static WritableArray fromList(List<?> list) {
        WritableArray array = createArray();
        if (list == null) {
            return array;
        }
        for (Object value : list) {
            if (value == null) {
                array.pushNull();
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof String) {
                array.pushString((String) value);
            } else if (value instanceof ReadableArray) {
                array.pushArray((ReadableArray) value);
            } else if (value instanceof ReadableMap) {
                array.pushMap((ReadableMap) value);
            } else if (value instanceof List) {
                array.pushArray(fromList((List<?>) value));
            } else if (value instanceof Map) {
                array.pushMap(makeNativeMap(castMap((Map<?, ?>) value)));
            } else {
                throw new IllegalArgumentException("Unsupported bridge value: " + value.getClass());
            }
        }
        return array;
    }

    /** Copies a map the same way fromList copies a list. */
    public static WritableMap makeNativeMap(Map<String, Object> map) {
        WritableMap result = createMap();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                result.putNull(key);
            } else if (value instanceof Boolean) {
                result.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number) {
                result.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof String) {
                result.putString(key, (String) value);
            } else if (value instanceof ReadableArray) {
                result.putArray(key, (ReadableArray) value);
            } else if (value instanceof ReadableMap) {
                result.putMap(key, (ReadableMap) value);
            } else if (value instanceof List) {
                result.putArray(key, fromList((List<?>) value));
            } else if (value instanceof Map) {
                result.putMap(key, makeNativeMap(castMap((Map<?, ?>) value)));
            } else {
                throw new IllegalArgumentException("Unsupported bridge value: " + value.getClass());
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Map<?, ?> map) {
        return (Map<String, Object>) map;
    }
}
