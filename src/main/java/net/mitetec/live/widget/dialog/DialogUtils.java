/*
 * Builds the app's popup dialogs and one shared loading indicator. Each static show method
 * inflates its own layout into a new Dialog and wires one click listener to the views it needs. It
 * then passes the window to configureDialogWindow for width, background, animation, gravity and
 * outside-touch cancel, and shows the dialog. Clicks reach the caller through DialogCallback, as a
 * confirm carrying a view or as a cancel. Centred dialogs set side padding again after
 * configureDialogWindow, because that method zeroes it. The loading indicator is instance state:
 * getInstance returns one object whose loadingDialog field is created by showLoading, relabelled
 * by setLoadingText, and cleared by dismissLoading or by the dialog's own dismiss listener.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.util.CommonUtils;
import com.jess.arms.utils.DeviceUtils;

/**
 * Describe:定义Dialog弹出框
 */

public class DialogUtils {

    /**
     * Bottom sheet with three action views. The listener dismisses the dialog before it calls the
     * callback, so a callback may open another dialog straight away. Each of the three action
     * views reports onDialogConfirm with the clicked view, so callers tell the actions apart by
     * v.getId(). tv_cancel reports onDialogCancel. dialogCallback must be non-null, because it is
     * called without a check.
     */
    public static void showBottomActionDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493100, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == 2131298949 || v.getId() == 2131299492 || v.getId() == 2131299490) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }

        };
        // A click on ll_root matches neither branch of the listener, so it only dismisses the
        // sheet and the callback hears nothing.
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131298949).setOnClickListener(onClickListener);
        view.findViewById(2131299492).setOnClickListener(onClickListener);
        view.findViewById(2131299490).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        // Called after setContentView because it sizes the window that now holds the inflated
        // view. Gravity.BOTTOM anchors the sheet to the bottom edge, and true lets an outside
        // touch close it without calling any callback.
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Same pattern as showBottomActionDialog with two confirm views; the view passed to
     * onDialogConfirm is how the caller learns which of the two was tapped.
     */
    public static void showTwoButtonDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493187, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == 2131299179 || v.getId() == 2131298969) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }

        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131299179).setOnClickListener(onClickListener);
        view.findViewById(2131298969).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Same pattern with a single confirm view; taps on ll_root only dismiss.
     */
    public static void showSingleActionDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493105, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == (2131299032)) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }

        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131299032).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Same single-confirm pattern with a different layout; dialogCallback must be non-null.
     */
    public static void showSingleConfirmDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493208, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == 2131299124) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }

        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131299124).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Same pattern with two confirm views, told apart by the id of the view passed to
     * onDialogConfirm.
     */
    public static void showThreeOptionDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493238, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == 2131299579 || v.getId() == 2131299502) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }
        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131299579).setOnClickListener(onClickListener);
        view.findViewById(2131299502).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Centred dialog with an EditText, a title and caller-supplied button labels. It returns the
     * shown Dialog so the caller can close it later. On confirm the callback receives the EditText
     * rather than the clicked view, so the caller reads the typed text from it; the callback runs
     * before dismiss. The cancel view and the view with id 2131296950 only dismiss, and
     * onDialogCancel is never called here. A null callback is tolerated.
     */
    public static Dialog showInputDialog(Activity activity, String title, String hint,
                                         String cancelButton, String sureButton, DialogCallback dialogCallback) {
        View view = LayoutInflater.from(activity).inflate(2131493175, null);
        final Dialog dialog = new Dialog(activity, 2131886311);
        dialog.setContentView(view);
        EditText input = (EditText) view.findViewById(2131296726);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == (2131299075)) {
                    if (dialogCallback != null) dialogCallback.onDialogConfirm(input);
                }
                dialog.dismiss();
            }
        };
        view.findViewById(2131296950).setOnClickListener(onClickListener);
        TextView titleTV = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        TextView confirm = (TextView) view.findViewById(2131299075);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Hint, title and labels are set exactly as passed, so a null argument leaves that view
        // without text.
        input.setHint(hint);
        titleTV.setText(title);
        confirm.setText(sureButton);
        cancel.setText(cancelButton);
        confirm.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.CENTER, true);
        // Runs after configureDialogWindow, which resets the decor padding to zero. The margin is
        // the value DeviceUtils.dpToPixel returns for 40 and is applied to left and right only, so
        // the full-width window appears inset from the screen sides.
        int margin = DeviceUtils.dpToPixel(activity, 40.0F);
        dialog.getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        dialog.show();
        return dialog;
    }


    /**
     * Shorter variant with only a confirm view and no cancel wiring, so it closes only by confirm
     * or by an outside touch. The EditText is what onDialogConfirm receives. An empty or null hint
     * or title keeps the text the layout defines instead of blanking it.
     */
    public static Dialog showSimpleInputDialog(Activity activity, String title, String hint, DialogCallback dialogCallback) {
        View view = LayoutInflater.from(activity).inflate(2131493176, null);
        final Dialog dialog = new Dialog(activity, 2131886311);
        dialog.setContentView(view);
        EditText input = (EditText) view.findViewById(2131296726);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == (2131299075)) {
                    if (dialogCallback != null) dialogCallback.onDialogConfirm(input);
                }
                dialog.dismiss();
            }
        };
        TextView titleTV = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        TextView confirm = (TextView) view.findViewById(2131299075);
        if (!TextUtils.isEmpty(hint)) input.setHint(hint);
        if (!TextUtils.isEmpty(title)) titleTV.setText(title);
        confirm.setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.CENTER, true);
        int margin = DeviceUtils.dpToPixel(activity, 40.0F);
        dialog.getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        dialog.show();
        return dialog;
    }


    /**
     * Bottom sheet built from stringList. Each string becomes one clickable row, so
     * onDialogConfirm receives the tapped TextView and the caller can read its text to learn the
     * choice. Taps on tv_cancel or ll_root report onDialogCancel, and any other view that has this
     * listener counts as a choice.
     */
    public static void showListDialog(Activity activity, List<String> stringList, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493205, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == R.id.tv_cancel || v.getId() == io.rong.imkit.R.id.ll_root) {
                dialogCallback.onDialogCancel();
            } else {
                dialogCallback.onDialogConfirm(v);
            }
        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        // A null or empty list skips row building, which leaves only the cancel controls.
        if (stringList != null && !stringList.isEmpty()) {
            LinearLayout llContent = view.findViewById(2131297389);
            // Both colours are resolved once, outside the loop, and reused for every row and
            // divider.
            int textColor = activity.getResources().getColor(2131099736);
            int dividerColor = activity.getResources().getColor(2131099803);
            for (int i = 0; i < stringList.size(); i++) {
                TextView tv = new TextView(activity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                tv.setGravity(Gravity.CENTER);
                // Row padding is the value ScreenUtils.dp2px returns for 14 and is used on all
                // four sides; the text size of 20 is given in dip units.
                int rid = ScreenUtils.dp2px(activity, 14.0F);
                tv.setPadding(rid, rid, rid, rid);
                tv.setText(stringList.get(i));
                tv.setTextColor(textColor);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv.setLayoutParams(lp);

                tv.setOnClickListener(onClickListener);

                llContent.addView(tv);
                // Dividers go only between rows. For three strings, size()-1 is 2, so i=0 and i=1
                // each add a divider and i=2 does not, which gives row, divider, row, divider,
                // row.
                if (i < stringList.size() - 1) {
                    View v = new View(activity);
                    v.setBackgroundColor(dividerColor);
                    LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The height is forced to 1 pixel after construction, which overrides the
                    // WRAP_CONTENT passed above, because an empty View has no content to wrap.
                    vlp.height = 1;
                    llContent.addView(v, vlp);//添加到父View
                }

            }
        }
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }


    /**
     * Same pattern as showBottomActionDialog with three confirm views in another layout; taps on
     * ll_root only dismiss.
     */
    public static void showThreeActionDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);

        View view = inflater.inflate(2131493206, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == 2131298949 || v.getId() == 2131299410 || v.getId() == 2131299260) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }

        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131298949).setOnClickListener(onClickListener);
        view.findViewById(2131299410).setOnClickListener(onClickListener);
        view.findViewById(2131299260).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }


    /**
     * The branches are inverted here. tv_cancel and ll_root report onDialogCancel, and every other
     * view with this listener, meaning the four option views, reports onDialogConfirm. So a tap on
     * the root area counts as a cancel, unlike in showBottomActionDialog.
     */
    public static void showFourActionDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493113, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == R.id.tv_cancel || v.getId() == io.rong.imkit.R.id.ll_root) {
                dialogCallback.onDialogCancel();
            } else {
                dialogCallback.onDialogConfirm(v);
            }
        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        view.findViewById(2131299653).setOnClickListener(onClickListener);
        view.findViewById(2131299650).setOnClickListener(onClickListener);
        view.findViewById(2131299654).setOnClickListener(onClickListener);
        view.findViewById(2131299658).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Same inverted dispatch as showFourActionDialog, with three option views wired to confirm.
     */
    public static void showFiveOptionDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493150, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == R.id.tv_cancel || v.getId() == io.rong.imkit.R.id.ll_root) {
                dialogCallback.onDialogCancel();
            } else {
                dialogCallback.onDialogConfirm(v);
            }
        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        view.findViewById(2131299658).setOnClickListener(onClickListener);
        view.findViewById(2131299651).setOnClickListener(onClickListener);
        view.findViewById(2131299655).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Same inverted dispatch, with four option views wired to confirm.
     */
    public static void showSixOptionDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493214, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == R.id.tv_cancel || v.getId() == io.rong.imkit.R.id.ll_root) {
                dialogCallback.onDialogCancel();
            } else {
                dialogCallback.onDialogConfirm(v);
            }
        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        view.findViewById(2131299650).setOnClickListener(onClickListener);
        view.findViewById(2131299652).setOnClickListener(onClickListener);
        view.findViewById(2131299656).setOnClickListener(onClickListener);
        view.findViewById(2131299657).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Single-confirm bottom sheet; tv_cancel reports onDialogCancel and ll_root only dismisses.
     */
    public static void showConfirmCancelDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493239, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == 2131299502) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }
        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131299502).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Bottom sheet whose two labels depend on the flags: male picks one of two strings for the
     * first TextView, and firstSelected picks one of two for the second. Both labelled TextViews
     * and two more views report onDialogConfirm, while tv_cancel and ll_root report
     * onDialogCancel. The shown Dialog is returned so the caller can close it early.
     */
    public static Dialog showTwoChoiceDialog(Activity activity, boolean male, boolean firstSelected, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493112, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == R.id.tv_cancel || v.getId() == io.rong.imkit.R.id.ll_root) {
                dialogCallback.onDialogCancel();
            } else {
                dialogCallback.onDialogConfirm(v);
            }
        };
        TextView maleTV = (TextView) view.findViewById(2131299352);
        TextView femaleTV = (TextView) view.findViewById(2131299314);
        // setText with an int loads a string resource, so each flag only switches between two
        // fixed resources.
        maleTV.setText(male ? 2131820953 : 2131821924);
        femaleTV.setText(firstSelected ? 2131823511 : 2131821906);
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        view.findViewById(2131299497).setOnClickListener(onClickListener);
        view.findViewById(2131299103).setOnClickListener(onClickListener);
        maleTV.setOnClickListener(onClickListener);
        femaleTV.setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
        return dialog;
    }


    /**
     * Centred dialog that shows userID as the title and messageForDisplay as the body. It has no
     * callback, and the view with id 2131296950 only dismisses it. It uses a different window
     * animation from the bottom sheets.
     */
    public static Dialog showMessageDialog(Activity context, String userID, String messageForDisplay) {
        View view = LayoutInflater.from(context).inflate(2131493229, null);
        final Dialog dialog = new Dialog(context, 2131886311);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> dialog.dismiss();
        view.findViewById(2131296950).setOnClickListener(onClickListener);
        TextView title = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        TextView message = (TextView) view.findViewById(2131299663);
        title.setText(userID);
        message.setText(messageForDisplay);
        configureDialogWindow(dialog, 2131886365, Gravity.CENTER, true);
        int margin = DeviceUtils.dpToPixel(context, 40.0F);
        // Unlike the other centred dialogs, all four sides get the margin here, so the dialog also
        // keeps that distance from the top and bottom.
        dialog.getWindow().getDecorView().setPadding(margin, margin, margin, margin);
        dialog.show();
        return dialog;
    }

    /**
     * Message dialog with no callback: both wired views only dismiss it. An empty or null title
     * hides the title view entirely, and the other branch sets VISIBLE explicitly so the layout's
     * default visibility does not matter.
     */
    public static Dialog showTitledMessageDialog(Activity activity, String title, String messageStr) {
        View view = LayoutInflater.from(activity).inflate(2131493232, null);
        final Dialog dialog = new Dialog(activity, 2131886311);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> dialog.dismiss();
        view.findViewById(2131296950).setOnClickListener(onClickListener);
        view.findViewById(2131299075).setOnClickListener(onClickListener);
        TextView titleTV = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        TextView message = (TextView) view.findViewById(2131299663);
        if (TextUtils.isEmpty(title)) {
            titleTV.setVisibility(View.GONE);
        } else {
            titleTV.setVisibility(View.VISIBLE);
            titleTV.setText(title);
        }
        message.setText(messageStr);
        configureDialogWindow(dialog, 2131886365, Gravity.CENTER, true);
        int margin = DeviceUtils.dpToPixel(activity, 40.0F);
        dialog.getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        dialog.show();
        return dialog;
    }


    /**
     * Centred confirm and cancel message dialog with caller-supplied labels. Unlike in the bottom
     * sheets, the callback runs before dismiss, and a null callback is allowed. The view with id
     * 2131296950 only dismisses and calls nothing. An empty title keeps the layout's own title
     * text.
     */
    public static void showConfirmMessageDialog(Activity activity, String title, String messageStr,
                                                String cancelButton, String sureButton, DialogCallback callback) {
        View view = LayoutInflater.from(activity).inflate(2131493230, null);
        final Dialog dialog = new Dialog(activity, 2131886311);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == 2131299075 && callback != null) {
                callback.onDialogConfirm(v);
            }
            if (v.getId() == R.id.tv_cancel && callback != null) {
                callback.onDialogCancel();
            }
            dialog.dismiss();
        };
        view.findViewById(2131296950).setOnClickListener(onClickListener);
        TextView titleTV = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        TextView sureButtonTV = (TextView) view.findViewById(2131299075);
        TextView cancelTV = (TextView) view.findViewById(R.id.tv_cancel);
        TextView message = (TextView) view.findViewById(2131299663);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        message.setText(messageStr);
        sureButtonTV.setText(sureButton);
        cancelTV.setText(cancelButton);
        sureButtonTV.setOnClickListener(onClickListener);
        cancelTV.setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886365, Gravity.CENTER, true);
        int margin = DeviceUtils.dpToPixel(activity, 40.0F);
        dialog.getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        dialog.show();
    }


    /**
     * Message dialog that the user can leave only through the view with id 2131299075. That view
     * reports onDialogConfirm when a callback is given, and the other close view is hidden.
     */
    public static void showDismissableMessageDialog(Activity activity, String title, String messageStr, DialogCallback callback) {
        View view = LayoutInflater.from(activity).inflate(2131493232, null);
        final Dialog dialog = new Dialog(activity, 2131886311);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == 2131299075 && callback != null) {
                callback.onDialogConfirm(v);
            }
            dialog.dismiss();
        };
        view.findViewById(2131296950).setVisibility(View.GONE);
        view.findViewById(2131299075).setOnClickListener(onClickListener);
        TextView titleTV = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        TextView message = (TextView) view.findViewById(2131299663);
        if (TextUtils.isEmpty(title)) {
            titleTV.setVisibility(View.GONE);
        } else {
            titleTV.setVisibility(View.VISIBLE);
            titleTV.setText(title);
        }
        message.setText(messageStr);
        configureDialogWindow(dialog, 2131886365, Gravity.CENTER, true);
        int margin = DeviceUtils.dpToPixel(activity, 40.0F);
        dialog.getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        // Must stay after configureDialogWindow, because setCanceledOnTouchOutside(true) there
        // also makes the dialog cancelable. Setting false here turns off both back-key and
        // outside-touch cancel.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Same flow as showConfirmMessageDialog, but with its own layout and a returned Dialog. An
     * empty or null cancelButton hides the cancel view so only the confirm view remains; the
     * listener stays attached, but a GONE view receives no taps.
     */
    public static Dialog showOptionalCancelDialog(Activity activity, String title, String messageStr,
                                                  String cancelButton, String sureButton, DialogCallback callback) {
        View view = LayoutInflater.from(activity).inflate(2131493231, null);
        final Dialog dialog = new Dialog(activity, 2131886311);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == 2131299075 && callback != null) {
                callback.onDialogConfirm(v);
            }
            if (v.getId() == R.id.tv_cancel && callback != null) {
                callback.onDialogCancel();
            }
            dialog.dismiss();
        };
        view.findViewById(2131296950).setOnClickListener(onClickListener);
        TextView titleTV = (TextView) view.findViewById(io.rong.imkit.R.id.tv_title);
        TextView sureButtonTV = (TextView) view.findViewById(2131299075);
        TextView cancelTV = (TextView) view.findViewById(R.id.tv_cancel);
        TextView message = (TextView) view.findViewById(2131299663);
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        message.setText(messageStr);
        sureButtonTV.setText(sureButton);
        if (TextUtils.isEmpty(cancelButton)) {
            cancelTV.setVisibility(View.GONE);
        } else {
            cancelTV.setText(cancelButton);
        }

        sureButtonTV.setOnClickListener(onClickListener);
        cancelTV.setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886365, Gravity.CENTER, true);
        int margin = DeviceUtils.dpToPixel(activity, 40.0F);
        dialog.getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        dialog.show();
        return dialog;
    }


    /**
     * Overload that writes title into the confirm view itself, so the single action row shows the
     * caller's text. After dismiss, that view reports onDialogConfirm and tv_cancel reports
     * onDialogCancel.
     */
    public static void showSingleConfirmDialog(Activity activity, String title, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493218, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == 2131299666) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }

        };
        ((TextView)view.findViewById(2131299666)).setText(title);
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131299666).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }


    /**
     * Inverted dispatch as in showFourActionDialog, over four option views in a separate layout.
     */
    public static void showFourOptionDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493141, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == R.id.tv_cancel || v.getId() == io.rong.imkit.R.id.ll_root) {
                dialogCallback.onDialogCancel();
            } else {
                dialogCallback.onDialogConfirm(v);
            }
        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        view.findViewById(2131299286).setOnClickListener(onClickListener);
        view.findViewById(2131299285).setOnClickListener(onClickListener);
        view.findViewById(2131299287).setOnClickListener(onClickListener);
        view.findViewById(2131299284).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }

    /**
     * Three confirm views with ids checked explicitly; taps on ll_root fall through both branches
     * and only dismiss.
     */
    public static void showThreeButtonDialog(Activity activity, DialogCallback dialogCallback) {
        final Dialog dialog = new Dialog(activity, 2131886311);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(2131493240, null);
        dialog.setContentView(view);
        View.OnClickListener onClickListener = v -> {
            dialog.dismiss();
            if (v.getId() == 2131299442 || v.getId() == 2131299702
                    || v.getId() == 2131299125) {
                dialogCallback.onDialogConfirm(v);
            } else if (v.getId() == R.id.tv_cancel) {
                dialogCallback.onDialogCancel();
            }
        };
        view.findViewById(io.rong.imkit.R.id.ll_root).setOnClickListener(onClickListener);
        view.findViewById(2131299442).setOnClickListener(onClickListener);
        view.findViewById(2131299702).setOnClickListener(onClickListener);
        view.findViewById(2131299125).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        configureDialogWindow(dialog, 2131886303, Gravity.BOTTOM, true);
        dialog.show();
    }


    /**
     * Alert that cannot be cancelled by back key or outside touch. Its positive button opens this
     * app's detail page in system settings through startActivityForResult, so the calling Activity
     * gets requestCode in onActivityResult when the user comes back. The negative button only
     * closes the alert.
     */
    public static void showPermissionSettingsDialog(Activity context, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String title = CommonUtils.getStringRes(context, 2131821055);
        String tip = CommonUtils.getStringRes(context, 2131821790);
        String ok = CommonUtils.getStringRes(context, 2131820693);
        String cancel = CommonUtils.getStringRes(context, 2131820641);
        builder.setTitle(title)
                .setCancelable(false)
                .setMessage(tip)
                .setPositiveButton(ok, (dialog, which) -> {
                    try {
                        // Uri.fromParts builds package:<this app's package name>, which tells the
                        // settings screen which app to show. Any exception while starting it, such
                        // as no activity being able to handle the intent, is printed and the alert
                        // simply closes.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivityForResult(intent, requestCode);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                })
                .setNegativeButton(cancel, (dialog, which) -> {

                });
        // Colours are applied after builder.show() because AlertDialog creates its buttons only
        // when it is shown; before that getButton returns null.
        AlertDialog alertDialog1 = builder.show();
        int color = context.getResources().getColor(2131099779);
        alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        alertDialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }

    /**
     * Lets callers implement only onDialogConfirm, since cancel defaults to doing nothing.
     */
    public abstract static class DialogCallbackAdapter implements DialogCallback {
        @Override
        public void onDialogCancel() {

        }
    }

    /**
     * onDialogConfirm receives the clicked view, or the EditText in the input dialogs, and
     * onDialogCancel signals the cancel control. A dismissal by outside touch or back key calls
     * neither method.
     */
    public interface DialogCallback {
        void onDialogConfirm(View view);

        void onDialogCancel();
    }

    /**
     * Shared window setup that the show methods call after setContentView and before show. It
     * zeroes decor padding and makes the window full width and content height, so callers that
     * want margins must set padding after this call. The transparent decor background lets the
     * inflated layout draw its own shape. An animationResId of 0 keeps the style's default
     * animation. cancelEnable sets outside-touch cancel, and passing true also makes the dialog
     * cancelable.
     */
    public static void configureDialogWindow(Dialog dialog, int animationResId, int gravity, boolean cancelEnable) {
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width and height changes take effect only once the params are written back with
        // setAttributes.
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // 设置弹出动画
        if (animationResId != 0) {
            window.setWindowAnimations(animationResId);
        }
        window.setGravity(gravity);
        dialog.setCanceledOnTouchOutside(cancelEnable);
    }


    /**
     * Created lazily by getInstance; the static show methods never use it.
     */
    private static DialogUtils instance;
    /**
     * The loading dialog currently held, or null. showLoading sets it, and dismissLoading and the
     * dismiss listener clear it; setLoadingText acts only while it is non-null.
     */
    private Dialog loadingDialog;

    /**
     * Private, so the loading state lives only in the object getInstance hands out.
     */
    private DialogUtils() {
        /* cannot be instantiated */
    }


    /**
     * Returns the held dialog whenever one exists, even if it is not showing, so the caller may
     * get a dialog built for an earlier context. Otherwise it inflates the loading layout, uses
     * its RelativeLayout as content that fills the window, stores the new dialog in loadingDialog
     * and returns it.
     */
    private Dialog createLoadingDialog(Context context) {

        //已经有dialog，直接返回
        if (null != loadingDialog) {
            return loadingDialog;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(2131493628, null);// 得到加载view
        RelativeLayout layout = (RelativeLayout) v.findViewById(2131296654);
        TextView textView = (TextView) v.findViewById(2131299310);
        loadingDialog = new Dialog(context, 2131886856);// 创建自定义样式dialog
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局

        loadingDialog.setCanceledOnTouchOutside(false);// 点击外部不可取消

        // Clearing the field when the held dialog is dismissed, including a back-key cancel, makes
        // the next showLoading build a fresh dialog for the current context.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //资源清理
                if (loadingDialog == dialog) {
                    loadingDialog = null;
                }
            }
        });


        return loadingDialog;
    }

    /**
     * Double-checked creation. The first null test skips locking once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Changes the label of the held loading dialog. It does nothing when no dialog is held, so
     * call it after showLoading. An empty or null text keeps the current label.
     */
    public void setLoadingText(String loadingText) {
        if (loadingDialog != null) {
            if (!TextUtils.isEmpty(loadingText)) {
                TextView textView = (TextView) loadingDialog.findViewById(2131299310);
                textView.setText(loadingText);
            }

        }

    }

    /**
     * Shows the shared loading dialog unless one is already showing, or unless
     * GlideEngine.isDestory reports the context as destroyed. The dialog can be closed with the
     * back key, which fires the dismiss listener and clears the field. Any exception while
     * building or showing is printed and followed by dismissLoading, so the field is not left
     * holding a dialog that failed to show.
     */
    public void showLoading(Context context) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            //如果是已经销毁的activity，直接返回
            if (GlideEngine.isDestory(context)) {
                return;
            }
            loadingDialog = getInstance().createLoadingDialog(context);
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * 手动取消显示加载dialog
     */
    public void dismissLoading() {
        // The field is set to null even when dismiss throws, for example when its window is
        // already gone, so the next showLoading still builds a new dialog.
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //清理资源
        loadingDialog = null;
    }
}
