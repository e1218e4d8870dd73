/*
 * Compound view for the lucky wheel. The constructor inflates view_luck_wheel into itself, and
 * ButterKnife binds the wheel image, the rotating container, the arc root, a SectorView and the
 * prize name label to the fields. The fields are package-visible so the binding can set them, and
 * no behaviour is added here.
 */
package net.mitetec.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.mitetec.live.R;

/** The lucky wheel: a sector disc with prize slots, its rotating part and the drawn prize name. */
public class LuckWheelView extends RelativeLayout {
    @BindView(R.id.iv_wheel)
    ImageView ivWheel;
    @BindView(R.id.rotation_view)
    RelativeLayout rotationView;
    @BindView(R.id.rl_root_arc)
    RelativeLayout rlRootArc;
    @BindView(R.id.sector_view)
    SectorView sectorView;
    @BindView(R.id.tv_draw_name)
    TextView tvDrawName;

    public LuckWheelView(Context context) {
        this(context, null);
    }

    public LuckWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this view, so the binding looks up the ids
        // inside this layout.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_luck_wheel, this, true));
    }
}
