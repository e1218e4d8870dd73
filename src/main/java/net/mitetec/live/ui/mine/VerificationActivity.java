/*
 * Displays the review state of three checks (identity, profile and contact) and a numbered list of
 * benefits, reloading them from the presenter on every onResume so the screen reflects changes
 * made in the screens it opens. showIdCertification stores the response and renders each status
 * through getStatusText. onViewClick uses that stored response either to show the current status
 * as a message or to open the matching flow. Until a response has arrived, every click except back
 * only shows a notice.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.IdCertificationResp;
import net.mitetec.live.contract.IdCertificationView;
import net.mitetec.live.presenter.IdentifyExplainPresenter;
import net.mitetec.live.util.ToastUtils;

public class VerificationActivity extends BaseActivity<IdentifyExplainPresenter> implements IdCertificationView {

    @BindView(2131296611)
    TextView tvTitle;
    @BindView(2131299250)
    TextView idVerificationStatus;
    @BindView(2131299424)
    TextView personalProfileStatus;
    @BindView(2131299089)
    TextView contactInformationStatus;
    @BindView(2131299583)
    TextView tvSignHostTips;

    /**
     * Latest response, or null before the first load or when the presenter delivers null;
     * onViewClick depends on it.
     */
    private IdCertificationResp certificationResp;

    /**
     * Maps status codes 1, 2 and 3 to string resources; any other value, such as 0, gives an empty
     * string, so the status label appears blank.
     */
    private String getStatusText(int status) {
        if (status == 1) {
            return getResources().getString(2131820921);
        } else if (status == 2) {
            return getResources().getString(2131820689);
        } else if (status == 3) {
            return getResources().getString(2131821780);
        }
        return "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons and fits the given title bar view below
        // it; init applies these settings.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(2131298879);
        mImmersionBar.init();


        tvTitle.setText(2131821481);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule(this));
        builder.build().visitVerification(this);
    }

    @Override
    public void showIdCertification(IdCertificationResp resp) {
        // Stored before the null check, so a null response blocks the action clicks again.
        certificationResp = resp;
        if (certificationResp == null) {
            return;
        }
        int idReviewStatus = resp.getIdReviewStatus();
        idVerificationStatus.setText(getStatusText(idReviewStatus));

        int profileReviewStatus = certificationResp.getProfileReviewStatus();
        personalProfileStatus.setText(getStatusText(profileReviewStatus));

        int contactReviewStatus = certificationResp.getContactReviewStatus();
        contactInformationStatus.setText(getStatusText(contactReviewStatus));

        // Builds the tips text as the title, a blank line, then the numbered benefits; for title
        // "T" and benefits [a, b] it gives "T\r\n\r\n1.a\r\n2.b\r\n". A null title is appended as
        // the text "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(certificationResp.getTitle());
        stringBuilder.append("\r\n");
        stringBuilder.append("\r\n");
        List<String> list = certificationResp.getBenefits();
        // A null benefits list leaves only the title and the blank line.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                int tv = i + 1;
                stringBuilder.append(tv + ".");
                stringBuilder.append(list.get(i));
                stringBuilder.append("\r\n");
            }
        }
        tvSignHostTips.setText(stringBuilder.toString());


    }

    @OnClick({2131296401, 2131298098, 2131298137, 2131298063, 2131296475})
    void onViewClick(View view) {
        // The back click is exempt, so the user can leave before any data loads.
        if (certificationResp == null && (view.getId() != 2131296401)) {
            showMessage(getResources().getString(2131821112));
            return;
        }
        switch (view.getId()) {
            case 2131296401:
                finish();
                break;

            case 2131298098:
                int idReviewStatus = certificationResp.getIdReviewStatus();
                // Statuses 1 and 2 only report themselves as a message; any other value, including
                // 3, opens identity verification.
                if (idReviewStatus == 1 || idReviewStatus == 2) {
                    showMessage(getStatusText(idReviewStatus));
                } else {
                    RealNameAttestationActivity.openIdVerification(this, null);
                }
                break;

            case 2131298137:
                int profileReviewStatus = certificationResp.getProfileReviewStatus();
                // Same rule for the profile: 1 or 2 shows the status, and any other value opens
                // the profile editor.
                if (profileReviewStatus == 1 || profileReviewStatus == 2) {
                    showMessage(getStatusText(profileReviewStatus));
                } else {
                    EditorAndGroomActivity.launch(this, null, 0);
                }
                break;

            case 2131298063:
                int contactReviewStatus = certificationResp.getContactReviewStatus();
                // Same rule for contact details, where any value other than 1 or 2 opens phone
                // binding.
                if (contactReviewStatus == 1 || contactReviewStatus == 2) {
                    showMessage(getStatusText(contactReviewStatus));
                } else {
                    PhoneBindActivity.start(this, null);
                }
                break;

            case 2131296475:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131493033;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.loadIdCertification();
        }
    }
}
