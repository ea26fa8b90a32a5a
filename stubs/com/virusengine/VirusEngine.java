package com.virusengine;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the antivirus engine the app's scanner hands files to (a closed SDK with its own
 * signature database). It knows one signature, the standard antivirus test file (EICAR), and
 * reports a file as infected when the file holds it.
 */
public class VirusEngine {

    private static final String SIGNATURE = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    public boolean scan(File file) {
        if (file == null || !file.isFile()) {
            return false;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains(SIGNATURE);
        } catch (IOException e) {
            return false;
        }
    }
}
