/*
 * Seals and opens quote amounts with AES-GCM under a key derived for each quotation. encode turns
 * a Long into Base64 of the IV followed by the ciphertext and tag, and decode reverses it. Both
 * build the key through secretKey from the same prefix plus the caller's key string. A value opens
 * only with the exact key string and prefix used to seal it. The prefix is read once when the
 * class loads, so it must stay the same for as long as sealed values are kept.
 */
package com.zenronix.enquiry.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

/**
 * 报价金额加密工具（密封报价）
 * <p>
 * 报价单、报价包、报价明细的金额在开标前只以密文存入 *Sec 字段（amountSec、quotePriceSec、quoteAmountSec），
 * 明文列置 0；开标后用同一个键解密回写。调用方一律以报价单ID（quotationId 的字符串）作为键。
 * <p>
 * 算法：AES-256/GCM。密钥 = SHA-256(前缀 + 键)，前缀取部署时设的环境变量 QUOTE_AMOUNT_KEY_PREFIX（未设时为原先的固定值），
 * 每次加密随机生成 12 字节 IV；
 * 密文 = Base64(IV + 密文 + 认证标签)，金额以“分”为单位的 Long 十进制串加密。
 */
public class QuoteUtil {

    /**
     * Read once at class initialisation, so a changed environment variable takes effect only after
     * a restart. Values sealed under an earlier prefix then fail the tag check in decode.
     */
    private static final String KEY_PREFIX = System.getenv().getOrDefault("QUOTE_AMOUNT_KEY_PREFIX", "enquiry.quote.amount:");
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private QuoteUtil() {
    }

    /**
     * 加密金额
     *
     * @param amount 金额（分），为 null 时返回 null
     * @param key    报价单ID字符串
     * @return Base64 密文
     */
    public static String encode(Long amount, String key) {
        if (amount == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV on every call means sealing the same amount twice gives different
            // text. GCM needs a unique IV per key, and the IV is written in front of the output so
            // decode can recover it.
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(amount.toString().getBytes(StandardCharsets.UTF_8));
            // The layout is IV, then ciphertext with the 16-byte tag that doFinal appends. For
            // 12345 the digits are 5 bytes, giving 12 + 5 + 16 = 33 bytes and 44 Base64
            // characters.
            ByteBuffer buffer = ByteBuffer.allocate(iv.length + sealed.length);
            buffer.put(iv).put(sealed);
            return Base64.getEncoder().encodeToString(buffer.array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("报价金额加密失败", e);
        }
    }

    /**
     * 解密金额
     *
     * @param sec 由 encode 生成的密文，为空时返回 null
     * @param key 加密时使用的报价单ID字符串
     * @return 金额（分）
     */
    public static Long decode(String sec, String key) {
        if (StringUtils.isEmpty(sec)) {
            return null;
        }
        try {
            byte[] data = Base64.getDecoder().decode(sec);
            // At least one byte must follow the IV. A wrong key, wrong prefix or altered text
            // fails the tag check in doFinal and comes out as IllegalStateException. Malformed
            // Base64 or non-numeric plaintext throws IllegalArgumentException or
            // NumberFormatException, and neither is caught here.
            if (data.length <= IV_LENGTH) {
                throw new IllegalArgumentException("报价金额密文长度不正确");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return Long.valueOf(new String(plain, StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("报价金额解密失败", e);
        }
    }

    /**
     * SHA-256 always yields 32 bytes, which selects AES-256. A null key throws
     * IllegalArgumentException, which the GeneralSecurityException handlers in encode and decode
     * do not catch.
     */
    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        if (key == null) {
            throw new IllegalArgumentException("报价金额加解密的键不能为空");
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] keyBytes = digest.digest((KEY_PREFIX + key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(keyBytes, "AES");
    }
}
