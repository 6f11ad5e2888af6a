/*
 * Robolectric tests for the risk SDK's Java helpers. They cover the application-context holder, a
 * display-info wrapper, the storage utilities, and the native bridge's resource, property, text,
 * file and by-name call helpers. Every test starts with AppContextHolder initialized from the
 * running application. Target is the class the dispatch test calls by name.
 */
package com.obrevo.mobile.risk.dx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContextWrapper;
import android.hardware.display.DisplayManager;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.telmeRel.www.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RiskSdkTest {

    /**
     * A fresh folder for each test, deleted afterwards; it is used by the file test and as the
     * path of the added storage volume.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each one starts with the holder initialized.
        AppContextHolder.initialize();
    }

    @Test
    public void appContextIsTheRunningApplicationOrTheOneHandedIn() {
        assertSame(app, AppContextHolder.getAppContext());
        assertSame(app, DxNativeBridge.getContext());

        // Handing in a wrapper does not change what the holder returns: the running application
        // still comes back.
        AppContextHolder.setAppContext(new ContextWrapper(app));
        assertSame(app, AppContextHolder.getAppContext());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void displayInfoGivesNameAndRealMetrics() {
        Display display = app.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        DisplayInfo info = new DisplayInfo(display);
        DisplayMetrics metrics = new DisplayMetrics();
        info.fillMetrics(metrics);

        assertEquals(display.getName(), info.getDisplayName());
        assertEquals(720, metrics.widthPixels);
        assertEquals(1280, metrics.heightPixels);
    }

    @Test
    public void bridgeReadsTheAppsTablesAndProperties() {
        // Checked against the app's own app_name string and a framework integer read directly from
        // resources.
        assertEquals("TelmeRel", DxNativeBridge.getText(R.string.app_name));
        assertEquals(app.getResources().getInteger(android.R.integer.config_shortAnimTime),
                DxNativeBridge.getInt(android.R.integer.config_shortAnimTime));
        // "35" is the SDK level this test runs at; PATH must match the process environment
        // variable.
        assertEquals("35", DxNativeBridge.fetch("ro.build.version.sdk"));
        assertEquals(System.getenv("PATH"), DxNativeBridge.fetch("PATH"));
    }

    @Test
    public void bridgeTextChecks() {
        // Text in the form of a /proc status file; lookupString should return the value after the
        // tab for the named key.
        String status = "Name:\tapp\nTracerPid:\t0\n";
        assertEquals("0", DxNativeBridge.lookupString(status, "TracerPid"));
        // The second argument holds key=value lines, and true is expected for ro.debuggable=0.
        assertTrue(DxNativeBridge.test("ro.debuggable", "ro.secure=1\nro.debuggable=0"));

        // The "i" flag makes the match case-insensitive, so "FRIDA" matches the lowercase path.
        assertTrue(DxNativeBridge.matches("7f00 /data/frida-agent.so", "FRIDA", "i"));
        assertTrue(DxNativeBridge.contains("/system/xbin/su", "su"));
        // combine joins the parts with '~' and adds no trailing separator.
        assertEquals("a~b~c", DxNativeBridge.combine("a", "b", "c"));
    }

    @Test
    public void bridgeStoresReadsAndRemovesFiles() throws Exception {
        String path = new File(tmp.getRoot(), "flag").getPath();
        // The content comes first and the path second.
        DxNativeBridge.store("on", path);
        assertTrue(DxNativeBridge.exists(path));
        assertEquals("on", DxNativeBridge.read(path));
        // Expects the raw UTF-8 bytes, with no trailing newline.
        assertArrayEquals("on".getBytes(StandardCharsets.UTF_8), DxNativeBridge.readBytes(path));

        DxNativeBridge.remove(path);
        assertFalse(DxNativeBridge.exists(path));
    }

    @Test
    public void bridgeDispatchesToTheNamedMethod() {
        // Calls Target.reply by class and method name with id 7 and bytes {1, 2}.
        byte[] result = DxNativeBridge.invokeForBytes(7, Target.class.getName(), new byte[] {1, 2}, true, "reply");
        assertArrayEquals(new byte[] {7, 1, 2}, result);

        // record returns nothing, so its effect is checked through the static recorded field.
        DxNativeBridge.invokeVoid(9, Target.class.getName(), new byte[] {3}, false, "record");
        assertArrayEquals(new byte[] {9, 3}, Target.recorded);
    }

    @Test
    public void libraryCheckFailsWithoutTheNativeLibrary() {
        // No native library is loaded under Robolectric, so the check should report disabled.
        assertFalse(DxStrings.isEnabled());
    }

    @Test
    public void storageReadsAndWritesFilesUnderItsRoot() throws Exception {
        File root = StorageUtils.getStorageRoot();
        // Under Robolectric the storage root is the external storage directory.
        assertEquals(Environment.getExternalStorageDirectory(), root);
        File file = new File(StorageUtils.buildPath(root.getPath(), "risk", "data.bin"));
        // mkdirs returns true only if the risk folder did not exist yet.
        assertTrue(file.getParentFile().mkdirs());

        StorageUtils.writeBytes(file, new byte[] {4, 5});
        assertArrayEquals(new byte[] {4, 5}, StorageUtils.readAllBytes(file));
        // Takes a path relative to the storage root, so "risk/data.bin" reaches the same file.
        assertArrayEquals(new byte[] {4, 5}, StorageUtils.readBytesFromPath("risk/data.bin"));
    }

    @Test
    public void storageStateRules() {
        // MEDIA_MOUNTED is set explicitly, so availability does not depend on Robolectric's
        // default storage state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(StorageUtils.isStorageAvailable());

        File root = StorageUtils.getStorageRoot();
        // Write access is checked after WRITE_EXTERNAL_STORAGE is granted, and canWritePath is
        // then checked with an empty path.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(StorageUtils.canWrite(root));
        assertTrue(StorageUtils.canWritePath(""));
    }

    @Test
    public void storageCountsVolumesAndClosesQuietly() {
        StorageManager storage = app.getSystemService(StorageManager.class);
        // Clearing the shadow's default volumes first makes the count exactly the one volume added
        // next.
        shadowOf(storage).resetStorageVolumeList();
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", tmp.getRoot(), "Internal",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).build());
        assertEquals(1, StorageUtils.getVolumeCount());

        final boolean[] closed = {false};
        // The lambda acts as the closeable and flips the flag, so the test can see that close was
        // called.
        StorageUtils.closeQuietly(() -> closed[0] = true);
        assertTrue(closed[0]);
    }

    /** A Java method the native dispatch calls by class and method name. */
    public static class Target {
        /**
         * Set by record and read by the dispatch test.
         */
        static byte[] recorded;

        /**
         * Returns the method id as one byte followed by params; for example (7, {1, 2}) gives {7,
         * 1, 2}.
         */
        static byte[] reply(int methodId, byte[] params) {
            byte[] out = new byte[params.length + 1];
            out[0] = (byte) methodId;
            System.arraycopy(params, 0, out, 1, params.length);
            return out;
        }

        static void record(int methodId, byte[] params) {
            recorded = reply(methodId, params);
        }
    }
}
