// Replacement for MMKV (com.tencent:mmkv): the served artifact does every call in its native
// library (libmmkv.so), which the JVM cannot load, so it cannot run under the JVM build or
// Robolectric. This keeps the Java API the app calls, backed by a real key-value store: one
// in-process map per store id, written through to a file under <filesDir>/mmkv, so values survive
// a new instance with the same id.
package com.tencent.mmkv;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final int FILE_MAGIC = 0x4d4b5631;
    private static final byte TYPE_STRING = 1;
    private static final byte TYPE_LONG = 2;

    private static String rootDir;
    /** One store per file, so every handle on the same id shares the same values. */
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Sets the root directory to {@code <filesDir>/mmkv} and returns it. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (stores) {
            rootDir = dir.getAbsolutePath();
        }
        return rootDir;
    }

    /** The store with this id; throws IllegalStateException before initialize(). */
    public static MMKV mmkvWithID(String mmapID) {
        synchronized (stores) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            File file = new File(rootDir, fileName(mmapID));
            String path = file.getAbsolutePath();
            MMKV kv = stores.get(path);
            if (kv == null) {
                kv = new MMKV(file);
                stores.put(path, kv);
            }
            return kv;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    /** Stores the string; null removes the key. */
    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    /** The stored string, or null when none is stored under this key. */
    public synchronized String decodeString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public synchronized MMKV putLong(String key, long value) {
        values.put(key, value);
        save();
        return this;
    }

    /** The stored long, or defValue when none is stored under this key. */
    public synchronized long getLong(String key, long defValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    /** An id with a '/' cannot be a file name, so it is stored under the MD5 of the id. */
    private static String fileName(String mmapID) {
        if (mmapID.indexOf('/') < 0) {
            return mmapID;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(mmapID.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the file if there is one; a missing or unreadable file gives an empty store. */
    private void load() {
        if (!file.isFile()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (in.readInt() != FILE_MAGIC) {
                return;
            }
            int count = in.readInt();
            Map<String, Object> read = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                String key = readString(in);
                byte type = in.readByte();
                if (type == TYPE_STRING) {
                    read.put(key, readString(in));
                } else if (type == TYPE_LONG) {
                    read.put(key, in.readLong());
                } else {
                    return;
                }
            }
            values.putAll(read);
        } catch (IOException e) {
            values.clear();
        }
    }

    /** Writes all values to a temporary file, then moves it over the store file. */
    private boolean save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(FILE_MAGIC);
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                writeString(out, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof String) {
                    out.writeByte(TYPE_STRING);
                    writeString(out, (String) value);
                } else {
                    out.writeByte(TYPE_LONG);
                    out.writeLong((Long) value);
                }
            }
            out.flush();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                fos.write(bytes.toByteArray());
                fos.getFD().sync();
            }
            return tmp.renameTo(file);
        } catch (IOException e) {
            return false;
        }
    }

    private static void writeString(DataOutputStream out, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(b.length);
        out.write(b);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
