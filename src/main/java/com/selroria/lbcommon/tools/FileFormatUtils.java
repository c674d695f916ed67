/*
 * Maps a file extension to the drawable id of its file-type icon. A static initializer fills one
 * shared lookup table when the class loads. getCoFileFormatIconResourceId reads that table, falls
 * back to a generic icon for unknown extensions, and returns 0 for null input.
 */
package com.selroria.lbcommon.tools;


import com.selroria.lbcommon.R;
import java.util.HashMap;
import java.util.Map;

public class FileFormatUtils {
    /**
     * Keys are lowercase extensions without a dot and values are drawable ids; the whole map is
     * replaced by each call to initCoFileFormatMap.
     */
    private static Map<String, Integer> mapFileResId = null;

    static {
        // Runs once on class load, so the table is ready before any lookup.
        initCoFileFormatMap();
    }

    /**
     * Builds a fresh map and swaps it in; a repeat call rebuilds the same entries.
     */
    protected static void initCoFileFormatMap() {
        mapFileResId = new HashMap<String, Integer>();
        mapFileResId.put("3gp", R.drawable.file_3gp);
        mapFileResId.put("asf", R.drawable.file_asf);
        mapFileResId.put("avi", R.drawable.file_avi);
        mapFileResId.put("dat", R.drawable.file_dat);
        mapFileResId.put("f4v", R.drawable.file_f4v);
        mapFileResId.put("flv", R.drawable.file_flv);
        mapFileResId.put("mkv", R.drawable.file_mkv);
        mapFileResId.put("mov", R.drawable.file_mov);
        mapFileResId.put("mp4", R.drawable.file_mp4);
        mapFileResId.put("rmvb", R.drawable.file_rmvb);
        mapFileResId.put("swf", R.drawable.file_swf);
        mapFileResId.put("wmv", R.drawable.file_wmv);
        mapFileResId.put("mpeg", R.drawable.file_mpeg);
        mapFileResId.put("vob", R.drawable.file_vob);
        mapFileResId.put("navi", R.drawable.file_navi);
        mapFileResId.put("mpg", R.drawable.file_mpg);
        mapFileResId.put("webm", R.drawable.file_webm);

        mapFileResId.put("bmp", R.drawable.file_bmp);
        mapFileResId.put("dib", R.drawable.file_dib);
        mapFileResId.put("gif", R.drawable.file_gif);
        mapFileResId.put("jfif", R.drawable.file_jfif);
        mapFileResId.put("jpe", R.drawable.file_jpe);
        mapFileResId.put("jpeg", R.drawable.file_jpeg);
        mapFileResId.put("jpg", R.drawable.file_jpg);
        mapFileResId.put("png", R.drawable.file_png);
        mapFileResId.put("tif", R.drawable.file_tif);
        mapFileResId.put("tiff", R.drawable.file_tiff);

        mapFileResId.put("dwg", R.drawable.file_dwg);
        mapFileResId.put("dwl", R.drawable.file_dwl);
        mapFileResId.put("dws", R.drawable.file_dws);
        mapFileResId.put("dwt", R.drawable.file_dwt);
        mapFileResId.put("dxf", R.drawable.file_dxf);

        mapFileResId.put("doc", R.drawable.file_doc);
        mapFileResId.put("docm", R.drawable.file_docm);
        mapFileResId.put("docx", R.drawable.file_docx);
        mapFileResId.put("dot", R.drawable.file_dot);
        mapFileResId.put("pdf", R.drawable.file_pdf);
        mapFileResId.put("pot", R.drawable.file_pot);
        mapFileResId.put("pps", R.drawable.file_pps);
        mapFileResId.put("ppt", R.drawable.file_ppt);
        mapFileResId.put("pptx", R.drawable.file_pptx);
        mapFileResId.put("rtf", R.drawable.file_rtf);
        mapFileResId.put("txt", R.drawable.file_txt);
        mapFileResId.put("xls", R.drawable.file_xls);
        mapFileResId.put("xlsx", R.drawable.file_xlsx);

        mapFileResId.put("7z", R.drawable.file_7z);
        mapFileResId.put("gzip", R.drawable.file_gzip);
        mapFileResId.put("rar", R.drawable.file_rar);
        mapFileResId.put("zip", R.drawable.file_zip);
        mapFileResId.put("xz", R.drawable.file_xz);
        mapFileResId.put("wim", R.drawable.file_wim);
        mapFileResId.put("trp", R.drawable.file_trp);
        mapFileResId.put("tar", R.drawable.file_tar);
        mapFileResId.put("lzh", R.drawable.file_lzh);
        mapFileResId.put("bzip2", R.drawable.file_bzip2);
    }

    /**
     * The whole lowercased argument is the lookup key, so it must be a bare extension: "PDF"
     * becomes "pdf" and returns file_pdf, while "a.pdf" matches no key and returns file_defult.
     */
    public static int getCoFileFormatIconResourceId(String sfileName) {
        if(sfileName != null) {
            sfileName = sfileName.toLowerCase();
            if (mapFileResId.containsKey(sfileName)) {
                // The stored Integer is unboxed to the int return value.
                return mapFileResId.get(sfileName);
            } else {
                // Any non-null name not listed in the table gets the generic icon.
                return R.drawable.file_defult;
            }
        } else {
            // Null input returns 0, which is not a valid resource id, so callers must handle it
            // apart from the generic icon.
            return 0;
        }
    }
}
