/*
 * Converts bridge message text to and from Base64 over UTF-8, and computes SHA-256 digests of
 * text, all through one Companion object. encode and decode undo each other for any text, since
 * both use UTF-8 and the NO_WRAP flag.
 */
package dl.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encoding and signing of the messages between the page and the app.
 */
public final class CryptoUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final String encode(String text) {
            // NO_WRAP keeps the output on one line, without the newline Base64 otherwise adds
            // every 76 characters.
            return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }

        public final String decode(String text) {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        }

        // SHA-256 as lower-case hex
        public final String sha(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // %02x keeps the leading zero of each byte, so the result is always 64
                    // characters; byte 0x0a gives "0a", not "a".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide SHA-256, so this branch isn't expected to run.
                throw new IllegalStateException(e);
            }
        }
    }
}
