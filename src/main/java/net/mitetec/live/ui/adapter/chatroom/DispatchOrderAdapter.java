/*
 * Binds dispatch order entries into rows of labelled text: skill name, start time, a sex value,
 * boss name, publisher nickname and remark. The four label prefixes are read from resources once
 * in the constructor and reused, while the sex value is resolved to a resource string on every
 * bind.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.content.res.Resources;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.entity.chatroom.DispatchOrderResp;

public class DispatchOrderAdapter extends SuperBaseAdapter<DispatchOrderResp> {
    private Activity activity;
    private String sexLabel;
    private String bossLabel;
    private String publisherLabel;
    private String remarkLabel;

    public DispatchOrderAdapter(Activity context, List<DispatchOrderResp> data) {
        super(context, data);
        this.activity = context;

        // Caching the labels here means each bind only concatenates strings instead of looking the
        // four labels up again.
        Resources resources = context.getResources();
        sexLabel = resources.getString(2131820857);
        bossLabel = resources.getString(2131820629);
        publisherLabel = resources.getString(2131820906);
        remarkLabel = resources.getString(2131821291);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, DispatchOrderResp item) {
        return 2131493420;
    }

    @Override
    protected void convert(BaseViewHolder holder, DispatchOrderResp item, int position) {
        // The title id comes from the imported io.rong.imkit R class, not from a numeric literal.
        holder.setText(R.id.tv_title, item.getSkillName());
        holder.setText(2131299649, item.getStartTime());

        String sexStr;
        // Sex 1 and 2 map to their own strings; 0 and every other value fall to the third.
        if (item.getSex() == 1) {
            sexStr = activity.getResources().getString(2131820979);
        } else if (item.getSex() == 2) {
            sexStr = activity.getResources().getString(2131820822);
        }else {
            sexStr = activity.getResources().getString(2131821454);
        }
        // Each labelled line takes the form label, colon, space, value.
        holder.setText(2131299185, sexLabel + ": " + sexStr);

        holder.setText(2131299720, bossLabel + ": " + item.getBossName());

        holder.setText(2131299083, publisherLabel + ": " + item.getPublisherNickname());

        holder.setText(2131299495, remarkLabel + ": " + item.getRemark());

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, DispatchOrderResp item, int position) {
    }

}
