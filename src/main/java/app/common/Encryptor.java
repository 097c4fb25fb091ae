/*
 * Hashes the text with MessageDigest and formats the digest one byte at a time.
 */
package app.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way hash used for signatures and password proofs: MD5 of the UTF-8 text as 32 lower-case hex
 * digits ("" for null).
 */
public class Encryptor {

    public static String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask turns each signed byte into 0..255, so a byte of -1 prints as "ff" and
                // every byte adds exactly two digits, 32 in all for MD5's 16 bytes.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this line is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
