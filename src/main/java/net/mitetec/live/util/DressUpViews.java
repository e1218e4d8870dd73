/*
 * Static helpers that choose dress-up and level images and put them into Android views. The
 * list-based methods scan a user's active dress-up entries by their numeric type. firstImageUrl
 * feeds showImage, which sends URLs that ImageUrlConfig.isSvga accepts to SvgaLoader and all
 * others to GlideEngine. Avatar frames and badge rows load through GlideEngine directly. No state
 * is kept between calls, and since every method touches views, callers should run them on the main
 * thread.
 */
package net.mitetec.live.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.svga.SvgaLoader;

import org.litepal.LitePalApplication;

public final class DressUpViews {

    public static void clearSvgaDressUp(Context context, @Nullable List<AppUserActiveDressUpResp> activeDressUpList, SVGAImageView svgaImageView) {
    }

    /**
     * Scans entries in list order and returns from the first type-1 entry that has a non-empty
     * field, preferring the SVGA field over the plain image. A type-1 entry with both fields empty
     * is skipped, so a later one can still supply the URL. For example, [type 3 with image A, type
     * 1 with empty svg and image B] gives B. Returns null for a null or empty list, or when no
     * type-1 entry qualifies.
     */
    public static String firstImageUrl(List<AppUserActiveDressUpResp> activeDressUpList) {
        if (activeDressUpList == null) return null;
        for (AppUserActiveDressUpResp data : activeDressUpList) {
            if (1 == data.getType()) {
                if (!TextUtils.isEmpty(data.getImageSvg())) {
                    return data.getImageSvg();
                }
                if (!TextUtils.isEmpty(data.getImage())) {
                    return data.getImage();
                }
            }
        }
        return null;
    }

    /**
     * Zero and negative values both print as "0", and positive values print unchanged, so 7 gives
     * "7" and -3 gives "0".
     */
    public static String formatNumber(int number) {
        if (number <= 0) return "0";
        return String.valueOf(number);
    }

    /**
     * Reads the strings through the LitePal application context, so no caller context is needed.
     * Any status other than 1 or 2 yields the literal "0".
     */
    public static String getTypeLabel(int status) {
        if (status == 1) {
            return CommonUtils.getStringRes(LitePalApplication.getContext(), R.string.IMAGE_SH_029);
        }
        if (status == 2) {
            return CommonUtils.getStringRes(LitePalApplication.getContext(), R.string.IMAGE_SH_002);
        }
        return "0";
    }

    /**
     * Picks a color by bands of ten levels. Below 10, negatives included, gets the base color.
     * Each range from 10k to 10k+9 up to 110–119 has its own color, and 120 and above share one.
     * For example, 25 fails the first two tests and matches the 20–29 branch. If parsing throws,
     * the catch returns the base color.
     */
    public static int getLevelColor(int level) {
        try {
            String color = "#FFFFFF";
            if (level < 10) {
                color = "#FFFFFF";
            } else if (level >= 10 && level < 20) {
                color = "#FF992C";
            } else if (level >= 20 && level < 30) {
                color = "#F2D52F";
            } else if (level >= 30 && level < 40) {
                color = "#A3D841";
            } else if (level >= 40 && level < 50) {
                color = "#5BCC60";
            } else if (level >= 50 && level < 60) {
                color = "#5BC7CC";
            } else if (level >= 60 && level < 70) {
                color = "#5984E3";
            } else if (level >= 70 && level < 80) {
                color = "#6D59E3";
            } else if (level >= 80 && level < 90) {
                color = "#C358F6";
            } else if (level >= 90 && level < 100) {
                color = "#EE5BC8";
            } else if (level >= 100 && level < 110) {
                color = "#FB6585";
            } else if (level >= 110 && level < 120) {
                color = "#F13131";
            } else if (level >= 120) {
                color = "#F18A31";
            }
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            String color = "#FFFFFF";
            return Color.parseColor(color);
        }
    }

    /**
     * Clears the resource, the drawable, any view animation and the SVGA player state, so an old
     * frame or animation does not linger under a new image or a hidden view. A null view is
     * ignored.
     */
    private static void resetSvga(SVGAImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(0);
        imageView.setImageDrawable(null);
        imageView.clearAnimation();
        imageView.clear();
    }

