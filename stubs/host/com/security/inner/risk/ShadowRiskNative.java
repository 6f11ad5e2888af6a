/*
 * Stand-in for the native risk library DXRisk-5.7.2 (libDXRisk-5.7.2.so), which can't be had here.
 * A Robolectric shadow of RiskNative, registered in src/test/resources/robolectric.properties
 * (instrumentedPackages= makes Robolectric skip System.loadLibrary and send the native methods here).
 * For each id the com.obrevo.mobile.risk.dx wrappers pass, it does in Java the work that the wrapper's
 * name and arguments say; like the native code it reads the wrappers' own fields (held context,
 * display and its methods, separator). Id 32, the native library's own check, fails: no library here.
 */
package com.security.inner.risk;

import android.Manifest;
import android.app.ActivityThread;
import android.app.AppGlobals;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemProperties;
import android.os.storage.StorageManager;

import com.obrevo.mobile.risk.dx.AppContextHolder;
import com.obrevo.mobile.risk.dx.DisplayInfo;
import com.obrevo.mobile.risk.dx.DxNativeBridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

@Implements(RiskNative.class)
public class ShadowRiskNative {

    @Implementation
    protected static Object l(int id, Object... args) {
        switch (id) {
            case 2: // DxNativeBridge.getText(index): the text at that index of the app's string table
                return appContext().getText((Integer) args[0]).toString();
            case 3: // DxNativeBridge.invokeForBytes(methodId, className, params, viaCaller, methodName)
                return invoke(args);
            case 5: // DxNativeBridge.getContext()
            case 33: // AppContextHolder.getAppContext()
                return appContext();
            case 8: // DxNativeBridge.lookupString(source, handler)
                return lookup((String) args[0], (String) args[1]);
            case 12: // DxNativeBridge.fetch(name): system property, else environment variable
                String value = SystemProperties.get((String) args[0]);
                return value.isEmpty() ? System.getenv((String) args[0]) : value;
            case 14: // DxNativeBridge.read(file)
                byte[] bytes = readFile(new File((String) args[0]));
                return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
            case 16: // DxNativeBridge.readBytes(path)
                return readFile(new File((String) args[0]));
            case 17: // DxNativeBridge.combine(p1, p2, p3): joined with the bridge's separator
                String separator = (String) field(DxNativeBridge.class, "SEPARATOR", null);
                return args[0] + separator + args[1] + separator + args[2];
            case 39: // DisplayInfo.getDisplayName(): noArgMethod (Display.getName) on its display
                return onDisplay((DisplayInfo) args[0], "noArgMethod");
            case 42: // StorageUtils.buildPath(base, child, relative)
                return new File(new File((String) args[0], (String) args[1]), (String) args[2]).getPath();
            case 46: // StorageUtils.readAllBytes(file)
                return readFile((File) args[0]);
            case 47: // StorageUtils.readBytesFromPath(relativePath)
                return readFile(new File(Environment.getExternalStorageDirectory(), (String) args[0]));
            case 48: // StorageUtils.getStorageRoot()
                return Environment.getExternalStorageDirectory();
            default:
                throw unknown(id);
        }
    }

    @Implementation
    protected static void v(int id, Object... args) {
        switch (id) {
            case 4: // DxNativeBridge.invokeVoid(methodId, signature, args, viaCaller, methodName)
                invoke(args);
                break;
            case 9: // DxNativeBridge.store(value, target)
                writeFile(new File((String) args[1]), ((String) args[0]).getBytes(StandardCharsets.UTF_8));
                break;
            case 11: // DxNativeBridge.remove(path)
                new File((String) args[0]).delete();
                break;
            case 37: // AppContextHolder.setAppContext(context)
                Context context = (Context) args[0];
                Context app = context.getApplicationContext();
                setField(AppContextHolder.class, "appContext", app != null ? app : context);
                break;
            case 38: // AppContextHolder.initialize()
                setField(AppContextHolder.class, "appContext", currentApplication());
                break;
            case 40: // DisplayInfo.fillMetrics(realMetrics): metricsMethod (Display.getRealMetrics) on its display
                onDisplay((DisplayInfo) args[0], "metricsMethod", args[1]);
                break;
            case 43: // StorageUtils.closeQuietly(closeable)
                try {
                    if (args[0] != null) {
                        ((Closeable) args[0]).close();
                    }
                } catch (IOException e) {
                    // quietly
                }
                break;
            case 44: // StorageUtils.writeBytes(file, data)
                writeFile((File) args[0], (byte[]) args[1]);
                break;
            default:
                throw unknown(id);
        }
    }

