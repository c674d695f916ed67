/*
 * Android bitmap helpers. smartCompressPic ties the others together: it reads the EXIF rotation,
 * decodes with a power-of-two sample size, scales the result down to fit, rotates it upright,
 * writes it as JPEG through saveBitmap and can then copy selected EXIF tags onto the new file.
 * Each intermediate bitmap is recycled once it has been replaced, and the final one after saving.
 */
package com.selroria.lubanmobile.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture helpers: scaled decoding, rotation by EXIF, compression to disk and EXIF copying.
 */
public class GraphicsUtil {
    private static final String TAG = "GraphicsUtil";

    /**
     * Tags copied by saveExif. Orientation is not in the list, so a picture whose pixels were
     * already rotated is not rotated a second time by a viewer.
     */
    private static final String[] EXIF_TAGS = {
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL, ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_ISO_SPEED_RATINGS};

    /**
     * EXIF记录的旋转角度（0、90、180、270），读取失败时为0
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Any other orientation, including flipped or transposed ones, counts as no
                    // rotation.
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 按目标宽高缩小采样解码图片，解码失败时为null
     */
    public static Bitmap compressPicture(String path, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight without allocating pixels, and the
        // second pass decodes for real.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (targetWidth > 0 && targetHeight > 0) {
            // Doubles the sample size while the halved image still covers both targets. Example:
            // 4000x3000 with target 1000x750 goes 1 to 2 (2000x1500) to 4 (1000x750) and stops at
            // 8, since 500 < 1000. The result may still be larger than the target, which
            // smartCompressPic scales down afterwards.
            while (options.outWidth / (sampleSize * 2) >= targetWidth
                    && options.outHeight / (sampleSize * 2) >= targetHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 顺时针旋转degree度，返回新图片（原图不回收）
     */
    public static Bitmap OverturnBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The last argument turns on filtering, so rotations other than multiples of 90 degrees
        // are smoothed.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 以最高质量按format写入path
     */
    public static boolean saveBitmapToDisk(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        // 100 is the highest quality; lossless formats such as PNG ignore it.
        return saveBitmap(bitmap, path, format, 100);
    }

    /**
     * 把srcPath的EXIF信息（不含方向）复制到destPath
     */
    public static void saveExif(String srcPath, String destPath) throws IOException {
        ExifInterface src = new ExifInterface(srcPath);
        ExifInterface dest = new ExifInterface(destPath);
        for (String tag : EXIF_TAGS) {
            String value = src.getAttribute(tag);
            if (value != null) {
                dest.setAttribute(tag, value);
            }
        }
        dest.saveAttributes();
    }

    /**
     * 把src缩放到不超过width x height（保持比例、按EXIF摆正），以quality（0~1）压成JPEG写入destPath；
     * keepExif为true时保留原图的EXIF信息
     */
    public static boolean smartCompressPic(Context context, String src, int width, int height, float quality,
                                           String destPath, boolean keepExif) {
        int degree = readPictureDegree(src);
        // With 90 or 270 degrees the stored pixels are sideways, so the limits are swapped before
        // decoding and the image is rotated afterwards. Example: limits 1280x720, stored
        // 4000x3000, degree 90: maxWidth 720 and maxHeight 1280, sample size 2 gives 2000x1500,
        // scale min(0.36, 0.85) = 0.36 gives 720x540, and rotation gives 540x720.
        int maxWidth = degree % 180 == 0 ? width : height;
        int maxHeight = degree % 180 == 0 ? height : width;
        Bitmap bitmap = compressPicture(src, maxWidth, maxHeight);
        if (bitmap == null) {
            LogUtil.e(TAG, "decode picture failed: " + src);
            return false;
        }
        if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
            // The smaller ratio keeps the aspect ratio, and Math.max(1, ...) stops a side from
            // rounding down to 0.
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // Android may return the same instance when nothing changes, so the bitmap is recycled
            // only when a new one replaced it; the same holds for rotation.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        if (degree != 0) {
            Bitmap rotated = OverturnBitmap(bitmap, degree);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        // Quality 0 to 1 maps to 0 to 100, for example 0.8 to 80.
        boolean result = saveBitmap(bitmap, destPath, Bitmap.CompressFormat.JPEG, (int) (quality * 100));
        bitmap.recycle();
        // EXIF is copied after the JPEG is written, because compress writes a file without the
        // source's tags. A failure here is only logged and doesn't change the result.
        if (result && keepExif) {
            try {
                saveExif(src, destPath);
            } catch (IOException e) {
                LogUtil.e(TAG, "copy exif failed: " + src, e);
            }
        }
        return result;
    }

    private static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || path == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            boolean ok = bitmap.compress(format, quality, out);
            // Flushing before the close in finally lets the written data reach the file before
            // true is returned.
            out.flush();
            return ok;
        } catch (IOException e) {
            LogUtil.e(TAG, "save bitmap failed: " + path, e);
            return false;
        } finally {
            Tool.closeSilently(out);
        }
    }
}
