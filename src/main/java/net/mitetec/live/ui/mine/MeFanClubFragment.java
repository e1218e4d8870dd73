/*
 * Fan-club panel of the user's profile. Each onResume asks MeFanClubPresenter to load the club,
 * and the presenter answers through showFansGroup, which leaves exactly one of three panels
 * visible: real-name verification, opening a club, or the club's details. The details panel fills
 * text and avatar views and records the nameplate id in nameplateId. Taps are dispatched from
 * onViewClick to other screens. Several of them pass along the fan count and club name read back
 * from the displayed text, so they carry whatever showFansGroup last wrote.
 */
package net.mitetec.live.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.CustomPopupWindow;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.MyFansGroupInfo;
import net.mitetec.live.contract.FansGroupView;
import net.mitetec.live.presenter.MeFanClubPresenter;
import net.mitetec.live.util.FrescoUtils;

public class MeFanClubFragment extends BaseFragment<MeFanClubPresenter> implements FansGroupView {

  @BindView(R.id.tv_rank)
  TextView tvRank;
  @BindView(R.id.tv_integral)
  TextView tvIntegral;
  @BindView(R.id.tv_activity)
  TextView tvActivity;
  @BindView(R.id.tv_club_name)
  TextView tvClubName;
  @BindView(R.id.iv_fan_nameplate)
  SimpleDraweeView ivFanNameplate;
  @BindView(R.id.tv_add_fan)
  TextView tvAddFan;

  @BindView(R.id.ll_fan_head)
  LinearLayout llFanHead;
  @BindView(R.id.tv_fan_number)
  TextView tvFanNumber;
  @BindView(R.id.iv_fan_one)
  SimpleDraweeView ivFanOne;
  @BindView(R.id.iv_fan_three)
  SimpleDraweeView ivFanThree;
  @BindView(R.id.iv_fan_two)
  SimpleDraweeView ivFanTwo;

  @BindView(R.id.ll_real_name_attestation)
  LinearLayout llRealNameAttestation;
  @BindView(R.id.ll_open_fan_club)
  LinearLayout llOpenFanClub;
  @BindView(R.id.ll_my_fan_club)
  LinearLayout llMyFanClub;

  @BindView(R.id.tv_revise_nameplate)
  TextView tvReviseNameplate;

  @BindView(R.id.tv_message_mass)
  TextView tvMessagMass;

  @BindView(R.id.tv_send_red_envelope)
  TextView tvSendRedEnvelope;

