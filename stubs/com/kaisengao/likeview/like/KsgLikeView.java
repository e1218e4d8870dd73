// Stand-in for KsgLikeView (com.kaisengao.likeview.like): each addFavor floats one of the like images
// up from the bottom centre while fading it out.
package com.kaisengao.likeview.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class KsgLikeView extends FrameLayout {
    private final List<Integer> images = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImages(Integer... resIds) {
        images.addAll(Arrays.asList(resIds));
    }

    public void addFavor() {
        if (images.isEmpty()) return;
        ImageView image = new ImageView(getContext());
        image.setImageResource(images.get(random.nextInt(images.size())));
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Drifts the image in a straight line with a fade; KsgLikeView moves each image along a
        // random Bezier curve.
        image.animate().translationY(-getHeight() * 0.8f).translationX((random.nextFloat() - 0.5f) * getWidth() * 0.5f)
                .alpha(0f).setDuration(2500).withEndAction(() -> removeView(image)).start();
    }
}
