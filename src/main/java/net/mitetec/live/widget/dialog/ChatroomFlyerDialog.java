/*
 * Shows a bottom sheet that either creates a dispatch order or ends one that already exists,
 * depending on whether `order` is set. When `order` is null, `bindData` fills in the boss name
 * and, once per dialog, loads the skill list into `skills`. A skill picker dialog then sets
 * `skill`, and confirm builds a `FlyerOrderBean` and passes it to `onOrderCreate`. When `order` is
 * set, the fields are read-only and confirm calls `onOrderEnd` with the index given by
 * `setPosition`. `bindData` reads the bound views, so it only works after `onCreate` has run,
 * which means after `show()`.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.contract.LiveRoomView;
import net.mitetec.live.entity.user.Skill;
import net.mitetec.live.util.ToastUtils;

public class ChatroomFlyerDialog extends Dialog {

    @BindView(2131299015)
    TextView tvBossName;
    @BindView(2131299575)
    TextView tvSex;
    @BindView(2131298998)
    EditText tvRemark;
    @BindView(2131298031)
    RadioGroup radioGroup;
    @BindView(2131299598)
    TextView tvSkillType;
    @BindView(2131296471)
    Button btnConfirm;

    /**
     * Cache of fetched skills. The same list object is handed to each picker dialog, so entries
     * added later also appear in pickers opened afterwards.
     */
    private List<Skill> skills = new ArrayList<>();

    /**
     * Stays null until a skill is picked; confirm refuses to continue while it is null.
     */
    private Skill skill;
    private int position;
    /**
     * Null means the dialog is in create mode. Confirm in create mode assigns it, so a second
     * `bindData` on this instance shows the saved order.
     */
    private FlyerOrderBean order;

    /**
     * `api` and `liveRoomView` are only used in create mode, for the skill request. The
     * saved-order branch returns early and ignores `bossName`.
     */
    public void bindData(String bossName, ChatroomDialogApi api, LiveRoomView liveRoomView) {
        if (order != null) {
            tvBossName.setText(order.boss);
            tvSkillType.setCompoundDrawables(null, null, null, null);
            tvSkillType.setText(order.type);
            tvSkillType.setTextColor(activity.getResources().getColor(2131099693));
            // The sex code maps 1 to 男 and 2 to 女, and any other value, such as 3, falls through
            // to 不限.
            tvSex.setText(order.sex == 1 ? "男" : order.sex == 2 ? "女" : "不限");
            tvSex.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
            tvBossName.setText(order.boss);

            tvRemark.setText(order.remark);
            // Disabling both editing and focus turns the remark into a plain display of the saved
            // text.
            tvRemark.setEnabled(false);
            tvRemark.setFocusable(false);

            // This only relabels the button; confirm goes to the end branch because `order` is
            // non-null.
            btnConfirm.setText("结束派单");
            return;
        }
        tvBossName.setText(bossName);
        // The request runs only while the cache is empty, so a failed or empty load is retried on
        // the next `bindData`. Up to 3 retries are made 2000 ms apart, the request runs on the io
        // scheduler, and results arrive on the main thread. Errors are swallowed by the empty
        // handler, and lifecycle binding drops the result once `liveRoomView` ends.
        if (skills.isEmpty())
            api.getSkillList()
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(liveRoomView))
                    .subscribe(baseMessageWrapper -> addSkills(baseMessageWrapper), throwable -> {});
    }

    /**
     * Adds to the cache only when the wrapper reports success and carries a non-null list;
     * otherwise the cache is left unchanged.
     */
    private void addSkills(BaseMessageWrapper<List<Skill>> baseMessageWrapper) throws Exception {
        if (baseMessageWrapper.getSuccess()) {
            List<Skill> skills = baseMessageWrapper.getData();
            if (skills != null) {
                this.skills.addAll(skills);
            }
        }
    }

    /**
     * Callbacks fired from confirm, just before the dialog dismisses.
     */
    public interface FlyerActionListener {
        void onOrderEnd(int position);
        void onOrderCreate(FlyerOrderBean bean);
    }

    private FlyerActionListener listener;

    public void setListener(FlyerActionListener listener) {
        this.listener = listener;
    }

    /**
     * Opaque index that is passed back unchanged in `onOrderEnd`.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Holds an order's details. `type` keeps the skill name, and `sex` uses the codes listed
     * below.
     */
    public static class FlyerOrderBean {
        public String boss;
        public int skillId;
        public String type;
        // 1 男、2 女、3 不限
        public int sex;
        public String remark;

        public FlyerOrderBean(String boss, int skillId, String type, int sex, String remark) {
            this.boss = boss;
            this.skillId = skillId;
            this.type = type;
            this.sex = sex;
            this.remark = remark;
        }

        @Override
        public String toString() {
            return "FlyerOrderBean{" +
                    "boss='" + boss + '\'' +
                    ", skillId=" + skillId +
                    ", type='" + type + '\'' +
                    ", sex=" + sex +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }

    private Activity activity;

    public ChatroomFlyerDialog(Activity context) {
        super(context, 2131886307);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come after the view is inflated and set, because it looks up the view
        // fields inside it.
        View view = View.inflate(activity, 2131493115, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Called from the picker callback. The last pick wins, and the label is updated to match.
     */
    private void showSkill(Skill skill) {
        this.skill = skill;
        tvSkillType.setText(skill.getName());
    }

    @OnClick({2131296950, 2131298216, 2131296471})
    void onViewClick(View view) {
        switch (view.getId()) {
            case 2131296950:
                dismiss();
                break;
            // skill type
            case 2131298216:
                // Each click builds a new picker that shares `skills` by reference. A pick from it
                // replaces `skill` through `showSkill`.
                ChatroomFlyerSkillListDialog dialog = new ChatroomFlyerSkillListDialog(activity);
                dialog.setListener(skill -> {
                    showSkill(skill);
                });
                dialog.setSkills(skills);
                dialog.show();
                break;
            // confirm
            case 2131296471:
                // Even the end-order branch below requires `skill`, so this toast can block ending
                // an order.
                if (null == skill) {
                    ToastUtils.showToastText(activity, "请选择品类");
                    break;
                }
                if (order == null) {
                    // Defaults to 1 when no radio button is checked or the checked id matches none
                    // of the cases.
                    int sex = 1;
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case 2131297648:
                            sex = 1;
                            break;
                        case 2131297653:
                            sex = 2;
                            break;
                        case 2131297649:
                            sex = 3;
                            break;

                    }
                    tvRemark.setHint("");
                    // Boss name and remark are read back from the views and trimmed. For example,
                    // " Tom " with skill id 5 named "Sing" and the second radio checked gives boss
                    // "Tom", skillId 5, type "Sing" and sex 2.
                    order = new FlyerOrderBean(tvBossName.getText().toString().trim(),
                            skill.getId(), skill.getName(), sex, tvRemark.getText().toString().trim());
                    if (listener != null)
                        listener.onOrderCreate(order);
                } else {
                    if (listener != null)
                        listener.onOrderEnd(position);
                }
                // Reached after both create and end; only the missing-skill path keeps the dialog
                // open.
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // Window style and bottom gravity are applied on every call, before the superclass shows
        // the dialog.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
