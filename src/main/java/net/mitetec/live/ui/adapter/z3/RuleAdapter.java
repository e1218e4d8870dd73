/*
 * Shows the weekly list's rule text as one vlayout row. setData stores the response. Binding trims
 * the rule and turns literal backslash-n pairs into real line breaks. Missing data or an empty
 * rule shows blank text. setData triggers no refresh itself.
 */
package net.mitetec.live.ui.adapter.z3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.ListWeeklyListResp;

public class RuleAdapter extends DelegateAdapter.Adapter<RuleAdapter.RuleHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper = new SingleLayoutHelper();
    private ListWeeklyListResp data;

    @Override
    public int getItemViewType(int position) {
        // Constant view type, distinct from the 10 and 20 used by the gift and rank blocks.
        return 30;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    protected void onBindViewHolderWithOffset(RuleHolder holder, int position, int offsetTotal) {

    }

    @Override
    public int getItemCount() {
        // Always one row, even before setData, so onBindViewHolder must cope with null data.
        return 1;
    }

    @Override
    public void onBindViewHolder(RuleHolder holder, int position) {
        if (data != null && !TextUtils.isEmpty(data.getRule())) {
            // The text is trimmed first, then the two-character sequence backslash-n becomes a
            // newline. For example, "  Top 3 win\nprizes " with a literal backslash-n shows "Top 3
            // win" on one line and "prizes" on the next.
            holder.ruleText.setText(data.getRule().trim().replace("\\n", "\n"));
        } else {
            // Clearing here stops a reused holder from keeping earlier rule text.
            holder.ruleText.setText("");
        }
    }

    @Override
    public RuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RuleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_weekly_list_rule_item, parent, false));
    }

    public class RuleHolder extends RecyclerView.ViewHolder {
        private TextView ruleText;

        public RuleHolder(View itemView) {
            super(itemView);
            ruleText = (TextView) itemView.findViewById(R.id.tv_rule);
        }
    }

    public void setData(ListWeeklyListResp data) {
        this.data = data;
    }
}
