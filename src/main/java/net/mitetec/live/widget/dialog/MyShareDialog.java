/*
 * Share dialog. show passes Gravity.BOTTOM to the window setup before the base class displays it.
 * onCreate inflates the layout, binds the views and, outside pic-select mode, hides the report and
 * block entries and reweights the copy entry. Each tap reaches onViewClick, which sends it to a
 * Facebook, Twitter or WhatsApp share, the report screen, the block listener or a clipboard copy,
 * and then dismisses the dialog. shareInfo comes from setShareInfo; each path that reads it first
 * replaces null with an empty ShareInfo.obtain(null, null).
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.ShareInfo;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.util.ToastUtils;

/**
 * 分享弹框.
 */
public class MyShareDialog extends Dialog {

  private Activity activity;
  @BindView(R.id.layout_report)
  LinearLayout layoutReport;
  @BindView(R.id.layout_block)
  LinearLayout layoutBlock;
  @BindView(R.id.layout_copy)
  LinearLayout layoutCopy;
  @BindView(R.id.layout_end)
  View layoutEnd;
  private OnBlockListener blockListener;

  /**
   * Read only in onCreate and in the report case. While false, report and block stay hidden and
   * the report intent carries no showpicselect flag.
   */
  private boolean picSelectMode;

  public MyShareDialog(Activity context) {
    super(context, 2131886843);
    this.activity = context;
  }

  public void setShareInfo(ShareInfo shareInfo) {
    this.shareInfo = shareInfo;
  }

  /**
   * Shared by every share path and by the copy entry. Each of them replaces null with an empty
   * instance before reading it.
   */
  private ShareInfo shareInfo;

  /**
   * Sent as the userId extra when the report screen is launched.
   */
  private int userId;

  /**
   * 使用Facebook分享链接.
   */
  private void shareFacebookLink() {
    if (this.shareInfo == null) {
      this.shareInfo = ShareInfo.obtain(null, null);
    }
    // An empty link falls back to the invite URL from the stored start settings. The fallback is
    // written into shareInfo itself, so a later copy in the same dialog puts that invite URL on
    // the clipboard.
    if (TextUtils.isEmpty(shareInfo.getLink())) {
      StartSetting startSetting = LitePalUtil.getStartSetting();
      if (startSetting != null
          && !TextUtils.isEmpty(startSetting.getInviteUrl())) {
        shareInfo.setLink(startSetting.getInviteUrl());
      }
    }
    // Only the link is shared. Any exception from building or showing this content is caught and
    // printed by shareFacebook.
    ShareLinkContent content = new ShareLinkContent.Builder()
        .setContentUrl(Uri.parse(shareInfo.getLink()))
        .build();
    ShareDialog shareDialog = new ShareDialog(activity);
    shareDialog.show(content);
  }

