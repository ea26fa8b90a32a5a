package app.util.device;

import com.vallelia.cleaner.StringDecryptor;

import java.io.FileInputStream;

public class FileStringReader {

    // Reads up to 256 bytes until a zero byte or end of file; null when nothing was read or on error.
    public static String readString() {
        FileInputStream in = null;
        try {
            in = new FileInputStream(StringDecryptor.decrypt(""));
            byte[] buffer = new byte[256];
            int len = 0;
            while (true) {
                int i = in.read();
                if (i > 0 && len < buffer.length) {
                    buffer[len] = (byte) i;
                    len++;
                } else {
                    if (len > 0) {
                        String text = new String(buffer, 0, len, StringDecryptor.decrypt(""));
                        try {
                            in.close();
                        } catch (Exception e) {
                        }
                        return text;
                    }
                    try {
                        in.close();
                        return null;
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        } catch (Exception e) {
            if (in != null) {
                try {
                    in.close();
                    return null;
                } catch (Exception e1) {
                    return null;
                }
            }
            return null;
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            throw th;
        }
    }
}
