package com.yhao.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import org.simple.eventbus.EventBus;

/**
 * Asks for the overlay permission in the system settings and posts whether it was granted under
 * "default_float_window_tag", where SystemFloatWindow.onEventPermission takes it.
 */
public class FloatActivity extends Activity {
    private static final int REQUEST_OVERLAY = 756;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())), REQUEST_OVERLAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY) {
            EventBus.getDefault().post(PermissionUtil.hasPermission(this), "default_float_window_tag");
            finish();
        }
    }
}
