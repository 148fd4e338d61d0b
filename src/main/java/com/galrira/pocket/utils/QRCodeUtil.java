/*
 * Renders text as a square QR code bitmap with ZXing. The four short overloads fill in UTF-8,
 * error correction level H and a margin, then delegate to the full createQRCodeBitmap. That method
 * encodes a BitMatrix at the requested pixel size, paints set modules in one colour or from a
 * scaled texture and the rest in the background colour, and optionally passes the result to
 * addLogo. addLogo draws a logo scaled around the centre. Empty text, a size of 0 or below, and a
 * WriterException yield null.
 */
package com.galrira.pocket.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * Only this overload uses margin 1; the other short forms use margin 4, so a code from here
     * has a narrower quiet zone.
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size) {
        return createQRCodeBitmap(content, size, CHARACTER_SET_UTF_8, ERROR_CORRECTION_H, MARGIN_1, Color.BLACK, Color.WHITE, null, null, 0.0f);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size, @ColorInt int color_qr, @ColorInt int color_bg) {

        return createQRCodeBitmap(content, size, CHARACTER_SET_UTF_8, ERROR_CORRECTION_H, MARGIN_4, color_qr, color_bg, null, null, 0.0f);
    }

    /**
     * qR_LogoSize goes straight to addLogo, where a value outside 0 to 1 falls back to 0.2.
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int size, @Nullable Bitmap logo, float qR_LogoSize) {
        return createQRCodeBitmap(content, size, CHARACTER_SET_UTF_8, ERROR_CORRECTION_H, MARGIN_4, Color.BLACK, Color.WHITE, null, logo, qR_LogoSize);
    }

    /**
     * With a texture, the dark modules take the texture's pixel colours instead of black.
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap qr_texture) {
        return createQRCodeBitmap(content, size, CHARACTER_SET_UTF_8, ERROR_CORRECTION_H, MARGIN_4, Color.BLACK, Color.WHITE, qr_texture, null, 0.0f);
    }

    /**
     * 括展：生成自定义二维码
     *
     * @param content         二维码中包含的文本信息，为空时返回null
     * @param size            二维码图片（正方形）的尺寸，不能小于0
     * @param character_set   字符转码格式，可为null
     * @param error_correcion 错误等级，可为null
     * @param margin          二维码边界空白大小，可为null
     * @param color_black     字符颜色
     * @param color_white     背景颜色
     * @param qr_texture      二维码纹理。若指定二维码纹理，则 color_black 字段无效。可为 null
     * @param qr_logo         二维码中心区域的图标。可为null
     * @param qR_LogoSize     二维码中Logo的尺寸（0-1），若不在此区间，则为 QR_CODE_LOGO_SIZE_DEFAULT
     * @return 生成二维码
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size, @Nullable String character_set, @Nullable String error_correcion, @Nullable String margin, @ColorInt int color_black, @ColorInt int color_white, @Nullable Bitmap qr_texture, @Nullable Bitmap qr_logo, float qR_LogoSize) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 尺寸判断
        if (size <= 0) {
            return null;
        }
        try {
            // A hint is added only when its value is set, so a null or empty character set, level
            // or margin leaves ZXing's own default in place.
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correcion)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correcion);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // 生成二维矩阵,编码时指定大小
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // 使用二维码纹理
            if (qr_texture != null) {
                // Scaling the texture to size x size keeps getPixel(x, y) inside its bounds for
                // every pixel of the loop below; filter false keeps hard pixel edges.
                qr_texture = Bitmap.createScaledBitmap(qr_texture, size, size, false);
            }
            // The buffer is row-major, with pixel (x, y) at y * size + x; for size 200, pixel (5,
            // 2) is index 405. This matches the stride of size given to setPixels.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        if (qr_texture != null) {
                            pixels[y * size + x] = qr_texture.getPixel(x, y);
                        } else {
                            pixels[y * size + x] = color_black;
                        }
                    } else {
                        pixels[y * size + x] = color_white;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            // logo
            if (qr_logo != null) {
                // The 0.0f passed by overloads without a logo never reaches addLogo, because their
                // logo is null.
                bitmap = addLogo(bitmap, qr_logo, qR_LogoSize);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 向二维码中插入logo图片
     *
     * @param oldQRCodeBitmap ：原始二维码图片（黑白）
     * @param logo            ：Logo图片
     * @param QRCodeLogoSize  ：Logo所占尺寸与源 bitmap 尺寸的比例（0-1）
     * @return ：添加logo图片后的二维码
     */
    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap oldQRCodeBitmap, @Nullable Bitmap logo, float QRCodeLogoSize) {
        // 二维码不合法
        if (oldQRCodeBitmap == null) {
            // With no code bitmap there is nothing to draw on, so null passes through; a null logo
            // returns the code unchanged.
            return null;
        }
        // logo 判空
        if (logo == null) {
            return oldQRCodeBitmap;
        }
        // 传值不合法时，设置为默认值
        if (QRCodeLogoSize < QR_CODE_LOGO_SIZE_MIN || QRCodeLogoSize > QR_CODE_LOGO_SIZE_MAX) {
            QRCodeLogoSize = QR_CODE_LOGO_SIZE_DEFAULT;
        }
        // 获取二维码图片的宽、高
        int oldQRCodeWidth = oldQRCodeBitmap.getWidth();
        int oldQRCodeHeight = oldQRCodeBitmap.getHeight();
        // 原始 logo 宽、高
        int logoWidth = logo.getWidth();
        // Width and height are scaled separately, so a non-square logo is stretched to the same
        // fraction of the code in both directions.
        int logoHeight = logo.getHeight();
        // 创建一张空白透明区域用于绘制源图片和logo
        Bitmap bitmap = Bitmap.createBitmap(oldQRCodeWidth, oldQRCodeHeight, Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(bitmap);
        // 描画源图片
        canvas.drawBitmap(oldQRCodeBitmap, 0, 0, null);
        // 二维码中心点
        int QRCodeCentr_X = oldQRCodeWidth / 2;
        // The centre is the pivot of the canvas scale that follows, so the logo, drawn centred at
        // its own size, ends up covering QRCodeLogoSize of the code. A 400 px code with a 100 px
        // logo and 0.2 scales by 400 * 0.2 / 100 = 0.8, giving an 80 px logo, 20% of the code.
        int QRCodeCentr_Y = oldQRCodeHeight / 2;
        // 以中心点缩放画布，使logo占二维码尺寸的 QRCodeLogoSize 比例
        canvas.scale(oldQRCodeWidth * QRCodeLogoSize / logoWidth, oldQRCodeHeight * QRCodeLogoSize / logoHeight, QRCodeCentr_X, QRCodeCentr_Y);
        // 在中心绘制logo
        canvas.drawBitmap(logo, QRCodeCentr_X - logoWidth / 2, QRCodeCentr_Y - logoHeight / 2, null);
        return bitmap;
    }

    // 字符编码格式
    private final static String CHARACTER_SET_UTF_8 = "UTF-8";

    // 错误修正容量。L水平纠错读取7%（约106字），M水平纠错读取15%（约80字），Q水平纠错读取25%（约62字），H水平纠错读取30%（约44字）
    private final static String ERROR_CORRECTION_H = "H";

    // 空白区域大小
    private final static String MARGIN_1 = "1";
    /**
     * Margins are passed to ZXing as strings and count modules of quiet zone, not pixels.
     */
    private final static String MARGIN_4 = "4";

    // 中间图片的大小比例系数 - 默认20%
    private static final float QR_CODE_LOGO_SIZE_DEFAULT = 0.2f;
    // 中间图片的大小比例系数 - 最大100%
    private static final float QR_CODE_LOGO_SIZE_MAX = 1.0f;
    // 中间图片的大小比例系数 - 最小0%
    private static final float QR_CODE_LOGO_SIZE_MIN = 0.0f;

}
