/*
 * Stores objects as JSON text in the OFFLINE_RESOURCE_DATA table, one row per string key, and
 * reads them back, using the greenDao DAO from the BVPhoneDBHelper singleton. getJavaObj and
 * saveJavaObj both look up the current row through getRawData. getRawData first asks SQLite for
 * the sizes of the row's text and blob columns. It then either loads the row whole with greenDao
 * or, for large rows, reads the small columns in one query and the two data columns in 600 KiB
 * substr chunks through getBigTextData and getBigBinData. byteBuffer2String is a standalone
 * decoding helper that no other method here calls.
 */
package com.selroria.mylubancommon.offline.data.impl;

import android.database.CharArrayBuffer;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.OfflineResourceData;
import com.selroria.mylubancommon.database.OfflineResourceDataDao;

import de.greenrobot.dao.Property;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

/**
 *@类说明:  数据库操作
 */
public class OfflineResDBHelper {

    /**
     * Returns null when the key is null or empty, when no row matches, or when the row has no
     * text. A malformed JSON string makes Gson throw, and that exception reaches the caller. The
     * timing log is only written when a value was parsed.
     */
    public static <T> T getJavaObj(String rKey, Class<T> classOfT) throws Exception{
        long dwStart=System.currentTimeMillis();

        OfflineResourceData po = getRawData(rKey);
        T jsObj = null;
        if(po != null && po.getText_data() != null){
            Gson gson = new Gson();
            String json = po.getText_data();
            jsObj = gson.fromJson(json, classOfT);
            LogUtil.d("OfflineRes", "getJavaObj cost " + (System.currentTimeMillis() - dwStart) + "ms");
        }
        return jsObj;
    }

    /**
     * Writes the text column and its version only; the blob column and its version are left as
     * getRawData loaded them. A null or empty key makes getRawData return null, so such keys
     * always take the insert branch.
     */
    public static void saveJavaObj(String rKey, Object javaObj, int objVer) throws Exception{
        long dwStart=System.currentTimeMillis();

        OfflineResourceDataDao dao = BVPhoneDBHelper.getInstance().getOfflineResourceDataDao();
        // The existing row is loaded so its id is kept for the update; on the chunked path this
        // also reads any large text and blob into memory.
        OfflineResourceData po = getRawData(rKey);
        Gson gson = new Gson();
        String json = gson.toJson(javaObj);
        String nowTime = Tool.getNowTime();
        if(po == null){
            po = new OfflineResourceData();
            po.setRKey(rKey);
            po.setText_data(json);
            po.setText_data_ver(objVer);
            po.setCreateTime(nowTime);
            po.setUpdateTime(nowTime);
            dao.insert(po);
        }
        else{
            po.setText_data(json);
            po.setText_data_ver(objVer);
            po.setUpdateTime(nowTime);
            dao.update(po);
        }
        LogUtil.d("OfflineRes", "saveJavaObj cost " + (System.currentTimeMillis() - dwStart) + "ms");
    }

