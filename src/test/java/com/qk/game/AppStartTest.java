/*
 * Checks what the app does to its resource cache at start, judged by a marker file that holds the
 * last install or update time. Each test sets the package's first-install and last-update times,
 * seeds a cache folder, launches the main activity, then checks which cache was emptied and what
 * the marker holds. The cases cover a fresh install, an update over an older marker, an update
 * with no marker or an empty one, and a marker that already matches.
 */
package com.qk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.obnenor.utility.ObneNorUtility;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

public class AppStartTest extends AppTestBase {

    private File marker() {
        return new File(app().getFilesDir(), "installconfig.dat");
    }

    /**
     * Edits Robolectric's live PackageInfo, so the app sees these times when it reads its own
     * package; equal times stand for a fresh install.
     */
    private void installTimes(long first, long last) {
        Context app = app();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = first;
        info.lastUpdateTime = last;
    }

    /** A cache folder holding a file and a sub-folder with a file. */
    private File cache(File base) throws Exception {
        // The contents folder gets two entries, the bundles folder and index.txt, which is why an
        // untouched cache lists 2.
        File contents = new File(base, ObneNorUtility.ResourceDirctory);
        new File(contents, "bundles").mkdirs();
        Files.writeString(new File(contents, "bundles/a.bundle").toPath(), "old");
        Files.writeString(new File(contents, "index.txt").toPath(), "old");
        return contents;
    }

    @Test
    public void firstInstallStartsAppAndWritesMarkerOnly() throws Exception {
        installTimes(1000, 1000);
        File contents = cache(app().getFilesDir());

        MainActivity activity = launch();

        assertTrue(app() instanceof GameApplication);
        assertSame(activity, UnityPlayer.currentActivity);
        assertTrue(logs("DHPlatform").get(0).startsWith("onCreate [com.qk.game.MainActivity"));
        assertEquals("1000", Files.readString(marker().toPath()));
        // A fresh install writes the marker but leaves an existing cache alone.
        assertEquals(2, contents.list().length);
    }

    @Test
    public void overlayInstallEmptiesExternalCacheAndRewritesMarker() throws Exception {
        // With storage mounted, the app empties the cache under the external files folder, and the
        // internal one keeps both entries.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        installTimes(1000, 2000);
        Files.writeString(marker().toPath(), "1000");
        File contents = cache(app().getExternalFilesDir(null));
        File internal = cache(app().getFilesDir());

        launch();

        // The folder itself survives; only what is inside it goes.
        assertTrue(contents.isDirectory());
        assertEquals(0, contents.list().length);
        assertEquals(2, internal.list().length);
        assertEquals("2000", Files.readString(marker().toPath()));
    }

    @Test
    public void overlayOverBuildWithoutMarkerEmptiesFilesDirCache() throws Exception {
        // With external storage removed, the cache that gets emptied is the one under the internal
        // files folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        installTimes(1000, 2000);
        File contents = cache(app().getFilesDir());

        launch();

        assertEquals(0, contents.list().length);
        assertEquals("2000", Files.readString(marker().toPath()));
    }

    @Test
    public void emptyMarkerFromAFailedWriteEmptiesCacheAndRewritesMarker() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        installTimes(1000, 2000);
        // An empty marker does not match 2000, so it is handled like an old one: the cache is
        // emptied and the marker rewritten.
        Files.writeString(marker().toPath(), "");
        File contents = cache(app().getFilesDir());

        launch();

        assertEquals(0, contents.list().length);
        assertEquals("2000", Files.readString(marker().toPath()));
    }

    @Test
    public void markerMatchingInstallTimeKeepsCache() throws Exception {
        installTimes(1000, 2000);
        // The marker equals lastUpdateTime 2000, so nothing is cleared, yet the ObneNor tag still
        // logs.
        Files.writeString(marker().toPath(), "2000");
        File contents = cache(app().getFilesDir());

        launch();

        assertEquals(2, contents.list().length);
        assertFalse(logs("ObneNor").isEmpty());
    }
}
