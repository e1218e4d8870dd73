// Stand-in for MVPArms (com.jess.arms): asks for runtime permissions through RxPermissions and reports to a
// RequestPermission callback.
package com.jess.arms.utils;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /** Denied ones that may be asked again go to onRequestPermissionFailure, the others to ...WithAskNeverAgain. */
    public static void requestPermission(RequestPermission callback, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        // Requests every permission, granted ones included; MVPArms first drops those already
        // granted and calls onRequestPermissionSuccess at once when none remain.
        rxPermissions.requestEach(permissions).buffer(permissions.length)
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> denied = new ArrayList<>();
                        List<String> neverAsk = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) (p.shouldShowRequestPermissionRationale ? denied : neverAsk).add(p.name);
                        }
                        if (!denied.isEmpty()) callback.onRequestPermissionFailure(denied);
                        else if (!neverAsk.isEmpty()) callback.onRequestPermissionFailureWithAskNeverAgain(neverAsk);
                        else callback.onRequestPermissionSuccess();
                    }
                });
    }

    public static void recordAudio(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.RECORD_AUDIO);
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void launchCamera(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The activity is the caller's screen; the request goes through rxPermissions like the others. */
    public static void location(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, Activity activity) {
        requestPermission(callback, rxPermissions, errorHandler,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void cameraAndAudio(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(callback, rxPermissions, errorHandler, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }
}