    /**
     * Returns null for a null or empty key, when no row matches, or when the chunked metadata
     * query finds no row. Otherwise it returns the first matching row.
     */
    public static OfflineResourceData getRawData(String rKey){
        if(rKey == null || rKey.isEmpty()){
            return null;
        }

        OfflineResourceData po = null;

        OfflineResourceDataDao dao = BVPhoneDBHelper.getInstance().getOfflineResourceDataDao();

        // escape single quotes so the key cannot break out of the SQL string literal
        String escapedKey = rKey.replace("'", "''");

        // text_len counts characters of the text value, bin_len counts blob bytes, and text_bytes
        // counts the text's bytes in the database encoding. A NULL column makes length() NULL,
        // which getInt reads as 0, so an absent value counts as empty.
        String sql = String.format("select length(%s) as text_len , length(%s) as bin_len , length(cast(%s as blob)) as text_bytes from %s where %s = '%s';",
            OfflineResourceDataDao.Properties.Text_data.columnName, OfflineResourceDataDao.Properties.Bin_data.columnName,
            OfflineResourceDataDao.Properties.Text_data.columnName,
            "OFFLINE_RESOURCE_DATA",OfflineResourceDataDao.Properties.RKey.columnName,
            escapedKey);

        Cursor c = null;

        try {
            c = dao.getDatabase().rawQuery(sql, null);
            if(c != null && c.moveToNext()){
                int text_len = c.getInt(0);
                int bin_len = c.getInt(1);
                int text_bytes = c.getInt(2);

                // The cursor is closed and nulled right away so the same variable can hold the
                // next query's cursor while the finally block closes only what is still open.
                c.close();
                c = null;

                int bigDataThreshold = 1048576;//1024 * 1024
                // A value over 1 MiB in either column (for example text_len 1048577) takes the
                // chunked path, as does a row whose text bytes plus blob bytes exceed 1 MiB. Smaller
                // rows are loaded whole by greenDao.
                if(text_len > bigDataThreshold || bin_len > bigDataThreshold || text_bytes + bin_len > bigDataThreshold){
                    // This tail, with the key already escaped, is reused unchanged by the metadata
                    // query and by every chunk query in the two helpers.
                    String fromClause = "from %s where %s = '%s';";
                    String fromAndwhereCond = String.format(fromClause, "OFFLINE_RESOURCE_DATA",
                        OfflineResourceDataDao.Properties.RKey.columnName,
                        escapedKey);

                    // Every column except the two data columns is selected here, so this cursor
                    // never carries the large values; those are filled in piecewise below.
                    sql = String.format("select %s , %s , %s , %s , %s , %s %s",
                        OfflineResourceDataDao.Properties.Id.columnName,
                        OfflineResourceDataDao.Properties.RKey.columnName,
                        OfflineResourceDataDao.Properties.Text_data_ver.columnName,
                        OfflineResourceDataDao.Properties.Bin_data_ver.columnName,
                        OfflineResourceDataDao.Properties.CreateTime.columnName,
                        OfflineResourceDataDao.Properties.UpdateTime.columnName,
                        fromAndwhereCond);

                    c = dao.getDatabase().rawQuery(sql, null);
                    if( c != null ){
                        if(c.moveToNext()){
                            po = new OfflineResourceData();
                            po.setId(c.getLong(c.getColumnIndex(OfflineResourceDataDao.Properties.Id.columnName)));
                            po.setRKey(c.getString(c.getColumnIndex(OfflineResourceDataDao.Properties.RKey.columnName)));

                            po.setText_data_ver(c.getInt(c.getColumnIndex(OfflineResourceDataDao.Properties.Text_data_ver.columnName)));
                            po.setBin_data_ver(c.getInt(c.getColumnIndex(OfflineResourceDataDao.Properties.Bin_data_ver.columnName)));
                            po.setCreateTime(c.getString(c.getColumnIndex(OfflineResourceDataDao.Properties.CreateTime.columnName)));
                            po.setUpdateTime(c.getString(c.getColumnIndex(OfflineResourceDataDao.Properties.UpdateTime.columnName)));
                            // The measured length is passed on so the helper skips its own length
                            // query; a zero length leaves the field null.
                            if(text_len > 0){
                                String str = getBigTextData(dao.getDatabase(),OfflineResourceDataDao.Properties.Text_data.columnName, fromAndwhereCond, text_len );
                                if(str != null){
                                    po.setText_data(str);
                                }
                            }
                            if(bin_len > 0){
                                byte[] b = getBigBinData(dao.getDatabase(),OfflineResourceDataDao.Properties.Bin_data.columnName, fromAndwhereCond, bin_len);
                                if(b != null){
                                    po.setBin_data(b);
                                }
                            }
                        }
                    }
                }
                else{
                    //使用greenDao读取数据
                    Property rKeyProperty = OfflineResourceDataDao.Properties.RKey;
                    // This path matches on the original key through the query builder's eq
                    // condition, not on the escaped literal built above.
                    List<OfflineResourceData> datas = dao.queryBuilder().where(rKeyProperty.eq(rKey)).build().list();
                    if(datas != null && datas.size() > 0){
                        po = datas.get(0);
                    }
                }
            }
        } finally {
            if(c != null){
                c.close();
            }
        }

        return po;
    }

