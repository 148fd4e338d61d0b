/*
 * Provides MD5 hex hashing, used for request signatures and to derive the AES key, and an AES
 * encryption helper whose output is Base64 text. encode encrypts in ECB mode with PKCS7 padding
 * through the BC provider, using a 32-byte key that getKey builds from the MD5 hex of a fixed
 * string. decrypt returns its input unchanged.
 */
package com.galrira.pocket.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Secret {

    public static final String CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding";
    private static final boolean canSecret=false;
    /**
     * Computed once at class load. The MD5 hex string has 32 ASCII characters, which getKey turns
     * into exactly 32 key bytes, an AES-256 key.
     */
    private static final String Key=MD5("KEY_PLACEHOLDER");
    /**
     * Any exception, including the BC provider being unavailable, returns src unchanged instead of
     * ciphertext.
     */
    public static String encode(String src){
        try {
            // 使用BC库加密的时候需要传入provider
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM, "BC");
            // setup the key
            cipher.init(Cipher.ENCRYPT_MODE, getKey(Key));

            // src.getBytes() uses the platform default charset.
            byte[] cipherByte = cipher.doFinal(src.getBytes());

            // setup the result
            // 因为AES加密后获得的是一个byte数组,不能直接转成String
            // 所以使用base64转一下
            String base64Str = new String(Base64.encode(cipherByte, Base64.DEFAULT), "utf-8");
            // Base64.DEFAULT inserts a line break after every 76 output characters, so long
            // results span several lines.
            return base64Str;

        } catch (Exception e) {
            return src;
        }
    }
    /**
     * 解密
     * @param dest 被解密的字符串
     * */
    public static String decrypt(String dest){
        return dest;
    }

    /**
     * Copies the key's UTF-8 bytes into a zero-filled 32-byte array: longer keys are cut to 32
     * bytes, and shorter ones end in zero bytes.
     */
    private static SecretKeySpec getKey(String strKey) throws UnsupportedEncodingException {
        // 将key补齐或截断为32字节
        byte[] arrB = new byte[32];
        Arrays.fill(arrB, (byte) 0);

        byte[] tmpByte = strKey.getBytes("UTF-8");

        System.arraycopy(tmpByte, 0, arrB, 0, (arrB.length < tmpByte.length) ? arrB.length : tmpByte.length);

        return new SecretKeySpec(arrB, CIPHER_ALGORITHM);
    }

    /**
     * md5加密
     * @param s
     * @return
     */
    public final static String MD5(String s) {
        // Hashes the string's default-charset bytes and writes each digest byte as two lowercase
        // hex digits, high nibble first. A byte 0xAB becomes ab, giving 32 characters for MD5's 16
        // bytes. Returns null if hashing fails.
        char hexDigits[] = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'
        };

        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The & 0xf mask is needed because byte0 is sign-extended to int before the shift,
                // so for 0xAB the shift alone would leave high bits set; masking keeps the index
                // between 0 and 15.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