    /**
     * An empty or null URL hides the view with INVISIBLE, which keeps its layout space, and resets
     * it. Any other URL makes the view visible and is first resolved through getGlobalUrl.
     */
    public static void showImage(String url, SVGAImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            if (ImageUrlConfig.isSvga(url)) {
                String dressUpImageUrl = ImageUrlConfig.getGlobalUrl(url);
                resetSvga(imageView);
                // Loads at a fixed 100 by 100 size. On success the parsed entity replaces the
                // view's content and starts playing. On error the view stays reset.
                SvgaLoader.getInstance().loadSvga(100, 100, dressUpImageUrl, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        imageView.setVideoItem(videoItem);
                        imageView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                String dressUpImageUrl = ImageUrlConfig.getGlobalUrl(url);
                resetSvga(imageView);
                GlideEngine.createGlideEngine().loadImage(imageView.getContext(), dressUpImageUrl, imageView);
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
            resetSvga(imageView);
        }
    }

    /**
     * A list without a usable type-1 entry hides the view.
     */
    public static void showDressUp(List<AppUserActiveDressUpResp> activeDressUpList, SVGAImageView imageView) {
        showImage(firstImageUrl(activeDressUpList), imageView);
    }

    /**
     * Shows the level at 8sp with a 12dp left padding. Type 1 selects one background drawable, and
     * every other type selects the other.
     */
    public static void bindLevelLabel(TextView levelLabel, Context context, int type, int level) {
        levelLabel.setText(formatNumber(level));
        levelLabel.setTextSize(8f);
        levelLabel.setPadding(ScreenUtils.dp2px(context, 12), 0, 0, 0);
        levelLabel.setBackground(context.getResources().getDrawable(type == 1 ? R.mipmap.ic_password_false : R.mipmap.ic_vip_level_background));
    }

    public static void showView(ImageView viewBg, Context context, int type) {
        viewBg.setVisibility(View.VISIBLE);
    }


    /**
     * Uses only the plain image field, unlike firstImageUrl. A null or empty list clears the
     * frame. Otherwise the first type-1 entry with an image is loaded and made visible, and the
     * loop stops. A list with no such entry leaves the view's previous image and visibility as
     * they were.
     */
    public static void showAvatarFrame(Context context, @Nullable List<AppUserActiveDressUpResp> activeDressUpList, SimpleDraweeView targetAvatarFrame) {
        if (activeDressUpList == null || activeDressUpList.isEmpty()) {
            targetAvatarFrame.setImageResource(0);
        } else {
            for (AppUserActiveDressUpResp data : activeDressUpList) {
                //头像框
                if (1 == data.getType() && !TextUtils.isEmpty(data.getImage())) {
                    targetAvatarFrame.setVisibility(View.VISIBLE);
                    GlideEngine.createGlideEngine().loadImage(context, ImageUrlConfig.getGlobalUrl(data.getImage()), targetAvatarFrame);
                    return;
                }
            }
        }
    }

    /**
     * removeAllViews runs first, so a repeat call rebuilds the row instead of duplicating badges.
     * Each non-null entry of type 3, 4 or 5 gets a 51x25dp image with an 8dp end margin. The
     * layout is made visible only when a badge is added and is never hidden here.
     */
    public static void addBadges(LinearLayout layout, Context context, @Nullable List<AppUserActiveDressUpResp> activeDressUpList) {
        layout.removeAllViews();
        if (activeDressUpList == null) return;
        int addIndex = 0;
        for (int i = 0; i < activeDressUpList.size(); i++) {
            AppUserActiveDressUpResp data = activeDressUpList.get(i);
            if (data == null) continue;
            if (3 == data.getType() || 4 == data.getType() || 5 == data.getType()) {
                layout.setVisibility(View.VISIBLE);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(com.jess.arms.utils.DeviceUtils.dpToPixel(context, 51f), com.jess.arms.utils.DeviceUtils.dpToPixel(context, 25f));
                params.setMarginEnd(com.jess.arms.utils.DeviceUtils.dpToPixel(context, 8f));
                imageView.setLayoutParams(params);

                GlideEngine.createGlideEngine().loadImage(context, ImageUrlConfig.getGlobalUrl(data.getImage()), imageView);

                // addIndex counts only added badges, so each badge is appended after the previous
                // one. For example, types [3, 1, 5] put the type-5 badge at index 1.
                layout.addView(imageView, addIndex);
                addIndex++;
            }
        }
    }

    /**
     * Does not clear existing children, so each call appends one more wrap-content icon at the end
     * and shows the layout.
     */
    public static void addPlaceholderIcon(LinearLayout layout, Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        Drawable sayMipmap = context.getResources().getDrawable(R.mipmap.ic_live_return);
        imageView.setImageDrawable(sayMipmap);
        layout.addView(imageView);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early for a destroyed context because Glide.with rejects a destroyed activity.
     * Levels of 0 and below clear the icon. Other levels load the level's image as a bitmap sized
     * 52x19dp and wrap it in a RoundedBitmapDrawable.
     */
    public static void loadVipLevelIcon(ImageView imageView, Context context, int level) {
        if (GlideEngine.isDestory(context)) {
            return;
        }
        int width = 52;

        if (level <= 0) {
            imageView.setImageResource(0);
            return;
        }

        String imageUrl = ImageUrlConfig.getVipLeveImageUrl(level);
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .override(ScreenUtils.dp2px(context, width), ScreenUtils.dp2px(context, 19))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);

                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Uses the same 52x19dp image as loadVipLevelIcon, but sets it as the text view's background.
     * The detached ImageView only serves as the Glide target, and the fixed override size lets
     * Glide load without waiting for that view to be measured. No level check is made here.
     */
    public static void loadVipLevelBackground(TextView textView, Context context, int level) {
        if (GlideEngine.isDestory(context)) {
            return;
        }
        int width = 52;
        ImageView bgView = new ImageView(context);
        String imageUrl = ImageUrlConfig.getVipLeveImageUrl(level);
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .override(ScreenUtils.dp2px(context, width), ScreenUtils.dp2px(context, 19))
                .into(new BitmapImageViewTarget(bgView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);

                        bgView.setImageDrawable(circularBitmapDrawable);
                        textView.setBackground(circularBitmapDrawable);
                    }
                });
    }

    public static String formatLabel(int value) {
        return "";
    }
}