    /**
     * Returns null for null or empty input and for any exception, such as an unknown charset name.
     */
    public static String byteBuffer2String(byte[] bits, String charSet) {
        try {

            if(bits != null && bits.length > 0)
            {
                Charset cs= Charset.forName(charSet);
                ByteBuffer bb= ByteBuffer.allocate(bits.length);
                // The flip that follows moves the limit to the end of the copied bytes and the
                // position back to zero, so decode reads exactly bits.length bytes.
                bb.put( bits );
                ((Buffer) bb).flip();
                CharBuffer cb= cs.decode( bb );
                return cb.toString();
            }else
            {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a text column in pieces and returns it, or null when the arguments are null, the row
     * is missing, or no chunk was read. A null or non-positive length makes the method query the
     * length first.
     */
    protected static String getBigTextData(SQLiteDatabase db, String field_name, String fromAndwhereCond, Integer field_data_len){
        String str = null;
        if(db != null && field_name != null && fromAndwhereCond != null){
            Cursor c = null;
            char[] strData = null;
            int out_len = 0;

            try {
                int data_len = (field_data_len != null) ? field_data_len : 0;
                if(data_len <= 0){
                    String sql = String.format("select length(%s) as bin_data_len %s", field_name, fromAndwhereCond);
                    c = db.rawQuery(sql, null);
                    if( c == null ){
                        return str;
                    }

                    if(c.moveToNext()){
                        data_len = c.getInt(0);

                        c.close();
                        c = null;
                    }
                    else{
                        c.close();
                        c = null;
                        return str;
                    }
                }

                if(data_len > 0){
                    // Example with data_len 1,500,000 and blocks of 614,400: the queries read from
                    // positions 1, 614,401 and 1,228,801 with lengths 614,400, 614,400 and
                    // 271,200.
                    int BLOCK_SIZE = 600 * 1024;
                    int bytes_to_read = BLOCK_SIZE;
                    int cur_read_pos = 0;

                    while (cur_read_pos < data_len)
                    {
                        if(cur_read_pos + bytes_to_read > data_len)
                        {
                            bytes_to_read = data_len - cur_read_pos;
                        }

                        // SQLite substr positions start at 1, hence the +1 on the zero-based read
                        // position; on text the position and length count characters.
                        String sql = String.format("select substr(%s,%d,%d) as bin_data %s", field_name, (cur_read_pos + 1), bytes_to_read, fromAndwhereCond);
                        c = db.rawQuery(sql, null);
                        if( c != null ){
                            if(c.moveToNext()){
                                if(strData == null){
                                    strData = new char[data_len];
                                }

                                CharArrayBuffer cab = new CharArrayBuffer(bytes_to_read);

                                c.copyStringToBuffer(c.getColumnIndex("bin_data"), cab);
                                // Appends every Java char copied for this chunk, growing the
                                // array when a chunk holds surrogate pairs.
                                if(out_len + cab.sizeCopied > strData.length){
                                    strData = Arrays.copyOf(strData, out_len + cab.sizeCopied);
                                }
                                System.arraycopy(cab.data, 0, strData, out_len, cab.sizeCopied);
                                out_len += cab.sizeCopied;

                                c.close();
                                c = null;
                            }
                            else{
                                // An empty result ends the loop early, and the characters gathered
                                // so far are still returned.
                                break;
                            }
                        }
                        else{
                            break;
                        }

                        cur_read_pos += bytes_to_read;
                    }
                }
            } finally {
                if(c != null){
                    c.close();
                }
            }

            if(strData != null){
                // Only the out_len chars actually copied are used, so any unfilled tail of the
                // array is dropped.
                str = String.valueOf(strData, 0, out_len);
            }
        }
        return str;
    }

    /**
     * Reads a blob column in the same chunked way as getBigTextData, but here substr counts bytes.
     * Each chunk is copied to its own offset in an array sized to the full length.
     */
    protected static byte[] getBigBinData(SQLiteDatabase db, String field_name, String fromAndwhereCond, Integer field_data_len){
        byte[] binData = null;
        if(db != null && field_name != null && fromAndwhereCond != null){
            Cursor c = null;

            try {
                int data_len = (field_data_len != null) ? field_data_len : 0;
                if(data_len <= 0){
                    String sql = String.format("select length(%s) as bin_data_len %s", field_name, fromAndwhereCond);
                    c = db.rawQuery(sql, null);
                    if( c == null ){
                        return binData;
                    }

                    if(c.moveToNext()){
                        data_len = c.getInt(0);

                        c.close();
                        c = null;
                    }
                    else{
                        c.close();
                        c = null;
                        return binData;
                    }
                }

                if(data_len > 0){
                    // The chunk positions follow the same sequence as in getBigTextData, with the
                    // values counted in bytes.
                    int BLOCK_SIZE = 600 * 1024;
                    int bytes_to_read = BLOCK_SIZE;
                    int cur_read_pos = 0;

                    while (cur_read_pos < data_len)
                    {
                        if(cur_read_pos + bytes_to_read > data_len)
                        {
                            bytes_to_read = data_len - cur_read_pos;
                        }

                        String sql = String.format("select substr(%s,%d,%d) as bin_data %s", field_name, (cur_read_pos + 1), bytes_to_read, fromAndwhereCond);
                        c = db.rawQuery(sql, null);
                        if( c != null ){
                            if(c.moveToNext()){
                                if(binData == null){
                                    binData = new byte[data_len];
                                }

                                byte[] bytes = c.getBlob(c.getColumnIndex("bin_data"));
                                // Each chunk lands at cur_read_pos, so the pieces are assembled in
                                // the order they were read.
                                System.arraycopy(bytes, 0, binData, cur_read_pos, bytes_to_read);

                                c.close();
                                c = null;
                            }
                            else{
                                // An empty result ends the loop early, and the array is returned
                                // with any unread tail still zero.
                                break;
                            }
                        }
                        else{
                            break;
                        }

                        cur_read_pos += bytes_to_read;
                    }
                }
            } finally {
                if(c != null){
                    c.close();
                }
            }
        }
        return binData;
    }
}
