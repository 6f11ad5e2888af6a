/*
 * Drives the APPManage React Native module under Robolectric the way its JavaScript callers would,
 * printing what each call changes. run() starts a local API server, takes the module from the
 * current React context, and sets up MainNewActivity until its hotel list has rows. Every call
 * goes through call(), which invokes the matching @ReactMethod by reflection and then runs
 * report(). report() handles started intents, new JavaScript events, toasts and finished screens,
 * and uses open() to build any React screen that was started. The calls run in a fixed order
 * because later ones read earlier state, such as the first hotel id and the SPUtils sign-in
 * values.
 */
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.facebook.react.AsyncReactActivity;
import com.facebook.react.ReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.telmeRel.www.MainNewActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.utils.SPUtils;
import com.telvitia.tzw.AppManageModule;
import com.telvitia.tzw.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the JavaScript side of the React Native module "APPManage": takes the module from MainApplication's
 * package, calls its methods by name as JavaScript would, and prints what each call did.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManageExample {
    /**
     * Context of the running React instance; report() reads the list of recorded JavaScript calls
     * from it.
     */
    private ReactContext reactContext;
    private AppManageModule module;
    /**
     * Main screen controller; report() pauses and resumes it each time a screen built by open()
     * finishes.
     */
    private ActivityController<MainNewActivity> main;
    /**
     * Screens built by open(); report() removes each one once it is finishing, so it is reported
     * as closed only once.
     */
    private final List<Activity> opened = new ArrayList<>();
    /**
     * Number of entries of reactContext.getJSCalls() already printed, so each report() prints only
     * newer ones; it is never reset.
     */
    private int jsCallsSeen;

    @Test
    public void run() throws Exception {
        ApiServer server = ApiServer.start();
        // The base URL is put into a system property before the React host or the main screen is
        // touched, so any setup code that reads api.base.url gets the local server.
        System.setProperty("api.base.url", server.baseUrl());
        try {
            ReactInstanceManager manager = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
            reactContext = manager.getCurrentReactContext();
            module = reactContext.getNativeModule(AppManageModule.class);
            // setup() drives the activity through create, start and resume.
            main = Robolectric.buildActivity(MainNewActivity.class).setup();
            RecyclerView hotels = main.get().findViewById(R.id.recyclerView);
            // Polls up to 100 times with 100 ms sleeps, about 10 s in all, idling the main looper
            // each time so posted list updates can land. If the list is still empty after the last
            // try, get(0) at the hotel-detail call throws.
            for (int i = 0; i < 100 && ((HotelAdapter) hotels.getAdapter()).getData().isEmpty(); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // The bundle list is printed here and again at the end, so the bundles loaded by
            // opened screens can be compared.
            System.out.println("module " + module.getName() + ", bundles loaded: " + manager.getLoadedScripts());

            // Arguments go in as JavaScript would send them. Method.invoke only unboxes to a
            // matching type, so 1024.0 for pushToWxLoginVC needs a double or Double parameter.
            call("push", "device-token", true);
            call("onlineService", "https://app.example/h5/service.html");
            call("openSetting");
            call("showMessage", "已复制");
            call("saveLocationInfo", "31.2304", "121.4737", "上海", "人民广场");
            System.out.println("    saved: " + SPUtils.getCityName() + " " + SPUtils.getLat() + "," + SPUtils.getLon() + " " + SPUtils.getAddress());
            // The hotel id is taken from the first row loaded during the poll above.
            call("pushToHotelDetail", ((HotelAdapter) hotels.getAdapter()).getData().get(0).getHotelId());
            call("openHotelApply");
            call("startToJd", "https://item.jd.com/100012043978.html");
            call("pushToBindStewardVC", "13800138000");
            call("pushToWxLoginVC", 1024.0);

            // Each promise() only prints what it is resolved or rejected with.
            call("initOneKeyLogin", "shanyan-app-key", promise());
            call("quickAuthLogin", promise());
            call("preGetPhonenumber", promise());
            // Clicks each custom view of the one-key login theme and reports after every click.
            // The cast fails with ClassCastException if a custom view is not a TextView.
            for (View other : OneKeyLoginManager.getInstance().getAuthThemeConfig().getCustomViews()) {
                System.out.println("  sign-in page button " + ((TextView) other).getText() + ":");
                other.performClick();
                report();
            }
            call("finishAuthControllerAnimated", true);
            // Each open*Component call gets a JSON string with an id and passProps. report()
            // prints the started screen, and open() prints the component name and props it
            // received.
            call("openShopComponent", "{\"id\":\"goods\",\"passProps\":{\"goodsId\":\"1\"}}");
            call("openHotelComponent", "{\"id\":\"hotelHome\",\"passProps\":{}}");
            call("openThirdPartComponent", "{\"id\":\"partner\",\"passProps\":{}}");
            call("openMineComponent", "{\"id\":\"codeLogin\",\"passProps\":{}}");
            call("closeBuzPage");

            WritableMap user = Arguments.createMap();
            user.putString("mid", "10001");
            user.putString("token", "member-token");
            user.putString("nickname", "旅行者");
            user.putString("header_url", "");
            user.putString("reCode", "INV001");
            user.putInt("memberState", 1);
            user.putString("mobile", "13800138000");
            // The map is built with Arguments.createMap, the writable map type that React Native
            // uses for map arguments coming from JavaScript.
            call("logined", user);
            System.out.println("    signed in: " + SPUtils.getIsLogin() + ", member " + SPUtils.getUserId() + " " + SPUtils.getNickName());
            call("logouted");
            // The nickname is quoted so that an empty value left by logouted is visible.
            System.out.println("    signed in: " + SPUtils.getIsLogin() + ", member " + SPUtils.getUserId() + " '" + SPUtils.getNickName() + "'");
            System.out.println("bundles loaded: " + manager.getLoadedScripts());
        } finally {
            // Runs in finally so that the server stops even when a call or cast throws.
            server.stop();
        }
    }

    /** Calls a @ReactMethod by name, as the JavaScript side does, then prints what it did. */
    private void call(String name, Object... args) throws Exception {
        // The echo swaps the brackets of Arrays.toString for parentheses: call("showMessage",
        // "已复制") prints APPManage.showMessage(已复制):.
        System.out.println("APPManage." + name + Arrays.toString(args).replace('[', '(').replace(']', ')') + ":");
        // getMethods lists only public methods, inherited ones included. Every overload with this
        // name and @ReactMethod is invoked, and one with a different parameter count throws
        // IllegalArgumentException. With no match, only report() runs. An exception thrown inside
        // the method arrives wrapped in InvocationTargetException and ends run().
        for (Method method : AppManageModule.class.getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
                method.invoke(module, args);
            }
        }
        report();
    }

    private void report() {
        // Idles the looper first, so work the call posted to the main thread, such as starting a
        // screen or showing a toast, is done before anything is checked.
        ShadowLooper.idleMainLooper();
        Intent started;
        // Drains started intents in order. An explicit intent prints its short class name; an
        // implicit one prints its action and data. Screens started by a screen that open() builds
        // are picked up by this same loop.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            String target = started.getComponent() != null ? started.getComponent().getShortClassName() : started.getAction() + " " + started.getData();
            System.out.println("    opened " + target + (started.getExtras() == null ? "" : " " + started.getExtras()));
            open(started);
        }
        for (; jsCallsSeen < reactContext.getJSCalls().size(); jsCallsSeen++) {
            System.out.println("    to JavaScript: " + Arrays.toString(reactContext.getJSCalls().get(jsCallsSeen)));
        }
        // Only the latest toast is printed, so the earlier of two toasts shown in one call is
        // lost. reset() keeps the same toast from being printed again by the next report.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("    toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        // An explicit iterator allows removal during the loop. main is paused and resumed for each
        // closed screen so that it runs onResume again as on returning to the front.
        for (Iterator<Activity> it = opened.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (activity.isFinishing()) {
                System.out.println("    closed " + activity.getClass().getSimpleName());
                it.remove();
                main.pause().resume();
            }
        }
    }

    /** Opens a React Native screen the way the system would, and prints what its JavaScript side gets. */
    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            // An implicit intent has no component, so type is null and the screen is only printed.
            // asSubclass throws ClassCastException for a class that is not an Activity.
            type = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Only ReactActivity and AsyncReactActivity subclasses are built; any other started screen
        // stays printed only.
        if (type == null || !(ReactActivity.class.isAssignableFrom(type) || AsyncReactActivity.class.isAssignableFrom(type))) {
            return;
        }
        // Built with the intent so that the screen's getIntent() returns it.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        opened.add(screen);
        // Idling runs the task that AsyncReactActivity.onCreate posts, which loads the bundle and
        // calls initView, before the content is read.
        ShadowLooper.idleMainLooper();
        // Assumes the first child of the content frame is a ReactRootView; any other view makes
        // the cast throw.
        ReactRootView root = (ReactRootView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Bundle options = root.getAppProperties();
        System.out.println("    React Native component '" + root.getJSModuleName() + "' started with " + (options == null ? "{}" : options));
    }

    /**
     * toString returns "promise" so that the argument echo in call() prints a word instead of an
     * object identity.
     */
    private Promise promise() {
        return new Promise() {
            @Override
            public void resolve(Object value) {
                System.out.println("    promise resolved: " + value);
            }

            @Override
            public void reject(String message) {
                System.out.println("    promise rejected: " + message);
            }

            @Override
            public void reject(String code, String message, Throwable throwable) {
                // The throwable is not printed; only the code and message are.
                System.out.println("    promise rejected: " + code + " " + message);
            }

            @Override
            public String toString() {
                return "promise";
            }
        };
    }
}
