// Stand-in for the Everyplay recorder's listener.
package com.everyplay.Everyplay;

public interface IEveryplayListener {
    void onEveryplayShown();

    void onEveryplayHidden();

    void onEveryplayReadyForRecording(int enabled);

    void onEveryplayRecordingStarted();

    void onEveryplayRecordingStopped();

    void onEveryplayThumbnailReadyAtTextureId(int textureId, int portraitMode);

    void onFileReady(String filePath);
}
