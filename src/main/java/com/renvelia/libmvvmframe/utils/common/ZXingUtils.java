/*
 * Renders text as a QR code bitmap with ZXing, optionally with a logo drawn on top. Both public
 * methods go through encode, which builds the BitMatrix and turns it into black and white ARGB
 * pixels. The logo version asks for the highest error-correction level before painting over the
 * centre.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 描述： 二维码生成（zxing core）
 */
public class ZXingUtils {

    /**
     * 生成二维码
     *
     * @param content 二维码内容
     * @param size    边长（px）
     * @return 二维码图片，内容为空或生成失败时为 null
     */
    public static Bitmap createQRImage(String content, int size) {
        return encode(content, size, ErrorCorrectionLevel.M);
    }

    /**
     * 生成中间带 logo 的二维码。logo 占边长的五分之一，用高纠错级别保证遮挡后仍可识别。
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        Bitmap qr = encode(content, size, ErrorCorrectionLevel.H);
        if (qr == null || logo == null) {
            return qr;
        }
        // With size 500, logoSize is 100 and left and top are both 200, so the logo fills the
        // square from 200 to 300 on each axis. The QR bitmap is drawn on directly, so the returned
        // object is the same one encode produced.
        int logoSize = size / 5;
        int left = (size - logoSize) / 2;
        int top = (size - logoSize) / 2;
        Canvas canvas = new Canvas(qr);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        return qr;
    }

    private static Bitmap encode(String content, int size, ErrorCorrectionLevel level) {
        // Empty content or a size of zero or less gives null, so no Bitmap is created.
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        // MARGIN counts quiet-zone modules around the code, here one module of white border.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The matrix may come back larger than the requested size when the code needs more
            // modules, which is why the bitmap size is read back from the matrix.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so index y * width + x. Set modules become
                    // opaque black and unset ones opaque white.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