  /**
   * Facebook分享.
   */
  public void shareFacebook() {
    try {
      shareFacebookLink();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * LINE分享.
   */
  public void shareLine() {
    try {
      if (this.shareInfo == null) {
        this.shareInfo = ShareInfo.obtain(null, null);
      }
      // The explicit component opens LINE's chat picker directly. If that activity is not
      // installed, startActivity throws and the catch below turns the matching message into a
      // toast.
      Intent intent = new Intent("android.intent.action.SEND");
      // Refers to a bundled app resource by id. It is attached as the shared image stream, with
      // the description as the text.
      Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/2131623937");
      intent.setComponent(
          new ComponentName("jp.naver.line.android",
              "jp.naver.line.android.activity.selectchat.SelectChatActivityLaunchActivity"));
      intent.setType("image");
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getDesc());
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      String ex = e.getMessage();
      // Any other failure is only printed, and the user gets no feedback.
      if (ex != null && ex.startsWith("Unable to find explicit activity class")) {
        ToastUtils.showToastText(activity, "Cannot share to this app");
      }
    }
  }

  /**
   * 推特分享.
   */
  public void shareTwitter() {
    try {
      if (this.shareInfo == null) {
        this.shareInfo = ShareInfo.obtain(null, null);
      }

      Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/2131623937");
      // The tweet carries the description, a fixed site URL and the same bundled image. Only a
      // MalformedURLException from building that URL is caught here.
      TweetComposer.Builder builder = new TweetComposer.Builder(activity);
      builder.text(shareInfo.getDesc())
          .url(new URL("https://www.liveapp.example/"))
          .image(uri);
      Intent intent = builder.createIntent();
      // Started for a result, so the outcome comes back to the hosting activity's onActivityResult
      // under request code 10211.
      activity.startActivityForResult(intent, 10211);
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
  }

  /**
   * WhatsApp分享.
   */
  public void shareWhatsApp() {
    try {
      if (this.shareInfo == null) {
        this.shareInfo = ShareInfo.obtain(null, null);
      }
      // Same pattern as shareLine, aimed at WhatsApp's contact picker. A missing app ends in the
      // same toast.
      Intent intent = new Intent("android.intent.action.SEND");
      Uri uri = Uri.parse("android.resource://" + activity.getPackageName() + "/2131623937");
      intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
      intent.setType("image");
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      intent.putExtra(Intent.EXTRA_TEXT, shareInfo.getDesc());
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      String ex = e.getMessage();
      if (ex != null && ex.startsWith("Unable to find explicit activity class")) {
        ToastUtils.showToastText(activity, "Cannot share to this app");
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = View.inflate(activity, 2131493224, null);
    setContentView(view);
    // Binding has to happen before the visibility changes below, because until then the annotated
    // fields are null.
    ButterKnife.bind(this, view);
    // 非筛选图片模式时隐藏举报和拉黑，只显示复制
    if (!picSelectMode) {
      layoutReport.setVisibility(View.GONE);
      layoutBlock.setVisibility(View.GONE);
      layoutCopy.setVisibility(View.VISIBLE);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutCopy.getLayoutParams();
      // With report and block gone, the copy entry gets weight 1 against the trailing view's
      // weight 3. The params are changed in place before the view is first laid out, so the new
      // weights apply on that first pass.
      layoutParams.weight = 1;
      LinearLayout.LayoutParams layoutEndParams = (LinearLayout.LayoutParams) layoutEnd.getLayoutParams();
      layoutEndParams.weight = 3;
    }
  }

  /**
   * 分享点击事件.
   */
  @OnClick({R.id.tv_cancel, R.id.iv_twitter, R.id.iv_facebook,
      R.id.iv_whatsapp, R.id.layout_report, R.id.layout_block, R.id.layout_copy})
  void onViewClick(View v) {
    // This guard matters mainly for the copy case, which reads shareInfo directly instead of
    // through a share method.
    if (this.shareInfo == null) {
      this.shareInfo = ShareInfo.obtain(null, null);
    }
    switch (v.getId()) {
      case R.id.iv_facebook: {
        shareFacebook();
        break;
      }

      case R.id.iv_twitter: {
        shareTwitter();
        break;
      }

      case R.id.iv_whatsapp: {
        shareWhatsApp();
        break;
      }

      case R.id.layout_report: {
        // 举报页面
        Intent extras = new Intent();
        if (picSelectMode) {
          // The flag is added only in pic-select mode. userId is always sent.
          extras.putExtra("showpicselect", true);
        }
        extras.putExtra("userId", userId);
        ReportUserActivity.launch(activity, 8, extras);
        break;
      }

      case R.id.layout_block: {
        // Without a listener, block does nothing, but the dialog is still dismissed below.
        if (blockListener != null) {
          blockListener.onBlock();
        }
        break;
      }

      case R.id.layout_copy: {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever link is stored at that moment. This may be the invite URL written back
        // by an earlier Facebook share.
        ClipData clip = ClipData.newPlainText("Label", this.shareInfo.getLink());
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToastText(activity, activity.getResources().getString(2131820708));
        break;
      }
    }
    // Every bound id ends here, including cancel, which has no case of its own.
    dismiss();
  }

  public interface OnBlockListener {
    void onBlock();
  }

  @Override
  public void show() {
    // The window is configured before super.show, so the settings are in effect when the dialog
    // first appears.
    DialogUtils.configureDialogWindow(MyShareDialog.this, 2131886303, Gravity.BOTTOM, true);
    super.show();
  }
}
