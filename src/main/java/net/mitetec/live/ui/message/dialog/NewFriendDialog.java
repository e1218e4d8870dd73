/*
 * A bottom dialog that shows a title from a string resource and hosts a NewFriendFragment, created
 * with argument 2, in a child container. It follows a set order: onCreate applies a frameless
 * style, onCreateView inflates and binds the title and close views, onActivityCreated fills the
 * title and places the child, and onStart sizes the window to full width and 64% of the screen
 * height. Clicking the close view dismisses the dialog.
 */
package net.mitetec.live.ui.message.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.mitetec.live.ui.message.NewFriendFragment;
import net.mitetec.live.util.ScreenUtils;

public class NewFriendDialog extends DialogFragment {

    /**
     * Package-private rather than private so the generated binding class in this package can
     * assign it.
     */
    @BindView(2131296611)
    TextView tvTitle;

    /**
     * No-argument constructor required for the framework to re-create the fragment.
     */
    public NewFriendDialog() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so tvTitle is already bound when initData sets its text.
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_FRAME, 2131886843);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131492983, null);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initData() {
        tvTitle.setText(2131821040);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Replacing keeps exactly one child in the container.
        beginTransaction.replace(2131296804, NewFriendFragment.newInstance(2));
        beginTransaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sized in onStart, once the dialog window exists; a 1920 px screen gives a height of
        // (int)(1920 * 0.64) = 1228. The window background is left as the theme sets it.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 高度设置成屏幕高度的0.64
            params.height = (int) (ScreenUtils.getScreenHeight(getActivity()) * 0.64);
            window.setAttributes(params);
            window.setWindowAnimations(2131886303);
        }
    }

    @OnClick({2131296401})
    void onViewClick(View view) {
        int vId = view.getId();
        // Only the close view is registered for this handler, so each bound click reaches dismiss.
        if (vId == 2131296401) {
            dismiss();
        }
    }
}
