/*
 * Shows one image full screen under the shared title bar and returns a result to the caller. The
 * launching intent supplies the image location in "url" and a numeric preview type. The type picks
 * which extra layouts show, the title and right-button text, and what tapping that button does.
 * Remote http or https addresses load through Fresco; anything else is treated as a local URI or
 * file path. The confirm, cancel and send buttons end the screen with RESULT_OK or
 * RESULT_CANCELED.
 */
package net.mitetec.live.im.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

import my.rong.im.view.SealTitleBar;

import net.mitetec.live.c.dialog.ChoiceDialog;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;

public class ImagePreviewActivity  extends TitleBaseActivity implements View.OnClickListener {

    private LinearLayout checkLayout;
    private LinearLayout tipLayout;
    private CheckBox originalCheckBox;
    private SimpleDraweeView previewImage;
    private TextView sendButton;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Stays non-empty while the views exist, because onCreate finishes before initViews when the
     * extra is missing or empty.
     */
    private String imageUrl;
    private RelativeLayout actionLayout;
    /**
     * Zero when the extra is absent. Zero matches no branch, so the title bar keeps its defaults
     * and its right button does nothing.
     */
    private int previewType;

    private void initViews() {
        actionLayout = findViewById(R.id.rc_action_bar);
        checkLayout = findViewById(R.id.ll_original_pic);
        originalCheckBox = findViewById(R.id.cb_original_pic);
        checkLayout.setOnClickListener(this);
        tipLayout = findViewById(R.id.ll_vip_preview);

        sendButton = findViewById(R.id.tv_right);
        sendButton.setOnClickListener(this);

        previewImage = findViewById(R.id.iv_image);
        SealTitleBar titleBar = getTitleBar();
        TextView tvRight = titleBar.getTvRight();
        // previewType comes from the "image_preview_type" extra
        if (previewType == 4663) {
            tipLayout.setVisibility(View.VISIBLE);
            titleBar.setTitle(getString(R.string.macro_preview));

        } else if (previewType == 4679) {
            tvRight.setText(R.string.rc_send);
        } else if (previewType == 4642) {
            actionLayout.setVisibility(View.VISIBLE);
            tvRight.setText(R.string.seal_double_tap_zoom);

        } else if (previewType == 4644) {
            titleBar.setTitle(getString(R.string.pleaseConfirmAvatar));
            tvRight.setText(R.string.avatarReUpload);
        }

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previewType == 4663) {
                    ImagePreviewActivity.this.finish();
                } else if (previewType == 4679) {
                    // Type 4679 returns RESULT_OK with an empty intent. The send button, by
                    // contrast, also reports the path and the original-size choice.
                    Intent intent = new Intent();
                    ImagePreviewActivity.this.setResult(RESULT_OK, intent);
                    ImagePreviewActivity.this.finish();
                } else if (previewType == 4642) {
                    ImagePreviewActivity.this.finish();
                } else if (previewType == 4644) {
                    ImagePreviewActivity.this.showConfirmDialog();
                }
            }
        });

        if (imageUrl.toLowerCase().startsWith("http://") || imageUrl.toLowerCase().startsWith("https://")) {
            FrescoUtils.loadAvatar(previewImage, imageUrl);
        } else {
            Uri localUri = Uri.parse(imageUrl);
            if (localUri.getScheme() == null) {
                localUri = Uri.fromFile(new File(imageUrl));
            }
            previewImage.setImageURI(localUri);
        }

        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        confirmButton.setOnClickListener(ImagePreviewActivity.this);
        cancelButton.setOnClickListener(ImagePreviewActivity.this);

    }

    private void showConfirmDialog() {

        ChoiceDialog choiceDialog = new ChoiceDialog();

        choiceDialog.setListener(new ChoiceDialog.ChoiceListener() {
            @Override
            public void onFirstAction() {
            }

            @Override
            public void onSecondAction() {
            }
        });

        // Reached only from the right button of type 4644. The dialog is shown without a fragment
        // tag.
        choiceDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_original_pic:
                // The whole row toggles the checkbox, so tapping the label also flips the
                // original-size choice.
                originalCheckBox.setChecked(!originalCheckBox.isChecked());
                break;
            case R.id.tv_right: {
                Intent intent1 = new Intent();
                intent1.putExtra("url", "file://" + imageUrl);
                intent1.putExtra("orgin", originalCheckBox.isChecked());
                setResult(RESULT_OK, intent1);
                finish();
            }
                break;

            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_confirm:
                setResult(RESULT_OK, new Intent());
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This goes through the title base override, which places the layout inside its content
        // flipper, so it must come after super.onCreate.
        setContentView(R.layout.imagepreview);

        Intent intent = getIntent();

        imageUrl = intent.getStringExtra("url");
        previewType = intent.getIntExtra("image_preview_type", 0);

        // Returning here keeps initViews from calling toLowerCase on a null url.
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast(ImagePreviewActivity.this, R.string.bad_url);
            ImagePreviewActivity.this.finish();
            return;
        }

        initViews();
    }
}
