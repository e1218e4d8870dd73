/*
 * Bottom-sheet picker that lists the skills it was given and reports one chosen entry. `setSkills`
 * and `setListener` must be called before `show`, because `onCreate` builds the adapter, which
 * reads `skills` whenever it binds. Tapping a row moves the single checked index. Confirm reports
 * the skill at that index, and either button dismisses the dialog.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import net.mitetec.live.entity.user.Skill;

public class ChatroomFlyerSkillListDialog extends Dialog {
    @BindView(2131298264)
    RecyclerView recyclerView;

    /**
     * Shared by reference with the caller and never copied or changed here; null counts as an
     * empty list.
     */
    private List<Skill> skills;
    /**
     * Starts at 0, so the first row shows as checked and is what confirm returns if the user only
     * taps confirm.
     */
    private int selectedIndex = 0;

    public interface SkillSelectListener {
        void onSkillSelected(Skill skill);
    }

    private SkillSelectListener listener;
    private SkillAdapter adapter;

    /**
     * Called from `onCreate` after view binding, because `recyclerView` is null until then.
     */
    private void initList() {
        adapter = new SkillAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter.notifyDataSetChanged();
    }

    public void setSkills(List<Skill> skills) {
        this.skills = skills;
    }

    public void setListener(SkillSelectListener listener) {
        this.listener = listener;
    }

    private class SkillAdapter extends RecyclerView.Adapter<SkillViewHolder> {
        @Override
        public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SkillViewHolder(LayoutInflater.from(activity).inflate(2131493116, parent, false));
        }

        @Override
        public void onBindViewHolder(SkillViewHolder holder, int position) {
            Skill skill = skills.get(position);
            holder.nameView.setText(skill.getName());
            // Exactly one row is checked: the one whose position equals `selectedIndex`.
            holder.checkBox.setChecked(position == selectedIndex);
        }

        @Override
        public int getItemCount() {
            return skills == null ? 0 : skills.size();
        }
    }

    private class SkillViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private CheckBox checkBox;

        public SkillViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(2131299589);
            checkBox = itemView.findViewById(2131296543);
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // A position of -1 means the holder is not currently bound to an item, so the tap is
            // ignored.
            if (getAdapterPosition() != -1) {
                selectedIndex = getAdapterPosition();
                // Every row is rebound so that the old row unchecks and the new one checks.
                adapter.notifyDataSetChanged();
            }
        }
    }


    private Activity activity;

    public ChatroomFlyerSkillListDialog(Activity context) {
        super(context, 2131886307);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493117, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initList();
    }

    @OnClick({2131296950, 2131296471})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131296950:
                break;
            // confirm
            case 2131296471:
                // The bounds check guards against an empty or null list. With no skills, confirm
                // just dismisses without a callback.
                if (listener != null && skills != null && selectedIndex < skills.size()) {
                    listener.onSkillSelected(skills.get(selectedIndex));
                }
                break;
        }
        // Runs for both buttons, so the close button needs no code of its own.
        this.dismiss();
    }

    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
