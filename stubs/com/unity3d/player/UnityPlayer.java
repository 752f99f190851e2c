// Plain stand-in for the Unity engine's player: only its current activity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
