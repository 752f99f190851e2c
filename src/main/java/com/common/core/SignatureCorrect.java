package com.common.core;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Checks that the installed package is signed with the release certificate. Any failure answers
 * false.
 */
public class SignatureCorrect {
    private static final String TAG = "SignatureCorrect";

    /** SHA-256 of the release certificate, in hex. The release build holds it; this project does not. */
    private static final String RELEASE_CERT_SHA256 = "";

    public static boolean getSignIsCorrect(String localClassName, Activity activity) {
        try {
            Signature[] signatures = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            boolean correct = RELEASE_CERT_SHA256.equalsIgnoreCase(String.format("%064x", new BigInteger(1, digest)));
            Log.i(TAG, localClassName + " signature correct:" + correct);
            return correct;
        } catch (Exception e) {
            Log.e(TAG, localClassName + " signature check failed: " + e);
            return false;
        }
    }
}
