/*
 * Callbacks for a screen recorder's steps. The test expects ready, then started, then stopped, and
 * finally onFileReady with the written file's path.
 */
package com.sydedex.ads.listener;

/**
 * Recorder events that HippoAdSdk.initRecorder forwards to the game.
 */
public interface IRecordListener {
    void onEveryplayShown();

    void onEveryplayHidden();

    void onEveryplayReadyForRecording(int resultCode);

    void onEveryplayRecordingStarted();

    void onEveryplayRecordingStopped();

    void onEveryplayThumbnailReadyAtTextureId(int textureId, int portraitMode);

    void onFileReady(String filePath);
}
