/*
 * Lists novice tasks with a title, a coin reward and one of three buttons chosen by the task's
 * status. Each bind hides all three buttons and then shows the one that matches the status. Taps
 * on two of the buttons go to the base adapter's child click listener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.UserNoviceTask;
import net.mitetec.live.util.CommonUtils;

public class NoviceTaskAdapter extends SuperBaseAdapter<UserNoviceTask> {

    private Activity activity;

    public NoviceTaskAdapter(Activity activity, List<UserNoviceTask> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, UserNoviceTask item) {
        return R.layout.layout_item_novice_task_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserNoviceTask item, int position) {
        holder.setText(R.id.tv_title, item.getTaskName());
        // The reward reads "+", the coin count, a space and then the localized fructose string.
        // For example, 50 coins gives "+50 " followed by that string.
        holder.setText(R.id.tv_reward, "+" + item.getHutaoCoin() + " " + CommonUtils.getStringRes(activity, R.string.fructose));
        // All three are hidden first because rows are recycled. Without this, a reused row could
        // show two buttons.
        holder.getView(R.id.btn_cashout_purple).setVisibility(View.GONE);
        holder.getView(R.id.btn_cashout_yellowish).setVisibility(View.GONE);
        holder.getView(R.id.btn_cashout_success).setVisibility(View.GONE);
        // Status 1 shows the purple button and 2 the yellowish one. Any other value, including 0
        // or an unknown code, shows the success button relabelled with the go-to-complete text.
        if (item.getStatus() == 1) {
            holder.getView(R.id.btn_cashout_purple).setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            holder.getView(R.id.btn_cashout_yellowish).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.btn_cashout_success).setVisibility(View.VISIBLE);
            holder.setText(R.id.btn_cashout_success, CommonUtils.getStringRes(activity, R.string.go_to_complete));
        }
        // Only the success and purple buttons get click listeners, so the yellowish button shown
        // for status 2 reports no child click.
        holder.setOnClickListener(R.id.btn_cashout_success, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(R.id.btn_cashout_purple, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserNoviceTask item, int position) {

    }
}
