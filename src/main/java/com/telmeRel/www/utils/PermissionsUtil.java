/*
 * Wraps RxPermissions so screens built on a FragmentActivity can ask the user for groups of
 * Android runtime permissions and get the answer through a consumer the caller supplies. Every
 * method builds a fresh RxPermissions for the activity, turns its logging on, requests a fixed set
 * of permissions and subscribes the consumer. requestAll reports each permission separately, while
 * the other methods report one combined Boolean. The three public arrays list permission sets for
 * callers; no method here reads them.
 */
package com.telmeRel.www.utils;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionsUtil {

    /**
     * Covers camera, microphone, both storage permissions, coarse location and package install;
     * unlike PERMISSION_ALL it has read storage but no phone state.
     */
    public static String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };

    public static String[] PERMISSION_ALL = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * Holds storage write, camera and microphone; requestCamera asks for a wider set than this
     * array.
     */
    public static String[] PERMISSION_CAMERA = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * 用于请求权限
     * @param activity 上下文
     * @param consumer 返回 消费者
     */
    public static void requestAll(FragmentActivity activity, Consumer<Permission> consumer){
        RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.setLogging(true);

        // requestEach emits one Permission per name, so the consumer runs six times, each result
        // carrying the name, whether it was granted and whether a rationale should be shown.
        rxPermissions.requestEach(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, // 文件写入权限
                Manifest.permission.CAMERA,             // 相机相关权限 包括相机
                Manifest.permission.RECORD_AUDIO,       // 麦克风
                Manifest.permission.ACCESS_COARSE_LOCATION, // 定位权限
                Manifest.permission.READ_PHONE_STATE,   // 手机电话
                Manifest.permission.REQUEST_INSTALL_PACKAGES // 安装app权限
        ).subscribe(consumer);
    }

    public static void requestCamera(FragmentActivity activity, Consumer<Boolean> consumer){
        RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.setLogging(true);
        // request emits a single Boolean that is true only when all six are granted; despite the
        // method name, this also covers location and phone state.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(consumer);
    }

    /**
     * 用于请求写入文件权限
     * @param activity 上下文
     * @param consumer 返回
     */
    public static void requestStorage(FragmentActivity activity, Consumer<Boolean> consumer){
        RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.setLogging(true);

        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(consumer);
    }

    /**
     * 用于请求定位支持
     * @param activity  上下文
     * @param consumer  返回
     */
    public static void requestLocation(FragmentActivity activity, Consumer<Boolean> consumer){
        RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.setLogging(true);

        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(consumer);
    }

    /**
     * 用于打电话
     * @param activity  上下文
     * @param consumer  返回
     */
    public static void requestPhone(FragmentActivity activity, Consumer<Boolean> consumer){
        RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.setLogging(true);

        // CALL_PHONE appears in none of the arrays above, so this is the only path here that asks
        // for it.
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(consumer);
    }

    /**
     * 请求安装包权限
     * @param activity  上下文
     * @param consumer  返回
     */
    public static void requestPackages(FragmentActivity activity, Consumer<Boolean> consumer){
        RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.setLogging(true);

        rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES).subscribe(consumer);
    }
}
