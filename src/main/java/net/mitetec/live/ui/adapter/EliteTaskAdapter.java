/*
 * Renders task rows, each with a title chosen by task type, the coin and VIP-experience rewards,
 * and one of three status labels. Status 1 shows the in-progress label and status 2 the finished
 * label. Any other status shows the to-complete button, whose text depends on task type. The
 * to-complete and in-progress labels get click listeners from the base adapter class.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.UserEliteTask;
import net.mitetec.live.util.CommonUtils;

public class EliteTaskAdapter extends SuperBaseAdapter<UserEliteTask> {

    private Activity activity;

    public EliteTaskAdapter(Activity activity, List<UserEliteTask> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserEliteTask itemPos, int position) {

        // Types 6 and 7 put the gift name into a formatted title string, and every other type
        // shows the task's own name.
        if (itemPos.getTaskType() == 6) {
            holder.setText(io.rong.imkit.R.id.tv_title, CommonUtils.getFormattedStringRes(activity, R.string.task_title_giving_gift, itemPos.getGiftName()));
        } else if (itemPos.getTaskType() == 7) {
            holder.setText(io.rong.imkit.R.id.tv_title, CommonUtils.getFormattedStringRes(activity, R.string.task_title_giving_gift_audio, itemPos.getGiftName()));
        } else {
            holder.setText(io.rong.imkit.R.id.tv_title, itemPos.getTaskName());
        }


        // For a reward of 50 the coin line reads "+50 " followed by the coin word from resources.
        holder.setText(R.id.tv_hutao_coin, "+" + itemPos.getGiveHutaoCoin() + " " + CommonUtils.getStringRes(activity, R.string.luck_one_coin));
        holder.setText(R.id.tv_vip_exp, "+" + CommonUtils.getFormattedIntStringRes(activity, R.string.reseller_exp, itemPos.getGiveVipExp()));

        // All three labels are hidden first so a reused row never keeps a label from its earlier
        // item; the branches below then show just one of them.
        holder.getView(R.id.tv_task_in_progress).setVisibility(View.GONE);
        holder.getView(R.id.tv_task_finished).setVisibility(View.GONE);
        holder.getView(R.id.tv_to_complete_task).setVisibility(View.GONE);

        if (itemPos.getStatus() == 1) {
            holder.getView(R.id.tv_task_in_progress).setVisibility(View.VISIBLE);
        } else if (itemPos.getStatus() == 2) {
            holder.getView(R.id.tv_task_finished).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_to_complete_task).setVisibility(View.VISIBLE);
            // Types 5 and 7 get a different button text; type 7 also has its own title above.
            if (itemPos.getTaskType() == 5
                    || itemPos.getTaskType() == 7) {
                holder.setText(R.id.tv_to_complete_task, CommonUtils.getStringRes(activity, R.string.task_button_do_new));

            } else {
                holder.setText(R.id.tv_to_complete_task, CommonUtils.getStringRes(activity, R.string.task_button));
            }
        }

        holder.setOnClickListener(R.id.tv_to_complete_task, new ChildViewClickListener());
        holder.setOnClickListener(R.id.tv_task_in_progress, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserEliteTask task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, UserEliteTask item) {
        return R.layout.item_elite_task;
    }
}
