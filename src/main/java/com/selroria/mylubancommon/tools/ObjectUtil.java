/*
 * Deep-copies a Serializable object by writing it to an in-memory byte stream and reading it back,
 * so nested serializable objects are new copies, not shared references.
 */
package com.selroria.mylubancommon.tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectUtil {
    /**
     * 深度复制对象
     * 
     * @param obj
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T clone(T obj) {// 深度复制对象
        T cloneObj = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream obs = null;
        ByteArrayInputStream ios = null;
        ObjectInputStream ois = null;
        try {
            obs = new ObjectOutputStream(out);
            obs.writeObject(obj);
            ios = new ByteArrayInputStream(out.toByteArray());
            ois = new ObjectInputStream(ios);
            // On any failure, such as a field that cannot be serialized, the error is printed and
            // null is returned. All four streams go to IOUtils.close in finally either way.
            cloneObj = (T) ois.readObject();
            return cloneObj;
        } catch (Exception e) {
            e.printStackTrace();
            return cloneObj;
        } finally {
            IOUtils.close(out, obs, ios, ois);
        }
    }

}
