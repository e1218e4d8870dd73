/*
 * A dialog fragment that slides up from the bottom of the screen and hosts a
 * MainMessageBaseFragment, created with argument 2, in a child container. onCreate sets a
 * frameless style, and onCreateView inflates the layout and binds it. onActivityCreated then
 * places the child fragment, and onStart sizes the window to full width and 64% of the screen
 * height. If the normal show throws, the dialog adds itself under the fixed tag
 * "MessageListDialog" with a state-loss-tolerant commit. That same key is stripped from the saved
 * state both when saving and when restoring.
 */
package net.mitetec.live.ui.message.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import net.mitetec.live.ui.message.MainMessageBaseFragment;
import net.mitetec.live.util.ScreenUtils;

public class MessageBaseDialog extends DialogFragment {
    /**
     * Public no-argument constructor, which the fragment framework needs in order to re-create the
     * dialog after a configuration change or process restart.
     */
    public MessageBaseDialog() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child transaction targets a container id inside the view from onCreateView, so it
        // has to run after that view exists.
        initData();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Any "MessageListDialog" entry is dropped from the restored bundle before the superclass
        // reads it; onSaveInstanceState removes the same key on the way out.
        if (savedInstanceState != null){
            savedInstanceState.remove("MessageListDialog");
        }
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_FRAME, 2131886843);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's size comes from the window parameters set in
        // onStart, not from a container.
        View view = inflater.inflate(2131493070, null);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initData() {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // replace rather than add, so the container ends up holding only this one child fragment.
        beginTransaction.replace(2131296804, MainMessageBaseFragment.newInstance(2));
        beginTransaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists by onStart, which makes this the point to resize it; for a 2000
        // px screen the height becomes (int)(2000 * 0.64) = 1280.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 高度设置成屏幕高度的0.64
            params.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.64);
            window.setAttributes(params);
            window.setWindowAnimations(2131886303);
            // A transparent decor background means only the inflated layout's own background is
            // drawn.
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // If this show throws, the catch below adds the fragment under "MessageListDialog"
            // instead of the caller's tag, using commitAllowingStateLoss so the retry does not
            // throw for saved state.
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
            FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.add(this, "MessageListDialog");
            beginTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Removed after super has written its state, so the key never reaches the saved bundle.
        outState.remove("MessageListDialog");
    }

}
