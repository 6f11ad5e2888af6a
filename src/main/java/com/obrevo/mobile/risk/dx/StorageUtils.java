/*
 * Static storage helpers for building paths, reading and writing bytes, checking writability and
 * counting volumes. Each helper forwards its arguments to RiskNative after its own integer
 * selector, from 41 to 51, and casts object results. The private constructor prevents instances,
 * so the class is used only through its static methods.
 */
package com.obrevo.mobile.risk.dx;

import android.content.Context;

import com.security.inner.risk.RiskNative;

import java.io.Closeable;
import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
        // Utility class
    }

    /**
     * Private, so selector 41 is reached only through other code inside StorageUtils.
     */
    private static String getStoragePath(Context context, boolean internal) {
        return (String) RiskNative.l(41, context, internal);
    }

    public static String buildPath(String base, String child, String relative) {
        return (String) RiskNative.l(42, base, child, relative);
    }

    public static void closeQuietly(Closeable closeable) {
        RiskNative.v(43, closeable);
    }

    public static void writeBytes(File file, byte[] data) {
        RiskNative.v(44, file, data);
    }

    public static boolean isStorageAvailable() {
        return RiskNative.z(45);
    }

    public static byte[] readAllBytes(File file) {
        return (byte[]) RiskNative.l(46, file);
    }

    public static byte[] readBytesFromPath(String relativePath) {
        return (byte[]) RiskNative.l(47, relativePath);
    }

    public static File getStorageRoot() {
        return (File) RiskNative.l(48);
    }

    public static boolean canWrite(File dir) {
        return RiskNative.z(49, dir);
    }

    public static boolean canWritePath(String relativePath) {
        return RiskNative.z(50, relativePath);
    }

    public static int getVolumeCount() {
        return RiskNative.i(51);
    }

    /**
     * Declared after the methods, but as a static final String initialised from a literal it is a
     * compile-time constant, so its position does not affect when it is available.
     */
    private static final String encodedStrings = "~YW5kcm9pZC5vcy5zdG9yYWdlLlN0b3JhZ2VWb2x1bWU=~L3NkY2FyZC8=~Z2V0UGF0aA==~c3RvcmFnZQ==~aXNSZW1vdmFibGU=~Z2V0Vm9sdW1lTGlzdA==~YW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfRVhURVJOQUxfU1RPUkFHRQ==~bW91bnRlZA==~YW5kcm9pZC5wZXJtaXNzaW9uLldSSVRFX0VYVEVSTkFMX1NUT1JBR0U=~";

}
