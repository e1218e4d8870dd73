/*
 * Shows the trash-can chat list that the presenter fills, plus the notice entry's unread dot.
 * setupFragmentComponent builds the Dagger component with this fragment as the module's view and
 * injects into it, which supplies mPresenter. initData then attaches the presenter's adapter, so
 * injection must come first. Each onResume asks the presenter for the conversations again, and the
 * presenter answers through showUnreadCount and setEmptyVisible.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.contract.TrashCanMyMsgView;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.presenter.plaza.TrashCanMyMsgPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Second trash-can tab: the anonymous chats of the last 24 hours, and an entry to the trash-can
 * notices with their unread count. Reloads each time it shows.
 */
public class TrashCanMyMsgFragment extends BaseFragment<TrashCanMyMsgPresenter> implements TrashCanMyMsgView {
    SuperRecyclerView mRcyView;
    SimpleDraweeView ivHead;
    TextView rcUnreadMessage;
    FrameLayout rcUnreadViewLeft;
    ImageView ivEmpty;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder().appComponent(appComponent).fragmentModule(new FragmentModule(this)).build()
                .visitTrashCanMyMsg(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trash_can_my_msg, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerSetup.setupLinear(mRcyView, mContext, false, 0);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // The dot stays hidden until showUnreadCount reports a count above 0.
        rcUnreadViewLeft.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the notices page reloads the list and the
        // count.
        mPresenter.loadConversations(true);
    }

    void onViewClick(View v) {
        TrashCanNotifyActivity.start(getActivity(), null);
    }

    /** The unread count of the notice conversation; 0 hides the dot. */
    @Override
    public void showUnreadCount(String targetId, int unreadCount) {
        // Example: 3 shows the dot with "3"; 0 hides it but still writes "0" into the text.
        rcUnreadViewLeft.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        rcUnreadMessage.setText(String.valueOf(unreadCount));
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // Returns without touching any view when the list is not set, so a late callback does
        // nothing.
        if (mRcyView == null) return;
        // Ends the list's refresh indicator before the empty image is toggled.
        mRcyView.completeRefresh();
        ivEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
