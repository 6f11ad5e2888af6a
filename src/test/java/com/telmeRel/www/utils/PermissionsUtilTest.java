/*
 * Grants the app's runtime permissions on the shadow application before any request, so no dialog
 * is needed. requestLocation must call back exactly once with true. Each Permission that
 * requestAll reports must be granted and must appear among the permissions the package manager
 * lists as requested in the manifest. The callbacks are method references that append to plain
 * lists, which the assertions then read.
 */
package com.telmeRel.www.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Once the user has granted the app's permissions, each request answers granted, and asks only what the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsUtilTest {

    @Test
    public void grantedPermissionsAreAnsweredGranted() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The grants are made before any request, so every check finds them already held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        List<Boolean> location = new ArrayList<>();
        PermissionsUtil.requestLocation(activity, location::add);
        // Comparing to a one-element list proves the callback ran exactly once and answered true.
        assertEquals(Arrays.asList(true), location);

        List<Permission> all = new ArrayList<>();
        PermissionsUtil.requestAll(activity, all::add);
        // GET_PERMISSIONS fills requestedPermissions with what the manifest asks for.
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (Permission permission : all) {
            // The permission's name is the failure message, so a failing entry names itself.
            assertTrue(permission.name, permission.granted && declared.contains(permission.name));
        }
    }
}
