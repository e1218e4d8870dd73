/*
 * Edits a room's prize-wheel settings in a bottom sheet: an entry condition (a gift with a count,
 * or a gold amount capped at 2000) and a list of awards, each with text and optionally a bound
 * image or video material. setTurntableResp must be called before the first show, because onCreate
 * reads turntableResp and materialMap; the dialog then works on a clone of the given response, or
 * on a new one built for roomId. Changes to awards, gift or gold set modified, which makes back,
 * the close button and touches above the window ask before discarding. Saving validates the
 * condition, asks for confirmation, sends the response through ChatroomDrawWheelModel and, on
 * success, hands it to the SaveListener and dismisses; Rx requests are tracked in disposables and
 * cleared on dismiss.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.draw.TurntableAward;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.user.MaterialResp;
import net.mitetec.live.model_contract.model.ChatroomDrawWheelModel;
import net.mitetec.live.model_contract.model.MaterialLibModel;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.TurntableAwardAdapter;

public class DrawFanSettingDialog extends Dialog {

    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.ll_luck)
    LinearLayout llLuck;

    @BindView(R.id.cb_task_tab)
    CheckBox cbTaskTab;
    @BindView(R.id.cb_luck_tab)
    CheckBox cbLuckTab;

    @BindView(R.id.iv_gift_item_select)
    ImageView ivGiftItemSelect;
    @BindView(R.id.iv_gold_item_select)
    ImageView ivGoldItemSelect;

    @BindView(R.id.rl_gift_item_select)
    RelativeLayout rlGiftSelect;
    @BindView(R.id.rl_gold_item_select)
    RelativeLayout rlGoldSelect;

    @BindView(R.id.sv_gift)
    SimpleDraweeView svGift;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_gold_content)
    TextView tvGoldContent;
    @BindView(R.id.tv_gift_count)
    TextView tvGiftCount;

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;

    private TurntableAwardAdapter awardAdapter;

    private Activity activity;

    /**
     * Working list shown by awardAdapter; it is built in initAwardList and attached to
     * turntableResp only when saving.
     */
    private List<TurntableAward> awards;

    private SaveListener saveListener;

    /**
     * Working response: a clone of the one passed to setTurntableResp, or a new one. After a
     * successful save the SaveListener receives this object.
     */
    private TurntableResp turntableResp;

    /**
     * Set by award, gift and gold edits and never reset; it decides whether closing the dialog
     * asks for confirmation first.
     */
    private boolean modified;

    /**
     * Created lazily by addDisposable and cleared on dismiss, which disposes any save or material
     * request still pending.
     */
    protected CompositeDisposable disposables;

    private int roomId;

    private RxErrorHandler errorHandler;
    private ChatroomDrawWheelModel wheelModel;

    /**
     * Cache from material id to material, used for previews and given to the adapter. It is taken
     * from the passed response's material map, or is a new map that is also set on the working
     * response.
     */
    private Map<Integer, MaterialResp> materialMap;

    /**
     * roomId is only used when setTurntableResp receives null.
     */
    public DrawFanSettingDialog(Activity activity, int roomId) {
        super(activity, R.style.custom_dialog);

        this.activity = activity;
        this.roomId = roomId;
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        this.errorHandler = appComponent.rxErrorHandler();
        this.wheelModel = new ChatroomDrawWheelModel(appComponent.repositoryManager());
    }

    /**
     * On failure the server's message is toasted and the dialog stays open, so the user can try
     * again.
     */
    private void onSaveResult(BaseMessageWrapper wrapper) throws Exception {
        if(wrapper.getSuccess()) {
            if(this.saveListener != null) {
                this.saveListener.onSave(turntableResp);
            }

            ToastUtils.showLongToast(activity, R.string.draw_fan_save_okay);

            dismiss();
        } else {
            ToastUtils.showLongToastText(activity, wrapper.getErrorMessage());
        }
    }

    private void handleSaveError(Throwable e) throws Exception {
        errorHandler.getHandlerFactory().handleError(e);
    }

    /**
     * Empty input is ignored, so an award's text cannot be cleared through the input dialog.
     */
    private void updateAwardText(int position, String text) {
        if(TextUtils.isEmpty(text)) {
            return;
        }

        awards.get(position).setAwardText(text);
        awardAdapter.notifyDataSetChanged();
        this.modified = true;
    }

    /**
     * A bound award (materialId above 0) gets a menu to unbind or preview it. An unbound award
     * opens the material picker instead, and the chosen material goes to applyMaterial for the
     * same position.
     */
    private void onAwardMaterialClick(View clickView, int itemPosition) {
        TurntableAward item = awards.get(itemPosition);
        if(item.getMaterialId() > 0) {
            List<String> menuItems = new ArrayList();
            menuItems.add(activity.getResources().getString(R.string.cancel_bind));
            menuItems.add(activity.getResources().getString(R.string.preview));

            DialogUtils.showListDialog(activity, menuItems, new DialogUtils.DialogCallbackAdapter() {
                @Override
                public void onDialogConfirm(View cv) {
                    if (!(cv instanceof TextView)) {
                        return;
                    }
                    CharSequence text = ((TextView) cv).getText();
                    if (text == null) {
                        return;
                    }

                    // The chosen action is found by comparing the clicked row's trimmed text with
                    // the two menu strings.
                    String menu = text.toString().trim();
                    if(activity.getResources().getString(R.string.cancel_bind)
                            .equals(menu)) {
                        // Only the id is reset; the award's type stays as it was.
                        item.setMaterialId(0);
                        awardAdapter.notifyDataSetChanged();
                        modified = true;
                    } else if(activity.getResources().getString(R.string.preview).equals(menu)) {
                        if(materialMap == null) {
                            return;
                        }

                        // Preview needs the material in the cache, so if loadMaterials has not
                        // filled it yet the tap does nothing.
                        MaterialResp material = materialMap.get(item.getMaterialId());
                        if(material == null) {
                            return;
                        }

                        // material type 2: image, 3: video
                        if(material.getType() == 2) {
                            if(TextUtils.isEmpty(material.getPath())) {
                                return;
                            }

                            String url = ImageUrlConfig.getGlobalUrl(material.getPath());
                            if(TextUtils.isEmpty(url)) {
                                return;
                            }

                            List<String> previewUrls = new ArrayList();
                            previewUrls.add(url);

                            Rect rect = new Rect();
                            // The tapped image's on-screen rect is passed to the preview, and
                            // index 0 selects its only URL.
                            clickView.getGlobalVisibleRect(rect);
                            BaseRouter.startPreview(activity, rect, 0, previewUrls.toArray(new String[0]));
                        } else if(material.getType() == 3) {
                            BaseRouter.startPreviewVideo(activity, material.getPath(), material.getCover());
                        }
                    }
                }
            });
        } else {
            ChatroomMaterialSelDialog sd = new ChatroomMaterialSelDialog(activity);
            sd.setMaterialSelectListener((mr) -> {
                applyMaterial(itemPosition, mr);
            });

            // Window attributes are changed after show, sizing the picker to full width and to
            // this dialog's measured ll_panel height.
            sd.show();

            Window window = sd.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = this.findViewById(R.id.ll_panel).getMeasuredHeight();

            window.setAttributes(lp);
        }
    }

    private void submitSettings(View btnView) {
        // The button stays unclickable until doFinally runs, which happens on both success and
        // error, so a second save cannot start while one is pending.
        btnView.setClickable(false);
        DialogUtils.getInstance().showLoading(activity);
        // The working award list is attached to the response only at save time.
        turntableResp.setAwards(awards);

        Disposable disposableObserver = wheelModel
                .saveTurntable(turntableResp)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                    btnView.setClickable(true);
                })
                .subscribe(b -> onSaveResult(b), e -> handleSaveError(e));
        // Tracked so that dismissing the dialog disposes a save that is still in flight.
        addDisposable(disposableObserver);
    }

    /**
     * Confirming closes the dialog without saving, while the dialog_back button leaves the user
     * editing.
     */
    private void confirmDiscard() {
        String message = CommonUtils.getStringRes(activity, R.string.record_exit_msg);
        String cancelText = CommonUtils.getStringRes(activity, R.string.dialog_back);
        String confirmText = CommonUtils.getStringRes(activity, R.string.default_done);
        DialogUtils.showOptionalCancelDialog(activity, "", message, cancelText, confirmText, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View v) {
                dismiss();
            }
        });
    }

    private void inputAwardText(int itemPosition) {
        InputDialog inputDialog = new InputDialog(activity);
        inputDialog.setConfirmListener((content) -> {
            updateAwardText(itemPosition, content);
        });
        inputDialog.show();
    }

    /**
     * Shows the gift row for condition 1 and the gold row for condition 2, and hides both for any
     * other value. Gift details appear only when both a gift id and a quantity above 0 are set;
     * otherwise the fields are blanked.
     */
    private void refreshConditionViews() {
        // condition 1: gift, 2: gold
        if(turntableResp.getCondition() == 2 ||
                turntableResp.getCondition() == 1) {
            rlGiftSelect.setVisibility(turntableResp.getCondition() == 1 ? View.VISIBLE : View.GONE);
            ivGiftItemSelect.setVisibility(turntableResp.getCondition() == 1 ? View.VISIBLE : View.GONE);

            rlGoldSelect.setVisibility(turntableResp.getCondition() == 1 ? View.GONE : View.VISIBLE);
            ivGoldItemSelect.setVisibility(turntableResp.getCondition() == 1 ? View.GONE : View.VISIBLE);

            if(turntableResp.getCondition() == 1) {
                if(turntableResp.getGiftId() > 0 && turntableResp.getQuantity() > 0) {
                    tvGiftContent.setText(turntableResp.getGiftName());
                    FrescoUtils.loadSizedAvatar(svGift, turntableResp.getGiftImage(), 300, 300);
                    tvGiftCount.setText("x" + turntableResp.getQuantity());
                } else {
                    tvGiftContent.setText("");
                    svGift.setImageResource(0);
                    tvGiftCount.setText("");
                }
            } else if(turntableResp.getCondition() == 2) {
                if(turntableResp.getGold() > 0) {
                    tvGoldContent.setText(String.valueOf(turntableResp.getGold()));
                } else {
                    tvGoldContent.setText("");
                }
            }
        } else {
            rlGiftSelect.setVisibility(View.GONE);
            ivGiftItemSelect.setVisibility(View.GONE);

            rlGoldSelect.setVisibility(View.GONE);
            ivGoldItemSelect.setVisibility(View.GONE);
        }
    }

    /**
     * A condition of 0 or below fails. Condition 1 needs a gift id and a quantity above 0, and
     * condition 2 needs gold above 0. Any other positive condition passes without further checks,
     * and every failure shows the same tip.
     */
    private boolean validateCondition() {
        if(turntableResp.getCondition() <= 0) {
            ToastUtils.showToast(activity, R.string.draw_fan_settings_tips);
            return false;
        } else if(turntableResp.getCondition() == 1) {
            if(turntableResp.getGiftId() <= 0 || turntableResp.getQuantity() <= 0) {
                ToastUtils.showToast(activity, R.string.draw_fan_settings_tips);
                return false;
            }
        } else if(turntableResp.getCondition() == 2) {
            if(turntableResp.getGold() <= 0) {
                ToastUtils.showToast(activity, R.string.draw_fan_settings_tips);
                return false;
            }
        }

        return true;
    }

    /**
     * Fetches, in one request, the materials of image or video awards that are not cached yet. For
     * example, awards (type 2, id 5), (type 3, id 5), (type 1, id 7) and (type 2, id 9), with 9
     * already cached, request only [5]: the set removes the duplicate 5 and type 1 is skipped.
     */
    private void loadMaterials() {
        List<TurntableAward> awards = turntableResp.getAwards();
        if(awards == null || awards.isEmpty()) {
            return;
        }

        Set<Integer> materialIdSet = new HashSet<>();

        for(TurntableAward award : awards) {
            if((award.getType() != 2 && award.getType() != 3) ||
                award.getMaterialId() <= 0) {
                continue;
            }

            if(materialMap.containsKey(award.getMaterialId())) {
                continue;
            }

            materialIdSet.add(award.getMaterialId());
        }

        if(materialIdSet.isEmpty()) {
            return;
        }

        Disposable disposable = new MaterialLibModel(com.jess.arms.utils.ArmsUtils
                .obtainAppComponentFromContext(activity)
                .repositoryManager())
                .getMaterialsByIds(new ArrayList<>(materialIdSet))
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(w -> onMaterialsLoaded(w), e -> handleMaterialError(e));

        addDisposable(disposable);
    }

    /**
     * Must run before loadMaterials, because onMaterialsLoaded only refreshes the list once
     * awardAdapter exists.
     */
    private void initAwardList() {
        refreshConditionViews();

        RecyclerSetup.setupLinear(mRcyView, activity, false, 1);

        this.awards = new ArrayList<>();
        List<TurntableAward> awards = turntableResp.getAwards();
        if(awards != null && awards.size() > 0) {
            for(TurntableAward award : awards) {
                // An award whose clone throws is logged and left out of the list.
                try {
                    this.awards.add((TurntableAward) award.clone());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 初始化两条空的文字展示
            this.awards.add(new TurntableAward(""));
            this.awards.add(new TurntableAward(""));
        }

        this.awardAdapter = new TurntableAwardAdapter(activity, this.awards);
        this.awardAdapter.setMaterialData(true, materialMap);
        mRcyView.setAdapter(this.awardAdapter);

        this.awardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onAwardChildClick(adapter, view, position);
        });
    }

    /**
     * Entries are keyed by material id, so a later fetch of the same id replaces the cached entry;
     * the list is then redrawn.
     */
    private void onMaterialsLoaded(BaseMessageWrapper wrapper) throws Exception {
        if(wrapper.getSuccess()) {
            List<MaterialResp> data = (List<MaterialResp>) wrapper.getData();
            if(data != null && awardAdapter != null) {
                for(MaterialResp mr : data) {
                    materialMap.put(mr.getId(), mr);
                }

                awardAdapter.notifyDataSetChanged();
            }
        }
    }

    private void handleMaterialError(Throwable e) throws Exception {
        errorHandler.getHandlerFactory().handleError(e);
    }

    /**
     * Deletion keeps at least two awards, and a delete icon that carries a tag is ignored.
     */
    private void onAwardChildClick(SuperBaseAdapter adapter, View view, int position) {
        if(view.getId() == R.id.iv_delete_award && view.getTag() == null) {
            if(awards.size() > 2) {
                awards.remove(position);
                awardAdapter.notifyDataSetChanged();
                modified = true;
            } else {
                ToastUtils.showToastText(activity,
                        CommonUtils.getFormattedIntStringRes(activity, R.string.draw_luck_award_at_least, 2));
            }
        } else if(view.getId() == R.id.iv_image) {
            onAwardMaterialClick(view, position);
        } else if(view.getId() == R.id.tv_title) {
            inputAwardText(position);
        }
    }

    private void onDialogDismissed(DialogInterface d) {
        dispose();
    }

    /**
     * Copies the material's id and type onto the award and caches the material, so a preview works
     * without another fetch.
     */
    private void applyMaterial(int awardIndex, MaterialResp material) {
        if(material == null) {
            return;
        }

        TurntableAward award = awards.get(awardIndex);
        award.setMaterialId(material.getId());
        award.setType(material.getType());

        materialMap.put(material.getId(), material);

        awardAdapter.notifyDataSetChanged();

        modified = true;
    }

    /**
     * Choosing a gift also switches the condition to gift. A null gift or a count of 0 or less
     * changes nothing.
     */
    private void applyGift(SysChatGift gift, int count) {
        if(gift == null || count <= 0) {
            return;
        }

        turntableResp.setCondition(1);
        turntableResp.setGiftId(gift.getId());
        turntableResp.setGiftImage(gift.getImage());
        turntableResp.setGiftName(gift.getName());
        turntableResp.setQuantity(count);
        this.modified = true;
        refreshConditionViews();
    }

    /**
     * Ignores negatives and caps the amount at 2000, so a parsed 2500 becomes 2000 and 150 stays
     * 150. A value of 0 is stored here but later fails validateCondition.
     */
    private void applyGoldInput(String goldContent) {
        if(TextUtils.isEmpty(goldContent)) {
            return;
        }

        int goldInt = CommonUtils.parseIntSafe(goldContent);
        if(goldInt < 0) {
            return;
        }

        goldInt = Math.min(goldInt, 2000);

        turntableResp.setCondition(2);
        turntableResp.setGold(goldInt);

        tvGoldContent.setText(String.valueOf(turntableResp.getGold()));

        this.modified = true;
    }

    /**
     * performClick goes through onViewClick's tab case, so the checkboxes and the panels switch
     * together.
     */
    private void selectLuckTab(){
        cbLuckTab.performClick();
    }

    public void setSaveListener(SaveListener saveListener) {
        this.saveListener = saveListener;
    }

    /**
     * Must be called before the first show. With null, it builds a new response for roomId with
     * type TurntableResp.TYPE_FNAS and an empty material map. Otherwise it clones the given
     * response and reuses that response's material map, or sets a new map on the clone when there
     * is none.
     */
    public void setTurntableResp(TurntableResp turntableResp) {
        if(turntableResp == null) {
            this.turntableResp = new TurntableResp();
            this.turntableResp.setRoomId(roomId);
            this.turntableResp.setType(TurntableResp.TYPE_FNAS);
            materialMap = new HashMap<>();
            this.turntableResp.setMaterialMap((HashMap) materialMap);
        } else {
            try {
                this.turntableResp = (TurntableResp) turntableResp.clone();
                if(turntableResp.getMaterialMap() == null) {
                    materialMap = new HashMap<>();
                    this.turntableResp.setMaterialMap((HashMap) materialMap);
                } else {
                    materialMap = turntableResp.getMaterialMap();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * clear disposes every tracked request but leaves the container usable for later additions.
     */
    public void dispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void show() {
        // Runs before super.show; on the first show, super.show then calls onCreate, which makes
        // its own configureDialogWindow call afterwards.
        DialogUtils.configureDialogWindow(this, R.style.dialogSceenAnimator, Gravity.BOTTOM, true);
        super.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back with unsaved changes opens the discard prompt and is consumed; without changes, the
        // default back handling applies.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && modified) {
            confirmDiscard();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A negative y is a touch above the dialog's window. With unsaved changes every such event
        // is consumed, but only ACTION_DOWN opens the prompt, so one gesture shows it once.
        if(event.getY() < 0 && modified) {
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                confirmDiscard();
            }
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(activity, R.layout.dialog_draw_fan_setting, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        DialogUtils.configureDialogWindow(this, R.style.custom_dialog_animator, Gravity.BOTTOM, true);
        // Keeps the keyboard visible and pans the window rather than resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        initAwardList();
        // The dismiss listener clears disposables, so the material request started next is
        // disposed if the dialog closes first.
        setOnDismissListener(this::onDialogDismissed);
        loadMaterials();
    }

    @OnClick({R.id.ib_close, R.id.cb_task_tab, R.id.cb_luck_tab,
            R.id.ll_gift_item_select, R.id.rl_gift_item_select,
            R.id.ll_gold_item_select, R.id.rl_gold_item_select,
            R.id.ivSaveClick, R.id.iv_special_task, R.id.tvSettingTask})
    void onViewClick(View v) {
        switch (v.getId()) {
            // Save first checks the condition, then switches to the luck tab through post, which
            // runs after this click has been handled.
            case R.id.ivSaveClick:
                if(validateCondition()) {
                    cbLuckTab.post(() -> selectLuckTab());
                }
                break;
            case R.id.tvSettingTask:
                if(!validateCondition()){
                    return;
                }
                String title = CommonUtils.getStringRes(activity, R.string.draw_fan_save_confirm);
                String msg = CommonUtils.getStringRes(activity, R.string.draw_fan_save_confirm_msg);
                String cancelText = CommonUtils.getStringRes(activity, R.string.dialog_back);
                String confirmText = CommonUtils.getStringRes(activity, R.string.default_done);
                DialogUtils.showOptionalCancelDialog(activity, title, msg, cancelText, confirmText, new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View v2) {
                        // The original clicked view v is passed, not the prompt's view, so the
                        // save button itself is disabled during the request.
                        submitSettings(v);
                    }
                });
                break;
            case R.id.ib_close:
                if(modified) {
                    confirmDiscard();
                } else {
                    dismiss();
                }
                break;
            // The two checkboxes act as tabs: the clicked one is checked and its panel shown, and
            // the other is unchecked and its panel hidden.
            case R.id.cb_task_tab:
            case R.id.cb_luck_tab:
                boolean selectTaskTab = v.getId() == R.id.cb_task_tab;
                cbTaskTab.setChecked(selectTaskTab);
                cbLuckTab.setChecked(!selectTaskTab);
                llTask.setVisibility(selectTaskTab ? View.VISIBLE : View.GONE);
                llLuck.setVisibility(selectTaskTab ? View.GONE : View.VISIBLE);
                break;
            case R.id.rl_gift_item_select:
                ChatroomGiftSelectDialog sd = new ChatroomGiftSelectDialog(activity);
                // An existing gift and its count are preselected in the picker.
                if(turntableResp.getGiftId() > 0) {
                    sd.setInitialSelection(turntableResp.getGiftId(), turntableResp.getQuantity());
                }
                sd.setOnGiftSelectedListener((gift, count) -> {
                    applyGift(gift, count);
                });
                sd.show();

                Window window = sd.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = this.findViewById(R.id.ll_panel).getMeasuredHeight();

                window.setAttributes(lp);
                break;
            // Only switches the condition; stored gift or gold values stay, and modified is not
            // set.
            case R.id.ll_gift_item_select:
                turntableResp.setCondition(1);
                refreshConditionViews();
                break;
            case R.id.rl_gold_item_select:
                InputDialog inputDialog = new InputDialog(activity);
                // Numeric input of up to 4 digits; the 2000 cap is applied in applyGoldInput.
                inputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputDialog.setHint("1-2000");
                inputDialog.setMaxLength(4);
                inputDialog.setConfirmListener((content) -> {
                    applyGoldInput(content);
                });
                inputDialog.show();
                break;
            case R.id.ll_gold_item_select:
                turntableResp.setCondition(2);
                refreshConditionViews();
                break;
            case R.id.iv_special_task:
                // Adding awards stops at 20.
                if(awards.size() < 20) {
                    awards.add(new TurntableAward(""));
                    modified = true;

                    awardAdapter.notifyDataSetChanged();
                    mRcyView.smoothScrollToPosition(awards.size());
                } else {
                    ToastUtils.showToastText(activity,
                            CommonUtils.getFormattedIntStringRes(activity, R.string.draw_fan_settings_max, 20));
                }
                break;
        }
    }

    public interface SaveListener {
        void onSave(TurntableResp resp);
    }
}
