// Plain stand-in for the Everyplay screen recorder: it reports each step and leaves an empty file.
package com.everyplay.Everyplay;

import android.app.Activity;
import android.os.Build;

import java.io.File;
import java.io.IOException;

public class Everyplay {
    private static IEveryplayListener sListener;
    private static Activity sActivity;
    private static File sFile;

    public static void initEveryplay(IEveryplayListener listener, Activity activity) {
        sListener = listener;
        sActivity = activity;
        listener.onEveryplayReadyForRecording(isRecordingSupported() ? 1 : 0);
    }

    public static void startRecording() {
        sFile = new File(sActivity.getCacheDir(), "everyplay-" + System.currentTimeMillis() + ".mp4");
        sListener.onEveryplayRecordingStarted();
    }

    public static void stopRecording() {
        try {
            // Leaves an empty file where Everyplay saves the recorded video.
            sFile.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException("recording not saved", e);
        }
        sListener.onEveryplayRecordingStopped();
    }

    public static String getFilePath() {
        String path = sFile.getAbsolutePath();
        sListener.onFileReady(path);
        return path;
    }

    public static boolean isRecordingSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
