// Replacement for the private scanner library (not served by any registry): decodes a QR code (or
// other barcode) from an image file with the ZXing core.
package com.engine.www.coloZXing.decoding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class QRCodeDecoder {

    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    private QRCodeDecoder() {
    }

    /**
     * Loads the picture at picturePath scaled so that its longer side is about maxSize pixels and
     * decodes it. Returns null when the file cannot be read or holds no code. Trying several sizes
     * helps with pictures where the code is very small or very large.
     */
    public static Result decodeQRcodeByZxing(String picturePath, int maxSize) {
        Bitmap bitmap = loadScaled(picturePath, maxSize);
        if (bitmap == null) {
            return null;
        }
        try {
            return decodeQRcodeByZxing(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    /** Decodes a code in the bitmap; null when there is none. */
    public static Result decodeQRcodeByZxing(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
        } catch (Exception e) {
            // Fall through to the second binarizer.
        } finally {
            reader.reset();
        }
        try {
            return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS);
        } catch (NotFoundException e) {
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static Bitmap loadScaled(String picturePath, int maxSize) {
        if (picturePath == null || maxSize <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        if (longer <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (longer / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap sampled = BitmapFactory.decodeFile(picturePath, options);
        if (sampled == null) {
            return null;
        }
        int sampledLonger = Math.max(sampled.getWidth(), sampled.getHeight());
        if (sampledLonger <= maxSize) {
            return sampled;
        }
        float scale = maxSize / (float) sampledLonger;
        int w = Math.max(1, Math.round(sampled.getWidth() * scale));
        int h = Math.max(1, Math.round(sampled.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(sampled, w, h, true);
        if (scaled != sampled) {
            sampled.recycle();
        }
        return scaled;
    }
}