    @Implementation
    protected static boolean z(int id, Object... args) {
        switch (id) {
            case 7: // DxNativeBridge.matches(input, pattern, flags): flags i, m, s as in a regex literal
                int flags = 0;
                for (char flag : ((String) args[2]).toCharArray()) {
                    flags |= flag == 'i' ? Pattern.CASE_INSENSITIVE : flag == 'm' ? Pattern.MULTILINE
                            : flag == 's' ? Pattern.DOTALL : 0;
                }
                return Pattern.compile((String) args[1], flags).matcher((String) args[0]).find();
            case 10: // DxNativeBridge.test(handler, data): data holds an entry for handler
                return lookup((String) args[1], (String) args[0]) != null;
            case 13: // DxNativeBridge.contains(text, query)
                return ((String) args[0]).contains((String) args[1]);
            case 15: // DxNativeBridge.exists(path)
                return new File((String) args[0]).exists();
            case 32: // DxStrings.isEnabled(): the check of libDXRiskComm-5.7.2.so; there is no library here
                return false;
            case 45: // StorageUtils.isStorageAvailable()
                return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            case 49: // StorageUtils.canWrite(dir)
                return canWrite((File) args[0]);
            case 50: // StorageUtils.canWritePath(relativePath)
                return canWrite(new File(Environment.getExternalStorageDirectory(), (String) args[0]));
            default:
                throw unknown(id);
        }
    }

    @Implementation
    protected static int i(int id, Object... args) {
        switch (id) {
            case 6: // DxNativeBridge.getInt(index): the integer at that index of the app's resources
                return appContext().getResources().getInteger((Integer) args[0]);
            case 51: // StorageUtils.getVolumeCount()
                return appContext().getSystemService(StorageManager.class).getStorageVolumes().size();
            default:
                throw unknown(id);
        }
    }

    /** The context handed in by AppContextHolder, else the running application. */
    private static Context appContext() {
        Context held = (Context) field(AppContextHolder.class, "appContext", null);
        return held != null ? held : currentApplication();
    }

    private static Context currentApplication() {
        Context app = ActivityThread.currentApplication();
        return app != null ? app : AppGlobals.getInitialApplication();
    }

    /**
     * Calls the static method methodName(int methodId, byte[] params) of the named class, loaded by the
     * app's class loader when viaCaller, else by the SDK's own.
     */
    private static Object invoke(Object[] args) {
        ClassLoader loader = (Boolean) args[3] ? appContext().getClassLoader() : RiskNative.class.getClassLoader();
        try {
            Method method = Class.forName((String) args[1], true, loader)
                    .getDeclaredMethod((String) args[4], int.class, byte[].class);
            method.setAccessible(true);
            return method.invoke(null, args[0], args[2]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of the "key: value" or "key=value" line for key in source, or null. */
    private static String lookup(String source, String key) {
        for (String line : source.split("\n")) {
            String entry = line.trim();
            if (entry.startsWith(key)) {
                String rest = entry.substring(key.length()).trim();
                if (rest.startsWith(":") || rest.startsWith("=")) {
                    return rest.substring(1).trim();
                }
            }
        }
        return null;
    }

    private static Object onDisplay(DisplayInfo info, String methodField, Object... args) {
        try {
            Method method = (Method) field(DisplayInfo.class, methodField, null);
            return method.invoke(field(DisplayInfo.class, "display", info), args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean canWrite(File dir) {
        return dir.canWrite() && appContext().checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private static byte[] readFile(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    private static void writeFile(File file, byte[] data) {
        try {
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            // the native call fails silently
        }
    }

    private static Object field(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static UnsupportedOperationException unknown(int id) {
        return new UnsupportedOperationException("RiskNative id " + id + " is not in the stand-in");
    }
}
