/*
 * Presents the chatroom guard tiers as tabs, one per ChatroomGuardType constant, and reports the
 * chosen tier through OnGuardSelectedListener when the bound click view is tapped. onCreate reads
 * the stored ChatroomGuard rows from LitePal. setupTabs then builds the tabs, selects the tab for
 * selectedLevel and fills in the display. updateGuardDisplay maps the current tab to images, seat
 * and medal text, and a price, preferring a stored guard price over the enum default. The tab
 * index is used as an index into ChatroomGuardType.values() throughout, so the enum order sets the
 * tab order.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.entity.chatroom.ChatroomGuard;
import net.mitetec.live.entity.chatroom.ChatroomGuardType;
import net.mitetec.live.widget.BaseCommonTabLayout;

import org.litepal.LitePal;

public class ChatroomGuardSelDialog extends Dialog {

    private Activity activity;
    @BindView(2131298881)
    BaseCommonTabLayout commonTabLayout;
    @BindView(2131297120)
    ImageView ivLeft;
    @BindView(2131297122)
    ImageView ivRight;

    @BindView(2131299553)
    TextView tvLeftSeat;
    @BindView(2131299555)
    TextView tvRightSeat;

    @BindView(2131299720)
    TextView tvUsername;

    @BindView(2131299460)
    TextView tvGoldPrice;
    @BindView(2131297001)
    SimpleDraweeView svHead;
    @BindView(2131297457)
    RelativeLayout layoutTop;

    /**
     * 1-based tab choice; setupTabs is the only reader, so it must be set before onCreate. For
     * example, level 2 selects tab index 1.
     */
    private int selectedLevel = 1;
    private OnGuardSelectedListener guardListener;


    /**
     * Loaded once in onCreate and null before then, which updateGuardDisplay checks for.
     */
    private List<ChatroomGuard> guards;
    private ChatroomGuardType[] guardTypes;

    public ChatroomGuardSelDialog(Activity activity) {
        super(activity, 2131886843);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493124, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        guards = LitePal.findAll(ChatroomGuard.class);
        setupTabs();
    }

    private void setupTabs() {
        ArrayList<CustomTabEntity> guardList = new ArrayList<>();
        // Kept in a field so that click handling and the display can map a tab index back to its
        // type; each tab title is the type's getGuard text.
        guardTypes = ChatroomGuardType.values();
        for (int i = 0; i < guardTypes.length; i++) {
            guardList.add(new GuardTabItem(guardTypes[i].getGuard()));
        }
        commonTabLayout.setTabData(guardList);
        commonTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateGuardDisplay();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The display is filled by a direct call, so it does not depend on a tab-select event
        // firing.
        commonTabLayout.setCurrentTab(selectedLevel - 1);
        updateGuardDisplay();
        // Shows the name of the user in seat 0, falling back to mUser.userName. The text is left
        // unchanged if the seat is null or both names are empty.
        ChatRoomSeatInfo info = ChatroomService.getSeats().get(0);
        if (info != null) {
            if (!TextUtils.isEmpty(info.getUserName())) {
                tvUsername.setText(info.getUserName());
            } else if (info.mUser != null && !TextUtils.isEmpty(info.mUser.userName)) {
                tvUsername.setText(info.mUser.userName);
            }
        }
    }

    //监听控件的点击事件
    @OnClick({2131296448})
    void onViewClick(View view) {
        // The listener receives the type at the current tab index, then the dialog closes whether
        // or not a listener is set.
        if (view.getId() == 2131296448) {
            if (guardListener != null) {
                guardListener.onGuardSelected(guardTypes[commonTabLayout.getCurrentTab()]);
            }
            dismiss();
        }
    }

    /**
     * For GOLD, SLIVER and COPPER this picks the left and right images, a top background and a
     * starting price from the enum's gold. The seat text is the type's guard text followed by "位",
     * and the right text is its medal.
     */
    private void updateGuardDisplay() {
        int currentTypeId = guardTypes[commonTabLayout.getCurrentTab()].getId();
        int guardLeft, guardRight;
        int gold = 0;
        Drawable drawable = null;
        if (currentTypeId == ChatroomGuardType.GOLD.getId()) {
            guardLeft = 2131230926;
            guardRight = 2131230927;
            gold = ChatroomGuardType.GOLD.getGold();
            drawable = activity.getResources().getDrawable(2131230928);
        } else if (currentTypeId == ChatroomGuardType.SLIVER.getId()) {
            guardLeft = 2131231050;
            guardRight = 2131231051;
            gold = ChatroomGuardType.SLIVER.getGold();
            drawable = activity.getResources().getDrawable(2131231052);
        } else if (currentTypeId == ChatroomGuardType.COPPER.getId()) {
            guardLeft = 2131230905;
            guardRight = 2131230906;
            gold = ChatroomGuardType.COPPER.getGold();
            drawable = activity.getResources().getDrawable(2131230913);
        } else {
            guardLeft = 0;
            guardRight = 0;
        }
        ivLeft.setImageDrawable(activity.getResources().getDrawable(guardLeft));
        ivRight.setImageDrawable(activity.getResources().getDrawable(guardRight));
        for (ChatroomGuardType guardType : ChatroomGuardType.values()) {
            if (guardType.getId() == currentTypeId) {
                tvLeftSeat.setText(guardType.getGuard() + "位");
                tvRightSeat.setText(guardType.getMedal());
                break;
            }
        }

        // A stored guard with the same type id overrides the price, and the first match wins. For
        // example, a stored row with gold 500 shows 500 instead of the enum value.
        if (this.guards != null) {
            for (ChatroomGuard g : guards) {
                if (currentTypeId == g.getTypeId()) {
                    gold = g.getGold();
                    break;
                }
            }
        }

        tvGoldPrice.setText(String.valueOf(gold));
        // The background changes only for the three known types; otherwise the previous one
        // remains.
        if (drawable != null) {
            layoutTop.setBackground(drawable);
        }
    }

    public void setOnGuardSelectedListener(OnGuardSelectedListener listener) {
        this.guardListener = listener;
    }

    /**
     * Levels outside 1 to 3 are ignored, keeping the previous value, which defaults to 1.
     */
    public void setSelectedLevel(int level) {
        if (level > 0 && level < 4) {
            this.selectedLevel = level;

        }
    }

    /**
     * A text-only tab: both icon getters return 0.
     */
    private class GuardTabItem implements CustomTabEntity {
        private String title;

        public GuardTabItem(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }

    @Override
    public void show() {
        // The window is configured before super.show, which on the first call also runs onCreate.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    public interface OnGuardSelectedListener {
        void onGuardSelected(ChatroomGuardType guardType);
    }
}
