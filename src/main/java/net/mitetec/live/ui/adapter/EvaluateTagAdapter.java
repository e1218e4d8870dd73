/*
 * Shows evaluation tags as tappable text chips, each displaying its tag name. Selected tags get a
 * color resource and the view's selected state. Unselected tags take one of two fixed colors,
 * chosen by the style passed to the constructor. Taps on a chip reach the base adapter's
 * child-click listener, where the owner can change isSelect and rebind.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.entity.call.SysUserEvaluateTag;

public class EvaluateTagAdapter extends SuperBaseAdapter<SysUserEvaluateTag> {
    private Activity activity;

    private int style;

    /**
     * Used for unselected tags only when style is 1; every other style value uses unselectedColor.
     */
    private int selectedColor = Color.parseColor("#FF516F");
    private int unselectedColor = Color.parseColor("#3FBAFF");

    public EvaluateTagAdapter(Activity activity, List<SysUserEvaluateTag> data, int style) {
        super(activity, data);
        this.activity = activity;
        this.style = style;

    }

    @Override
    protected void convert(BaseViewHolder holder, SysUserEvaluateTag item, int position) {
        TextView textView = (TextView) holder.getView(R.id.tv_content);

        textView.setText(item.getTagName());
        if(item.isSelect()){
            textView.setTextColor(this.activity.getResources().getColor(2131100451));
        }else{
            // For example, an unselected tag with style 1 is drawn in #FF516F and with style 2 in
            // #3FBAFF.
            textView.setTextColor(this.style == 1 ? selectedColor : unselectedColor);
        }

        // Mirrors isSelect on every bind so a recycled chip never keeps the previous tag's
        // selected state.
        textView.setSelected(item.isSelect());
        holder.setOnClickListener(R.id.tv_content, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, SysUserEvaluateTag item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, SysUserEvaluateTag item) {
        return 2131493399;
    }
}
