/*
 * Test helpers: a context that holds a chosen config asset, a dynamic-proxy listener that records
 * its calls as text, and a search of Robolectric's captured log.
 */
package com.tantantan.jrtt;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.sydedex.ads.api.ConstantConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Fixtures {
    /** A context whose assets hold this config text, or no config for null. */
    static Context withConfig(String json) throws IOException {
        File apk = File.createTempFile("config", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // With null the entry gets another name, so the config asset is absent and AdsModel's
            // open fails. String.valueOf then writes the text null into that entry.
            zip.putNextEntry(new ZipEntry("assets/" + (json == null ? "none" : ConstantConfig.JSON_FILENAME)));
            zip.write(String.valueOf(json).getBytes());
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Only getAssets is overridden, and every other call goes to the Robolectric application.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    /** A listener that writes each call and its arguments to events. */
    static <T> T recorder(Class<T> type, List<String> events) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A call with no arguments records just the method name, such as
            // onEveryplayRecordingStarted. A call with arguments records something like
            // onAdLoaded[mixed].
            events.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }
}
