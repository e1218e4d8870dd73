/*
 * Binds UserTask entries into item_user_task rows, each with the task name, a coin reward, an
 * optional activity reward and one of three status labels chosen from getStatus. Clicks on the
 * received and not-received labels are routed through SuperBaseAdapter.ChildViewClickListener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.UserTask;
import net.mitetec.live.util.CommonUtils;

public class UserTaskAdapter extends SuperBaseAdapter<UserTask> {
    private Activity activity;

    public UserTaskAdapter(Activity activity, List<UserTask> mDatas) {
        super(activity, mDatas);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserTask userTask, int position) {
        holder.setText(io.rong.imkit.R.id.tv_title,userTask.getTaskName());
        // Example: a reward of 50 shows "+50 " followed by the gold_coin string.
        holder.setText(R.id.tv_prize,"+"+userTask.getHutaoCoin()+" "+CommonUtils.getStringRes(activity,R.string.gold_coin));
        // The activity label is hidden when the value is 0 or less, although its text is still set
        // on the next line.
        holder.setVisible(R.id.tv_activity,userTask.getActivity()>0);
        holder.setText(R.id.tv_activity,"+"+CommonUtils.getFormattedIntStringRes(activity,R.string.activity_x,userTask.getActivity()));
        // All three status labels are hidden first because rows are recycled, so the branch below
        // leaves exactly one visible.
        holder.getView(R.id.tv_received).setVisibility(View.GONE);
        holder.getView(R.id.tv_incomplete).setVisibility(View.GONE);
        holder.getView(R.id.tv_not_received).setVisibility(View.GONE);
        // Any status other than 1 or 2, including unexpected values, falls through to the
        // not-received label.
        if (userTask.getStatus()==1){
            //已完成
            holder.getView(R.id.tv_received).setVisibility(View.VISIBLE);
        }
        else if (userTask.getStatus()==2){
            //未完成
            holder.getView(R.id.tv_incomplete).setVisibility(View.VISIBLE);
        }
        else {
            //未领取
            holder.getView(R.id.tv_not_received).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_not_received, CommonUtils.getStringRes(activity,R.string.brush_up));
        }
        // Listeners are attached to both labels on every bind, whichever one is visible.
        holder.setOnClickListener(R.id.tv_not_received, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(R.id.tv_received, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserTask userTask, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, UserTask userTask) {
        return R.layout.item_user_task;
    }
}
