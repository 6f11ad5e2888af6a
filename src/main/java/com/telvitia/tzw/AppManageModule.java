/*
 * React Native module, registered under the name "APPManage", that lets JS open native screens and
 * drive the Shanyan one-key login through OneKeyLoginManager. It also opens JD Kepler pages and
 * saves location and user data through SPUtils. Most methods start an activity from
 * getCurrentActivity() and pass JS strings as intent extras, which the React-backed target
 * activities turn back into launch options. The login methods wrap the SDK sequence of init, phone
 * pre-fetch, then the auth page. Closing that page also sends FINISH_B, which finishes every open
 * BaseReactActivity screen.
 */
package com.telvitia.tzw;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.pelvavik.buzs.BuzHotelActivity;
import com.pelvavik.buzs.BuzMineActivity;
import com.pelvavik.buzs.BuzShopActivity;
import com.pelvavik.buzs.ThirdPartActivity;
import com.sytatia.botkit.WebActivity;
import com.telmeRel.www.bean.UserBean;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.mine.HotelApply;
import com.telmeRel.www.utils.DateUtils;
import com.telmeRel.www.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AppManageModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext context;

    public AppManageModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    @Override
    public String getName() {
        // JS reaches this module as NativeModules.APPManage, so renaming this string breaks every
        // JS caller.
        return "APPManage";
    }

    /**
     * Opens YLHBotActivity from the current activity with no extras.
     */
    @ReactMethod
    public void push(String token, boolean sendDeviceToken) {
        Intent intent = new Intent();
        intent.setClass(getCurrentActivity(), YLHBotActivity.class);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void onlineService(String link) {
        // The link is logged, then handed to WebActivity under the "url" extra.
        Log.e("1111", link);
        Intent intent = new Intent();
        intent.putExtra("url", link);
        intent.setClass(getCurrentActivity(), WebActivity.class);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void openSetting() {
        // Opens the system Wi-Fi settings screen on top of the current activity.
        Intent myIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        getCurrentActivity().startActivity(myIntent);
    }

    /**
     * The promise settles once, inside the SDK callback, and the SDK's result text is passed on
     * unchanged for both outcomes.
     */
    @ReactMethod
    public void initOneKeyLogin(String appKey, final Promise promise) {
        //SDK初始化
        OneKeyLoginManager.getInstance().init(getReactApplicationContext(), appKey, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                //返回码1022代表初始化成功
                if (code == 1022) {
                    promise.resolve(result);
                } else {
                    promise.reject(result);
                }
            }
        });
    }

    /**
     * Same settle-once pattern as initOneKeyLogin: the SDK's result text resolves or rejects the
     * promise unchanged.
     */
    @ReactMethod
    public void preGetPhonenumber(final Promise promise) {
        //预取号
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                //返回码1022代表预取号成功
                if (code == 1022) {
                    promise.resolve(result);
                } else {
                    promise.reject(result);
                }
            }
        });
    }

    /**
     * Sets the auth page theme with three alternative-login callbacks, then opens the page; the
     * promise resolves only with a token or rejects from one of the two SDK listeners.
     */
    @ReactMethod
    public void quickAuthLogin(final Promise promise) {
        // The WeChat button hands control back to JS through an event, while the code and email
        // buttons open native React screens directly.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanYanUIConfigUtil.getUiConfig(this.getReactApplicationContext(), new OnOtherLoginTypePress() {
            @Override
            public void onWxLoginPress() {
                // Sends an empty payload; the JS side must subscribe to "wxLoginEvent" to react to
                // the button.
                getReactApplicationContext()
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("wxLoginEvent", Arguments.createMap());
            }

            @Override
            public void onCodeLoginPress() {
                Intent intent = new Intent(getCurrentActivity(), CodeLoginActivity.class);
                getCurrentActivity().startActivity(intent);
            }

            @Override
            public void onEmailLoginPress() {
                getCurrentActivity().startActivity(new Intent(getCurrentActivity(), EmailLoginActivity.class));
            }
        }));
        // The first listener reports whether the auth page opened and only rejects, since success
        // is settled later by the second listener.
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
            if (code != 1000) {//失败
                promise.reject(result);
            }
        }, (code, result) -> {
            if (code == 1000) {//获取token成功
                try {
                    // Example: result {"token":"abc"} with code 1000 resolves to the map
                    // {code:"1000", token:"abc"}.
                    JSONObject obj = new JSONObject(result);
                    WritableMap params = Arguments.createMap();
                    params.putString("code", String.valueOf(code));
                    params.putString("token", (String) obj.get("token"));
                    promise.resolve(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Any non-1000 code rejects with error code "4396" and a message telling the user
                // to try another login method.
                promise.reject("4396", "登录失败，请尝试其他登录方式", new Throwable());
            }
        });
    }


    //    闪验前端接口
    @ReactMethod
    public void finishAuthControllerAnimated(boolean animated) {
        Log.e("finish", "finishAuthControllerAnimated");
        OneKeyLoginManager.getInstance().finishAuthActivity();
        // goBackAuthController closes the auth page and also broadcasts FINISH_B, so open
        // BaseReactActivity screens finish as well.
        goBackAuthController();

    }

    @ReactMethod
    public void showMessage(String message) {
        Toast.makeText(getCurrentActivity(), message, Toast.LENGTH_SHORT).show();
    }

    //关闭登录页面
    @ReactMethod
    public void goBackAuthController() {
        OneKeyLoginManager.getInstance().finishAuthActivity();
        // Each BaseReactActivity registers for this action in onCreate and finishes when it
        // arrives.
        getCurrentActivity().sendBroadcast(new Intent(Actions.RECEIVER_ACTION_FINISH_B));
    }

    /**
     * Callbacks for the alternative login buttons on the one-key auth page, implemented inline in
     * quickAuthLogin and passed to ShanYanUIConfigUtil.
     */
    public interface OnOtherLoginTypePress {
        void onWxLoginPress();

        void onCodeLoginPress();

        void onEmailLoginPress();
    }

    @ReactMethod
    //绑定管家
    public void pushToBindStewardVC(String phoneNumber) {
        Intent intent = new Intent(getCurrentActivity(), BindStewardActivity.class);
        // Sent as "phoneNumber"; BindStewardActivity renames it to "mobile" when passing it to JS.
        intent.putExtra("phoneNumber", phoneNumber);
        getCurrentActivity().startActivity(intent);

    }

    @ReactMethod
    //绑定手机号
    public void pushToWxLoginVC(Double mapId) {
        Log.e("dddd", "pushToWxLoginVC");
        Intent intent = new Intent(getCurrentActivity(), BindPhoneNumberActivity.class);
        // JS numbers arrive as Double, so a mapId of 12 becomes the string "12.0" in the extra.
        intent.putExtra("mapId", String.valueOf(mapId));
        getCurrentActivity().startActivity(intent);

    }

    @ReactMethod
    public void lookLive(String userId,
                         String liveId,
                         String secretKey,
                         String token,
                         String serverIp,
                         String userName,
                         String userImg,
                         String rtmpPlayFlvStreamUrl,
                         String rtmpPlayHdlStreamUrl,
                         String rtcAnchorStreamId,
                         String anchorUserId,
                         String anchorHeadUrl,
                         String anchorNickName,
                         String anchorSex,
                         String rtcPlayStreamUrl,
                         String rtcDomain,
                         int playMode
    ) {

    }

    @ReactMethod
    //跳转到京东
    public void startToJd(String url) {
        // Each status callback is reposted through this handler before it touches the current
        // activity.
        final Handler mHandler = new Handler();
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();

        OpenAppAction openAppAction = new OpenAppAction() {

            @Override

            public void onStatus(final int status, final String url) {

//mHandler.post(runnable)的runnable都是执行在主线程中，可使用此方法处理UI

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Only statuses 3, 4, 2 and -1100 are handled: 3 opens the URL in a VIEW
                        // intent, and the other three show toasts. Any other status does nothing.
                        if (status == 3) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            getCurrentActivity().startActivity(intent);
                        } else if (status == 4) {

                            Toast.makeText(getCurrentActivity(), "url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status, Toast.LENGTH_SHORT).show();

                        } else if (status == 2) {

                            Toast.makeText(getCurrentActivity(), "呼起协议异常 ,code=" + status, Toast.LENGTH_SHORT).show();

                        } else if (status == -1100) {
                            Toast.makeText(getCurrentActivity(), ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url, Toast.LENGTH_SHORT).show();
                        }

                    }

                });

            }

        };
        // Opens the URL through the Kepler web view service with default attach parameters and the
        // status callback above.
        KeplerApiManager.getWebViewService().

                openAppWebViewPage(getCurrentActivity(), url, keplerAttachParameter, openAppAction
                );


    }

    @ReactMethod
    public void openShopComponent(String params) {
        Intent intent = new Intent(getCurrentActivity(), BuzShopActivity.class);
        // The params string is passed through unchanged; the buz activities decide how to read it.
        intent.putExtra("params", params);
        getCurrentActivity().startActivity(intent);

    }

    @ReactMethod
    public void openHotelComponent(String params) {
        // Same pass-through of the params extra as openShopComponent.
        Intent intent = new Intent(getCurrentActivity(), BuzHotelActivity.class);
        intent.putExtra("params", params);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void openThirdPartComponent(String params) {
        // Same pass-through of the params extra as openShopComponent.
        Intent intent = new Intent(getCurrentActivity(), ThirdPartActivity.class);
        intent.putExtra("params", params);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void openMineComponent(String params) {
        // Same pass-through of the params extra as openShopComponent.
        Intent intent = new Intent(getCurrentActivity(), BuzMineActivity.class);
        intent.putExtra("params", params);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void closeBuzPage() {
        // Broadcasts the plain action "close", which is not one of the Actions constants
        // BaseReactActivity handles.
        getCurrentActivity().sendBroadcast(new Intent("close"));
    }


    @ReactMethod
    public void saveLocationInfo(String lat, String lon, String city, String address) {
        Log.d("saveLocationInfo", "latitude==>>" + lat + " longitude=====>>" + lon + "  city=====>>" + city + "  address====>" + address);
        // All four values are stored as the strings JS sent, with no parsing of latitude or
        // longitude.
        SPUtils.setCityName(city);
        SPUtils.setLat(lat);
        SPUtils.setLon(lon);
        SPUtils.setAddress(address);
    }


    @ReactMethod
    public void openHotelApply() {
        getCurrentActivity().startActivity(new Intent(getCurrentActivity(), HotelApply.class));
    }

    //打开酒店详情
    @ReactMethod
    public void pushToHotelDetail(String hotelId) {
        Log.d("hotelId", hotelId);
        Intent intent = new Intent(getCurrentActivity(), HotelDetailsActivity.class);
        // The detail screen opens for a one-night stay from today to tomorrow, so totalDay is 1 to
        // match that range.
        intent.putExtra("checkInDate", DateUtils.getTodayYMD());
        intent.putExtra("checkOutDate", DateUtils.getTomorrowYMD());
        intent.putExtra("totalDay", 1);
        intent.putExtra("hotelId", hotelId);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void logined(ReadableMap userInfo) {
        // Keys must match the JS user object; memberState is read as an int, and the other six as
        // strings, in the order the UserBean constructor takes them.
        UserBean userBean = new UserBean(
                userInfo.getString("mid"),
                userInfo.getString("token"),
                userInfo.getString("nickname"),
                userInfo.getString("header_url"),
                userInfo.getString("reCode"),
                userInfo.getInt("memberState"),
                userInfo.getString("mobile")
        );
        setUser(userBean, true);
    }

    @ReactMethod
    public void logouted() {
        // Logout writes a placeholder user (mid "0", empty strings, memberState 0), so the stored
        // values are overwritten rather than removed.
        UserBean userBean = new UserBean("0", "", "", "", "", 0, "");
        setUser(userBean, false);
    }

    /**
     * Copies every UserBean field into SPUtils and writes the login flag last.
     */
    public void setUser(UserBean userBean, boolean isLogined) {
        SPUtils.setUserId(userBean.getMid());
        SPUtils.setHeadImgUrl(userBean.getHeaderUrl());
        SPUtils.setNickName(userBean.getNickname());
        SPUtils.setToken(userBean.getToken());
        SPUtils.setInviteCode(userBean.getReCode());
        SPUtils.setPhone(userBean.getMobile());
        SPUtils.setMemberState(userBean.getMemberState());
        SPUtils.setIsLogin(isLogined);
    }


    @ReactMethod
    public void finishActivityDetail() {

    }

}
