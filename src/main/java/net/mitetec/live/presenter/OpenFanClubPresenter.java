/*
 * Backs the fan-club form. getTemplateAdapter loads nameplate templates from the local LitePal
 * store into a list shown by NameplateAdapter, and a tap selects exactly one template and previews
 * it through the view. openFanClub creates the group and modifyFanClub changes its name and
 * template. Both close the activity on success and otherwise toast the server's error message.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.MyFansGroupInfo;
import net.mitetec.live.model_contract.model.OpenFanClubModel;
import net.mitetec.live.contract.OpenFansGroupModel;
import net.mitetec.live.contract.NameplateView;
import net.mitetec.live.ui.adapter.NameplateAdapter;
import net.mitetec.live.ui.mine.OpenFanClubActivity;
import net.mitetec.live.util.ToastUtils;

import org.litepal.LitePal;

/**
 *  开通粉丝团
 */
public class OpenFanClubPresenter extends BasePresenter<OpenFansGroupModel, NameplateView> {

    RxErrorHandler errorHandler;

    private Activity activity;
    /**
     * Filled from LitePal on the first getTemplateAdapter call and handed to the adapter; click
     * positions index into it.
     */
    private List<FansGroupNameplateTemplate> templates = new ArrayList<>();
    private NameplateAdapter templateAdapter;

    public OpenFanClubPresenter(OpenFanClubModel model, Activity activity) {
        // The cast requires an OpenFanClubActivity, otherwise the constructor throws
        // ClassCastException.
        super(model, (OpenFanClubActivity) activity);
        this.activity = activity;
    }

    private void onTemplateClick(View view, Object obj, int position) {
        // Single selection: the tapped index is previewed and marked, every other template is
        // cleared, and then the whole list is redrawn. For example, tapping position 2 of 4 leaves
        // only index 2 selected.
        for (int i = 0; i < templates.size(); i ++) {
            FansGroupNameplateTemplate template = templates.get(i);
            if (i == position) {
                mRootView.showNameplateTemplate(template);
                template.setSelect(true);
            } else {
                template.setSelect(false);
            }
        }
        templateAdapter.notifyDataSetChanged();
    }

    public void openFanClub(String groupName, int templateId) {
        // The template id comes from the caller, not from the selection flags in templates.
        mModel.createFansGroup(groupName, templateId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyFansGroupInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyFansGroupInfo> wrapper) {
                        if (wrapper.getSuccess()) {
                            ToastUtils.showToast(activity, R.string.hint_send_success);
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }

    public NameplateAdapter getTemplateAdapter() {
        // Built only once, so the database is read only on the first call.
        if (templateAdapter == null) {
            // A null result leaves the list empty, but the adapter is still created and returned.
            List<FansGroupNameplateTemplate> orgTemplates = LitePal.findAll(FansGroupNameplateTemplate.class);
            if (orgTemplates != null) {
                templates.addAll(orgTemplates);
            }

            templateAdapter = new NameplateAdapter(activity, templates);
            templateAdapter.setOnItemClickListener((view, obj, position) -> onTemplateClick(view, obj, position));

        }
        return templateAdapter;
    }

    /**
     * Same flow as openFanClub, but it calls changeFansGroupName and shows a fixed success text
     * instead of a string resource.
     */
    public void modifyFanClub(String groupName, int templateId) {
        mModel.changeFansGroupName(groupName, templateId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, "修改粉丝团成功");
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }
}
