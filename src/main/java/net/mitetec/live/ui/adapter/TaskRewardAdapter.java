/*
 * Builds rows for task rewards, each with a status icon and the amount of activity needed for that
 * reward. Status 1 shows the received icon and status 2 the waiting icon.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.UserTaskReward;

public class TaskRewardAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;

    private List<UserTaskReward> mDatas;

    public TaskRewardAdapter(Activity activity, List<UserTaskReward> mDatas) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // mDatas must not be null, since size is called with no check.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values, so callers must use the position against
        // their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call rather than reusing the view passed in.
        view = inflater.inflate(R.layout.layout_task_reward_item, viewGroup, false);

        ImageView icon_status = (ImageView) view.findViewById(R.id.icon_status);
        TextView tv = (TextView) view.findViewById(R.id.tv_need_activity);

        UserTaskReward item = mDatas.get(position);

        if (item.getStatus() == 1) {
            icon_status.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_task_reward_received));
        } else if (item.getStatus() == 2) {
            icon_status.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_task_reward_waiting));
        } else {
            icon_status.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_task_reward_lock));
        }

        // Concatenating with an empty string turns the number into text for setText; for example,
        // 50 shows as "50".
        tv.setText("" + item.getNeedActivity());

        return view;
    }
}
