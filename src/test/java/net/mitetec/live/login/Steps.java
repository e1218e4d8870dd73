package net.mitetec.live.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.LoginBaseActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** Steps the login tests share: a user the backend already has, waiting, dialogs and toasts. */
final class Steps {
    private Steps() {
    }

    /** A user the backend already has (as after an earlier registration), with these fields over the defaults. */
    static long existingUser(String phone, Object... fields) {
        long code = 9000000 + Long.parseLong(phone.substring(phone.length() - 6));
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userCode", code);
        u.put("userShowCode", code);
        u.put("mobile", phone);
        u.put("nickname", "n" + phone);
        u.put("avatar", "");
        u.put("sex", 1L);
        u.put("gold", 0L);
        u.put("diamond", 0L);
        u.put("bindContactMobile", 0L);
        u.put("rongCloudToken", "rc" + code);
        for (int i = 0; i < fields.length; i += 2) {
            u.put((String) fields[i], fields[i + 1]);
        }
        BackendStub.setUserField(code, "userId", BackendStub.put("user", u).get("id"));
        return code;
    }

    /** The login screen a new install reaches, once the start's failing calls have settled (as AppStart.login waits). */
    static Activity loginScreen() throws Exception {
        AppStart.launch(0);
        return AppStart.settled(AppStart.await(LoginBaseActivity.class, 20000));
    }

    /** Runs the app until the condition holds; false when the time ran out. */
    static boolean waitUntil(BooleanSupplier condition, long millis) throws Exception {
        return AppStart.waitUntil(condition, millis);
    }

    /** The intent the activity started for this request code (its other starts are passed over). */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, int requestCode) throws Exception {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> {
            for (ShadowActivity.IntentForResult i; found[0] == null && (i = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                found[0] = i.requestCode == requestCode ? i : null;
            }
            return found[0] != null;
        }, 20000);
        return found[0];
    }

    /** The dialog shown last, if it is showing. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view of the dialog that shows this text. */
    static void tap(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the dialog's first text field. */
    static void type(Dialog dialog, String text) {
        ((EditText) find(dialog.getWindow().getDecorView(), null)).setText(text);
    }

    // The view showing this text, or with null the first text field.
    private static View find(View view, String text) {
        if (text == null ? view instanceof EditText : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
