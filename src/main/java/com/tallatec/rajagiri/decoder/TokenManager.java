/*
 * Wraps a private SharedPreferences file named "JWTTOKEN". It opens one Editor in the constructor,
 * and createLoginSession writes two string entries through it.
 */
package com.tallatec.rajagiri.decoder;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenManager {

    private static final String KEY_NAME = "JWTTOKEN";
    private static final String userId = "userId";
    private static final String patient = "patient";
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    int counter = 0;

    public TokenManager(Context context) {
        preferences = context.getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void createLoginSession(String uid,String patientToken) {

        editor.putString(uid,userId);
        editor.putString(patientToken,patient);
        // commit writes to disk synchronously before returning, so the entries can be read back
        // straight after the call.
        editor.commit();

    }

    public void checkLogOut() {

    }

    public void checkLogIn() {

    }
}
