/*
 * Edits one text field of a family, either its name or its notice, chosen by the type extra. After
 * the presenter loads the family, showFamilyInfo copies the current value into the edit box. The
 * right-hand title button trims the input, rejects empty text with a toast, writes the text into
 * the family object from the presenter and asks the presenter to save it. With any other type
 * string the title and edit box stay unset, and a save sends the family unchanged.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.contract.FamilyCreateView;
import net.mitetec.live.presenter.FamilyCreatePresenter;
import net.mitetec.live.util.ToastUtils;

public class FamilyNameAndNoticeActivity extends BaseActivity<FamilyCreatePresenter> implements FamilyCreateView {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edit_content)
    EditText editContent;

    /**
     * The shown callers pass family_name or family_notice. The value picks the title, which field
     * is shown and which setter runs on save.
     */
    private String editType;
    private int familyCode;

    /**
     * familyCode and type are written after the caller's extras, so they replace keys of the same
     * name.
     */
    public static void startFamilyNameAndNoticePage(Activity context, Intent extras, int familyCode, String type){
        Intent intent = new Intent(context, FamilyNameAndNoticeActivity.class);
        if(extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("familyCode", familyCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492937;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(R.id.ll_top_view);
        immersionBar.init();

        // The shared title bar's right text view is made visible and used as the save button.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(2131100451));
        tvRight.setText(2131821374);

        familyCode = getIntent().getIntExtra("familyCode", 0);
        editType = getIntent().getStringExtra("type");
        if("family_name".equals(editType)){
            mTvTitle.setText(2131820807);
        }else if("family_notice".equals(editType)){
            mTvTitle.setText(2131820808);
        }
        // The edit box stays empty until the presenter delivers the family through showFamilyInfo.
        mPresenter.loadFamilyInfo(familyCode);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitFamilyNameAndNotice(this);
    }

    @Override
    public void showFamilyCover(String coverUrl) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }


    @OnClick({R.id.back,R.id.tv_right})
    void onViewClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                // Trimming makes input of only spaces count as empty. For example, "  abc " is
                // saved as "abc".
                String content = editContent.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showToast(this, 2131821187);
                    return;
                }
                // The text is set on the object returned by getFamilyInfo, and that same object
                // goes back to saveFamilyInfo with all its other fields as they were.
                FamilyBasicInfo familyInfo = mPresenter.getFamilyInfo();
                if("family_name".equals(editType)){
                    familyInfo.setFamilyName(content);
                }else if("family_notice".equals(editType)){
                    familyInfo.setNotice(content);
                }
                mPresenter.saveFamilyInfo(familyInfo);
                break;
        }
    }

    @Override
    public void showFamilyInfo(FamilyBasicInfo item) {
        // Only the field that matches editType is copied into the edit box.
        if("family_name".equals(editType)){
            editContent.setText(item.getFamilyName());
        }else if("family_notice".equals(editType)){
            editContent.setText(item.getNotice());
        }
    }



}
