/*
 * Static helpers for the Unity side of the app. The signature check and the memory reading both
 * take their context from UnityPlayer.currentActivity, while the network check reads the
 * connectivity service of the MainActivity it is given.
 */
package com.common.core;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Debug;
import android.os.Process;

import com.tantantan.jrtt.MainActivity;
import com.unity3d.player.UnityPlayer;

public class CommonCoreUtil {

    public static boolean callSignatures(String localClassName) {
        // Passes the caller's class name and the current Unity activity straight through, and
        // returns whatever SignatureCorrect decides.
        return SignatureCorrect.getSignIsCorrect(localClassName, UnityPlayer.currentActivity);
    }

    public static float getMemory() {
        float size=-1;
        try {
            int pid = Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) UnityPlayer.currentActivity.getSystemService(Context.ACTIVITY_SERVICE);
            int[] myMempid = new int[]{pid};
            Debug.MemoryInfo[] memoryInfoArray = mActivityManager.getProcessMemoryInfo(myMempid);
            // getTotalPrivateDirty reports kilobytes, so dividing by 1024 gives megabytes: 51200
            // kB becomes 50.0. Any exception, such as a missing current activity, leaves the -1
            // result.
            size = (float)memoryInfoArray[0].getTotalPrivateDirty() / 1024;
        } catch (Exception e){}

        return size;
    }

    public static void googlePayUtil(String localClassName, String skuID) {
    }

    public static void googleQueryInventoryAsync(String localClassName, String[]skuID) {
    }
    public static void startShareFB(String textTitle, String textContent, String imagePath) {
    }
    public static void startShareMessenger(String textTitle, String textContent, String imagePath) {
    }

    public static boolean isNetworkConnected(MainActivity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info[] = cm.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                // Returns true at the first entry that is both connected and of mobile or Wi-Fi
                // type. Other connected types do not count, and a null array or no match falls
                // through to false.
                if ((info[i].getState() == NetworkInfo.State.CONNECTED && info[i]
                        .getType() == ConnectivityManager.TYPE_MOBILE)
                        || (info[i].getState() == NetworkInfo.State.CONNECTED && info[i]
                        .getType() == ConnectivityManager.TYPE_WIFI)) {
                    return true;
                }
            }

        }
        return false;
    }
}
