/*
 * Loads the avatar URLs linked to a skill and shows up to five of them as an overlapping row in
 * the view's container layout. setSkillId must be called before loadAvatars. The request is bound
 * to the view's lifecycle; a failed response shows the server message, and a successful one
 * rebuilds the row from scratch.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ContainerView;
import net.mitetec.live.contract.StringListModel;
import net.mitetec.live.model_contract.model.CommendSkillModel;
import net.mitetec.live.ui.plaza.CommendSkillActivity;
import net.mitetec.live.util.FrescoUtils;

public class CommendSkillPresenter extends BasePresenter<StringListModel, ContainerView> {
    RxErrorHandler errorHandler;

    private int skillId;
    /**
     * Holds the avatar views of the row now shown; it is cleared and refilled on each render.
     */
    private List<SimpleDraweeView> avatarViews = new ArrayList<>();
    private Activity activity;

    public CommendSkillPresenter(CommendSkillModel model, Activity activity) {
        // The cast throws ClassCastException unless the activity is a CommendSkillActivity.
        super(model, (CommendSkillActivity) activity);
        this.activity = activity;
    }

    private void showAvatars(List<String> images) {
        // A null or empty list leaves the row already shown unchanged.
        if(images == null || images.isEmpty()) return;

        // The old views and the list are cleared together so they stay in step.
        mRootView.getContainerLayout().removeAllViews();
        avatarViews.clear();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // At most five avatars are drawn, e.g. eight URLs give five views.
        int iCount = Math.min(images.size(), 5);
        for(int i = 0; i < iCount; i++) {
            // Inflated without a parent; the layout params below are applied by addView.
            View view = inflater.inflate(2131493554, null);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int left = 0;
            // Every avatar after the first gets a -10dp left margin, so it overlaps the one before
            // it.
            if(i != 0) {
                left = DeviceUtils.dpToPixel(activity, -10.0F);
            }
            params.setMargins(left, 0, 0, 0);

            SimpleDraweeView avatarView = view.findViewById(R.id.avatarView);
            FrescoUtils.loadAvatar(avatarView, images.get(i));
            avatarViews.add(avatarView);

            mRootView.getContainerLayout().addView(view, params);
        }
    }

    public void setSkillId(int id) {
        this.skillId = id;
    }

    public void loadAvatars() {
        mModel.loadSkillUserAvatars(skillId).compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<String>> imageAvatars) {
                        if(imageAvatars == null || !imageAvatars.getSuccess()) {
                            mRootView.showMessage(imageAvatars.getErrorMessage());
                        } else {
                            // A successful response whose data is null or empty leaves the current
                            // row as it is.
                            List<String> images = imageAvatars.getData();

                            showAvatars(images);
                        }
                    }
                });
    }
}
