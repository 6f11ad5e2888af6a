/*
 * Calls the APPManage React Native module exactly as JavaScript would and checks what each method
 * does. Depending on the method, the effect is an activity started with the right extras, a toast,
 * a promise answer, close broadcasts that finish only some screens, login state saved through
 * SPUtils, or a hotel view filled from a local ApiServer. The module comes from MainApplication's
 * live React instance, and a BuzShopActivity is set up before every test. next() and opened() pop
 * started-activity intents in order. launch() builds the started screen and reads its React root's
 * component name and launch options. promise() records each answer into answers.
 */
package com.telvitia.tzw;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.pelvavik.buzs.BuzHotelActivity;
import com.pelvavik.buzs.BuzMineActivity;
import com.pelvavik.buzs.BuzShopActivity;
import com.pelvavik.buzs.ThirdPartActivity;
import com.sytatia.botkit.WebActivity;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.ui.mine.HotelApply;
import com.telmeRel.www.utils.DateUtils;
import com.telmeRel.www.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The React Native module APPManage, taken from MainApplication's package, called as JavaScript calls it. */
@RunWith(RobolectricTestRunner.class)
public class AppManageModuleTest {
    private ReactInstanceManager manager;
    private AppManageModule module;
    /**
     * Each promise outcome, in call order, as "resolved value" or "rejected code message".
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        // Assumes the application's React context already exists; getNativeModule is called on it
        // directly.
        manager = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        module = manager.getCurrentReactContext().getNativeModule(AppManageModule.class);
        Robolectric.buildActivity(BuzShopActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Clears the one-key token, so the next test starts from the refusing path unless it sets
        // one.
        OneKeyLoginManager.setTokenForTests(null);
    }

    /**
     * Each call is checked right after it is made, because next() pops the oldest started intent
     * and the calls must line up with it.
     */
    @Test
    public void eachMethodOpensItsScreen() {
        module.push("device-token", true);
        assertEquals(YLHBotActivity.class.getName(), next().getComponent().getClassName());
        module.onlineService("https://app.example/help.html");
        assertEquals("https://app.example/help.html", opened(WebActivity.class).getStringExtra("url"));
        module.openSetting();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next().getAction());
        module.startToJd("https://item.jd.com/1.html");
        // The JD link is only started once the main looper runs.
        ShadowLooper.idleMainLooper();
        Intent jd = next();
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        assertEquals("https://item.jd.com/1.html", jd.getDataString());
        module.openHotelApply();
        opened(HotelApply.class);
        module.pushToHotelDetail("HZ01");
        Intent detail = opened(HotelDetailsActivity.class);
        assertEquals("HZ01", detail.getStringExtra("hotelId"));
        // The hotel detail defaults to a one-night stay from today to tomorrow.
        assertEquals(DateUtils.getTodayYMD(), detail.getStringExtra("checkInDate"));
        assertEquals(DateUtils.getTomorrowYMD(), detail.getStringExtra("checkOutDate"));
        assertEquals(1, detail.getIntExtra("totalDay", 0));
        module.openShopComponent("shop-params");
        assertEquals("shop-params", opened(BuzShopActivity.class).getStringExtra("params"));
        module.openHotelComponent("hotel-params");
        assertEquals("hotel-params", opened(BuzHotelActivity.class).getStringExtra("params"));
        module.openThirdPartComponent("third-params");
        assertEquals("third-params", opened(ThirdPartActivity.class).getStringExtra("params"));
        module.openMineComponent("mine-params");
        assertEquals("mine-params", opened(BuzMineActivity.class).getStringExtra("params"));
        module.showMessage("已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each React screen receives the call's argument in its launch options. The double 42.0
     * arrives as the string "42.0".
     */
    @Test
    public void reactScreensStartTheirComponentWithTheirLaunchOptions() {
        module.pushToBindStewardVC("13800138000");
        assertEquals("13800138000", launch(opened(BindStewardActivity.class), "bindSteward").getString("mobile"));
        module.pushToWxLoginVC(42.0);
        assertEquals("42.0", launch(opened(BindPhoneNumberActivity.class), "bindPhoneNumber").getString("mapId"));
        module.openHotelComponent("{\"id\":\"hotelHome\"}");
        assertEquals("{\"id\":\"hotelHome\"}", launch(opened(BuzHotelActivity.class), "hotel").getString("params"));
        // Opening the hotel screen also loads the hotel bundle from assets.
        assertTrue(manager.getLoadedScripts().contains("assets://hotel.android.bundle"));
    }

    /**
     * Without a test token, all three one-key calls reject with a message containing 1023, and
     * none of them starts an activity.
     */
    @Test
    public void oneKeySignInRejectsWhileTheServiceRefuses() {
        module.initOneKeyLogin("app-key", promise());
        module.preGetPhonenumber(promise());
        module.quickAuthLogin(promise());
        assertEquals(3, answers.size());
        for (String answer : answers) {
            assertTrue(answer, answer.startsWith("rejected") && answer.contains("1023"));
        }
        assertNull(next());
    }

    @Test
    public void oneKeySignInResolvesItsTokenAndItsPageOffersTheOtherWays() {
        OneKeyLoginManager.setTokenForTests("one-key-token");
        module.quickAuthLogin(promise());
        // The resolved value is a map holding code 1000 and the token, printed in its toString
        // form.
        assertEquals(Arrays.asList("resolved {code=1000, token=one-key-token}"), answers);

        // The auth page's custom views are taken in order. The first emits wxLoginEvent to
        // JavaScript, the second opens code login with a phone number, and the third opens email
        // login.
        List<View> buttons = OneKeyLoginManager.getInstance().getAuthThemeConfig().getCustomViews();
        buttons.get(0).performClick();
        // The first JS call recorded is the emit, with the event name as its second argument.
        Object[] event = manager.getCurrentReactContext().getJSCalls().get(0);
        assertEquals(Arrays.asList("emit", "wxLoginEvent"), Arrays.asList(event).subList(0, 2));
        buttons.get(1).performClick();
        assertEquals("1234567", launch(opened(CodeLoginActivity.class), "codeLogin").getString("phoneNumber"));
        buttons.get(2).performClick();
        launch(opened(EmailLoginActivity.class), "emailLogin");
    }

    /**
     * goBackAuthController finishes sign-in screens but leaves the shop open. closeBuzPage then
     * finishes the shop screen but leaves the steward screen open.
     */
    @Test
    public void closeBroadcastsCloseOnlyTheirScreens() {
        Activity signIn = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        Activity shop = Robolectric.buildActivity(BuzShopActivity.class).setup().get();
        module.goBackAuthController();
        ShadowLooper.idleMainLooper();
        assertTrue(signIn.isFinishing());
        assertFalse(shop.isFinishing());

        Activity steward = Robolectric.buildActivity(BindStewardActivity.class).setup().get();
        Robolectric.buildActivity(BuzMineActivity.class).setup();
        module.closeBuzPage();
        ShadowLooper.idleMainLooper();
        assertTrue(shop.isFinishing());
        assertFalse(steward.isFinishing());
    }

    /**
     * Turns on Robolectric's receiver export-flag check and targets SDK 34, then reruns the close
     * test. Both broadcasts must still reach their receivers under that rule.
     */
    @Test
    public void closeBroadcastsStillCloseWhereReceiversMustSayTheyAreNotExported() {
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = 34;
        try {
            closeBroadcastsCloseOnlyTheirScreens();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    /**
     * Every string field is "key-value", and memberState is 1. After logouted, the member is a
     * visitor: the user id is "0" and the token, nickname and phone are all empty.
     */
    @Test
    public void loginSavesTheMemberAndLogoutLeavesAVisitor() {
        WritableMap user = Arguments.createMap();
        for (String key : Arrays.asList("mid", "token", "nickname", "header_url", "reCode", "mobile")) {
            user.putString(key, key + "-value");
        }
        user.putInt("memberState", 1);
        module.logined(user);
        assertTrue(SPUtils.getIsLogin());
        assertEquals("mid-value", SPUtils.getUserId());
        assertEquals("token-value", SPUtils.getToken());
        assertEquals("nickname-value", SPUtils.getNickName());

        module.logouted();
        assertFalse(SPUtils.getIsLogin());
        assertEquals("0", SPUtils.getUserId());
        assertEquals("", SPUtils.getToken());
        assertEquals("", SPUtils.getNickName());
        assertEquals("", SPUtils.getPhone());
    }

    @Test
    public void hotelViewListsTheSavedCitysHotels() throws InterruptedException {
        ApiServer server = ApiServer.start();
        // The API base URL is pointed at the local server before the view is made, so its hotel
        // request goes there.
        System.setProperty("api.base.url", server.baseUrl());
        try {
            module.saveLocationInfo("30.2741", "120.1551", "杭州", "西湖");
            // The first view manager from AppReactPackage is the hotel view manager.
            HotelViewManage viewManager = (HotelViewManage) new AppReactPackage()
                    .createViewManagers((ReactApplicationContext) manager.getCurrentReactContext()).get(0);
            ViewGroup view = viewManager.createViewInstance(new ThemedReactContext(
                    (ReactApplicationContext) manager.getCurrentReactContext(), RuntimeEnvironment.getApplication()));
            HotelAdapter adapter = (HotelAdapter) ((RecyclerView) view.getChildAt(0)).getAdapter();
            // Polls at most 100 times, 50 ms apart, which is about five seconds. Each pass idles
            // the main looper so the answer can reach the adapter.
            for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            List<String> names = new ArrayList<>();
            for (HotelBean.ListBean hotel : adapter.getData()) {
                names.add(hotel.getHotelName());
            }
            // The names are compared as sets, so the order of the list does not matter.
            assertEquals(new HashSet<>(Arrays.asList("栖云西湖精选酒店", "悦居武林广场酒店", "城际快捷杭州东站店")), new HashSet<>(names));
        } finally {
            server.stop();
        }
    }

    private Intent next() {
        // Returns null when no activity has been started, which the refusal test checks.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Checks the next started intent's class and returns the intent. If nothing was started,
     * getComponent on null throws instead.
     */
    private Intent opened(Class<?> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Launches the screen as the system would; returns the launch options its React Native component gets. */
    private android.os.Bundle launch(Intent intent, String component) {
        Activity screen;
        try {
            // Builds whatever class the intent names, with the intent itself, so extras arrive
            // exactly as sent. An unknown class name becomes a test failure.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The React root is attached only after the main looper runs.
        ShadowLooper.idleMainLooper();
        // The content view's first child is taken as the screen's ReactRootView.
        ReactRootView root = (ReactRootView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(component, root.getJSModuleName());
        return root.getAppProperties();
    }

    /**
     * A recording promise: every resolve or reject adds one line to answers, so tests can count
     * the answers and check their order.
     */
    private Promise promise() {
        return new Promise() {
            @Override
            public void resolve(Object value) {
                answers.add("resolved " + value);
            }

            @Override
            public void reject(String message) {
                answers.add("rejected " + message);
            }

            @Override
            public void reject(String code, String message, Throwable throwable) {
                answers.add("rejected " + code + " " + message);
            }
        };
    }
}
