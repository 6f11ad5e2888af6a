/*
 * Registers the Robolectric application with AppContextHolder before any other SDK call, then
 * prints what the SDK's helpers return. These cover the display, property and text lookups,
 * pattern matching, value combining, and a file that is stored, checked, read and removed.
 */
import android.app.Application;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import com.obrevo.mobile.risk.dx.AppContextHolder;
import com.obrevo.mobile.risk.dx.DisplayInfo;
import com.obrevo.mobile.risk.dx.DxNativeBridge;
import com.obrevo.mobile.risk.dx.DxStrings;
import com.obrevo.mobile.risk.dx.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Calls the risk SDK's wrappers (over the RiskNative stand-in) and prints what they return. */
@RunWith(RobolectricTestRunner.class)
public class RiskSdkExample {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(app);
        System.out.println("app context: " + AppContextHolder.getAppContext());
        System.out.println("native library check passes: " + DxStrings.isEnabled());

        // DisplayInfo wraps the default display and fills a fresh DisplayMetrics for the size
        // print.
        Display display = app.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        DisplayInfo info = new DisplayInfo(display);
        DisplayMetrics metrics = new DisplayMetrics();
        info.fillMetrics(metrics);
        System.out.println("display: " + info.getDisplayName() + " " + metrics.widthPixels + "x" + metrics.heightPixels);

        System.out.println("ro.build.version.sdk: " + DxNativeBridge.fetch("ro.build.version.sdk"));
        // The sample text uses a tab between key and value, as a process status file does.
        System.out.println("TracerPid: " + DxNativeBridge.lookupString("Name:\tapp\nTracerPid:\t0", "TracerPid"));
        // "i" is passed as the third argument, the flags of the match.
        System.out.println("maps match frida: " + DxNativeBridge.matches("7f00 /data/frida-agent.so", "FRIDA", "i"));
        System.out.println("combined: " + DxNativeBridge.combine("id", "model", "sdk"));

        File root = StorageUtils.getStorageRoot();
        // The path joins the storage root, an empty middle part and the file name;
        // readBytesFromPath below is given only the file name.
        String path = StorageUtils.buildPath(root.getPath(), "", "risk.txt");
        DxNativeBridge.store("device-seen", path);
        System.out.println("storage root: " + root + " available: " + StorageUtils.isStorageAvailable()
                + " volumes: " + StorageUtils.getVolumeCount());
        System.out.println(path + " exists: " + DxNativeBridge.exists(path) + " holds: " + DxNativeBridge.read(path)
                + " (" + StorageUtils.readBytesFromPath("risk.txt").length + " bytes)");
        DxNativeBridge.remove(path);
        System.out.println("after remove exists: " + DxNativeBridge.exists(path));
    }
}
