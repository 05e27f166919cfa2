/*
 * Splits a JWT on its dots, Base64URL-decodes the header and payload as UTF-8 JSON text, and
 * writes both to the debug log.
 */
package com.tallatec.rajagiri.decoder;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class JWTUtils {
    public static void decoded(String JWTEncoded) {
        try {
            // The dot is escaped because split takes a regular expression. The signature,
            // split[2], is never decoded.
            String[] split = JWTEncoded.split("\\.");
            Log.d("JWT_DECODED", "Header: " + getJson(split[0]));
            Log.d("JWT_DECODED", "Body: " + getJson(split[1]));
        } catch (UnsupportedEncodingException e) {
        }
    }

    public static String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new String(decodedBytes, "UTF-8");
    }
}