  /**
   * Nameplate id of the last group shown. It stays 0 until showFansGroup receives a group, and it
   * is forwarded when the mass-message screen is launched.
   */
  private int nameplateId;

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131493270, container, false);
  }

  /**
   * Nothing is loaded here. Loading happens in onResume, so the panel is refreshed each time the
   * fragment resumes.
   */
  @Override
  public void initData(Bundle savedInstanceState) {

  }

  /**
   * Open with a group shows the details panel, and open with a null group shows the prompt to open
   * a club. Not open shows the real-name verification panel, whatever group holds. Each branch
   * sets all three panels, so exactly one stays visible.
   */
  @Override
  public void showFansGroup(boolean open, MyFansGroupInfo group) {
    if (open) {
      if (group != null) {
        nameplateId = group.getNameplate();
        llRealNameAttestation.setVisibility(View.GONE);
        llOpenFanClub.setVisibility(View.GONE);
        llMyFanClub.setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns the numeric count into text, so 128 becomes
        // "128".
        tvFanNumber.setText(group.getMembers() + "");

        // Only list sizes 1, 2 and 3 show avatars, filling the slots in order. For example, two
        // avatars load into ivFanOne and ivFanTwo and hide ivFanThree. An empty list, or one with
        // more than three entries, hides all three slots.
        List<String> list = group.getThreeAvatars();
        int len = list.size();
        if (len == 1) {
          FrescoUtils.loadImage(ivFanOne, ImageUrlConfig.getGlobalUrl(list.get(0)));
          ivFanOne.setVisibility(View.VISIBLE);
          ivFanTwo.setVisibility(View.GONE);
          ivFanThree.setVisibility(View.GONE);
        } else if (len == 2) {
          FrescoUtils.loadImage(ivFanOne, ImageUrlConfig.getGlobalUrl(list.get(0)));
          FrescoUtils.loadImage(ivFanTwo, ImageUrlConfig.getGlobalUrl(list.get(1)));
          ivFanOne.setVisibility(View.VISIBLE);
          ivFanTwo.setVisibility(View.VISIBLE);
          ivFanThree.setVisibility(View.GONE);
        } else if (len == 3) {
          FrescoUtils.loadImage(ivFanOne, ImageUrlConfig.getGlobalUrl(list.get(0)));
          FrescoUtils.loadImage(ivFanTwo, ImageUrlConfig.getGlobalUrl(list.get(1)));
          FrescoUtils.loadImage(ivFanThree, ImageUrlConfig.getGlobalUrl(list.get(2)));
          ivFanOne.setVisibility(View.VISIBLE);
          ivFanTwo.setVisibility(View.VISIBLE);
          ivFanThree.setVisibility(View.VISIBLE);
        } else {
          ivFanOne.setVisibility(View.GONE);
          ivFanTwo.setVisibility(View.GONE);
          ivFanThree.setVisibility(View.GONE);
        }

        // A plus sign is prefixed to yesterday's increase, so 5 is shown as +5.
        tvAddFan.setText("+" + group.getMembersIncrYesterday());
        tvIntegral.setText(group.getIntegral() + "");
        tvActivity.setText(group.getActivity() + "");
        tvClubName.setText(group.getName());
        // The rank number is substituted for %d in a fixed format string, so rank 3 fills it with
        // 3.
        tvRank.setText(String.format("第%d名", group.getRank()));

        // The nameplate template is looked up locally by id. When none is found, the club name
        // keeps its current colour and the nameplate image is left as it was.
        FansGroupNameplateTemplate menber = LitePalUtil.getFansGroupNameplateTemplate(group.getNameplate());
        if (menber != null) {
          // The stored font colour gets a leading '#' before parsing, so FF6600 becomes #FF6600.
          // Color.parseColor throws IllegalArgumentException on text it cannot parse.
          tvClubName.setTextColor(Color.parseColor("#" + menber.getFontColor()));
          String url = ImageUrlConfig.getFanNameplateUrl(menber.getGroupNameplate());
          FrescoUtils.loadImage(ivFanNameplate, url);
        }

      } else {
        llRealNameAttestation.setVisibility(View.GONE);
        llOpenFanClub.setVisibility(View.VISIBLE);
        llMyFanClub.setVisibility(View.GONE);
      }
    } else {
      llRealNameAttestation.setVisibility(View.VISIBLE);
      llOpenFanClub.setVisibility(View.GONE);
      llMyFanClub.setVisibility(View.GONE);
    }
  }

  @OnClick({2131299475, 2131299402, R.id.tv_fan_number, R.id.iv_fan_que, R.id.tv_revise_nameplate, R.id.tv_message_mass, R.id.tv_send_red_envelope})
  void onViewClick(View v) {
    // The two raw ids are matched against the same values the binding uses to attach listeners.
    // The open-club and revise-nameplate taps launch the same screen and differ only in the
    // boolean passed.
    switch (v.getId()) {
      case 2131299475:
        RealNameAttestationActivity.openIdVerification(getActivity(), null);
        break;
      case 2131299402:
        OpenFanClubActivity.start(getActivity(), null, true);
        break;
      case R.id.tv_fan_number:
        MyFanListActivity.start(getActivity(), null, tvClubName.getText().toString().trim());
        break;
      case R.id.iv_fan_que:
        // A new popup is built on each tap and anchored to the tapped icon. Its tv_content view
        // receives the fixed rules text when the popup view is initialised, and outside touches
        // are enabled.
        View layoutInflater = View.inflate(getActivity(), 2131493722, null);
        CustomPopupWindow.builder().contentView(layoutInflater)
                .parentView(v)
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                  @Override
                  public void initPopupView(View view) {
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    String content = "1. \u7c89\u4e1d\u9001\u4e3b\u64ad\u7684\u793c\u7269\u3001\u70b9\u5355\u589e\u52a0\u7b49\u989d\u6d88\u8d39\u2fa6\u5e01\u7684\u7ecf\u9a8c\uff0c\u97f3\u6d6a\u793c\u7269\u4f5c1/5\u3002 \n" +
                            "2. \u8d60\u9001\u4e3b\u64ad\u2f00\u5f20\u2f08\u2f53\u7968+50\u7ecf\u9a8c\u503c\u3002 \n" +
                            "3. \u7c89\u4e1d\u6700\u2fbc\u7b49\u7ea7\u4e3aLV9\uff0c\u6bcf\u4e2a3\u7b49\u7ea7\u90fd\u4f1a\u663e\u793a\u4e0d\u540c\u7684\u7c89\u4e1d\u94ed\u724c\u3002 \n" +
                            "4. \u7c89\u4e1d\u56e2\u5230\u671f\u540e\uff0c\u2f64\u6237\u2f46\u6cd5\u518d\u4f69\u6234\u8be5\u7c89\u4e1d\u56e2\u94ed\u724c\uff0c\u7c89\u4e1d\u56e2\u7b49\u7ea7\u4f1a\u4ee5\u6bcf\u5929500\u70b9\u51cf\u5c11\u3002";
                    tvContent.setText(content);
                  }
                })
                .isOutsideTouch(true)
                .isWrap(true)
                .build().showAsDropDown(v, 0, 0, Gravity.CENTER_VERTICAL);
        break;
      case R.id.tv_revise_nameplate:

        OpenFanClubActivity.start(getActivity(), null, false);
        break;
      case R.id.tv_message_mass:
        Intent intent = new Intent();
        // Fan count and club name are read back from the displayed text, so before any group is
        // shown they hold the layout's initial text. nameplateId is 0 in that case.
        intent.putExtra("fan_number", tvFanNumber.getText().toString().trim());
        intent.putExtra("club_name", tvClubName.getText().toString().trim());
        intent.putExtra("nameplate_id", nameplateId);
        MassMsgToFanActivity.launch(getActivity(), intent);
        break;
      case R.id.tv_send_red_envelope:
        FanRedPacketActivity.start(getActivity(), null, tvFanNumber.getText().toString().trim());
        break;
    }
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
    builder.appComponent(appComponent);
    builder.module(new FragmentModule(this));
    builder.build().visitMeFanClub(this);
  }

  /**
   * State is reloaded each time the fragment resumes, including after any screen launched from
   * here closes.
   */
  @Override
  public void onResume() {
    super.onResume();
    mPresenter.loadFanClub();
  }
}
