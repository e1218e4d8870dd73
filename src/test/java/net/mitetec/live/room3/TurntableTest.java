/*
 * Robolectric tests of the room turntable against a stubbed backend. Each test logs in a user and
 * builds a room row; the fans tests also seed a turntable row before the room opens. The host test
 * reaches the setting through the games dialog, names awards through InputDialog with edit, saves,
 * and spins the wheel found last on the room's root layout. Results are read from the stub's
 * turntable rows and, for the spin, from shownToast. The other tests open the fans setting, the
 * wheel's close button or the winner records, then check dialogs and stored rows.
 */
package net.mitetec.live.room3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.room.Room;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.ChatroomGames;
import net.mitetec.live.widget.dialog.ChatroomGiftSelectDialog;
import net.mitetec.live.widget.dialog.DrawFanSettingDialog;
import net.mitetec.live.widget.dialog.DrawHostSettingDialog;
import net.mitetec.live.widget.dialog.DrawLuckyRecordDialog;
import net.mitetec.live.widget.dialog.InputDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.backend.BackendStub;

import static net.mitetec.live.room.Room.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The room's host opens the turntable from the games, names its two awards and saves it; the wheel shows in the
 * room and a spin names one of the awards. The owner of a room with an open fans turntable sets its entry to gold and saves it,
 * and is asked before an added award row is dropped. A guest sees the fans turntable's winners once, also after a refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class TurntableTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** Taps the text, then types the value into the input dialog it opens. */
    static void edit(View text, String value) throws Exception {
        // Waits up to 20 s for the input dialog; the value is set on its field directly, so no key
        // events are typed.
        Room.click(text);
        assertTrue("input", Room.waitUntil(() -> Games.dialog(InputDialog.class) != null, 20000));
        InputDialog input = Games.dialog(InputDialog.class);
        ((TextView) input.findViewById(R.id.et_comment_2)).setText(value);
        Room.click(input.findViewById(R.id.tv_confirm_content));
    }

    /** The text of the last toast shown as a view, or "". */
    static String shownToast() {
        // Reads the text from the toast's own view, not its message; with no toast or no TextView
        // view it returns the empty string, so startsWith never meets null.
        Toast t = ShadowToast.getLatestToast();
        return t != null && t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : "";
    }

    @Test
    public void hostSavesTwoAwardsAndSpinsToOne() throws Exception {
        // Start settings put the prize-draw VIP range at 0 to 10.
        BackendStub.put("app/getStartSetting", row("CashCowOrChatroomPrizeDrawMinVipLevel", "0", "CashCowOrChatroomPrizeDrawMaxVipLevel", "10"));
        long me = Games.login("13300002501");
        // Both modes are on; the games dialog is then expected to hold three tiles, the turntable
        // last.
        long id = Room.room(me, "prizeDrawMode", true, "cashCowMode", true);
        // A roomRole row for the user in this room, stored before the room opens.
        BackendStub.put("roomRole", row("roomId", id, "userCode", me, "role", 120));
        ChatroomActivity room = Room.open(id);
        assertTrue("games button", Room.waitUntil(() -> room.findViewById(R.id.iv_games_2).isShown(), 20000));
        AppStart.tap(room, R.id.iv_games_2);
        assertTrue("games", Room.waitUntil(() -> Games.dialog(ChatroomGames.class) != null, 20000));
        String turntable = RuntimeEnvironment.getApplication().getString(R.string.chatroom_games_text_3);
        View games = Games.dialog(ChatroomGames.class).getWindow().getDecorView();
        RecyclerView tiles = Room.find(games, RecyclerView.class);
        // The count is taken from the list's children, so the wait ends only once three tiles are
        // laid out.
        assertTrue("tiles", Room.waitUntil(() -> Room.shown(games) != null && tiles.getChildCount() == 3, 20000));
        View last = tiles.getChildAt(2); // the host's turntable comes after the room's games
        assertEquals(turntable, ((TextView) last.findViewById(R.id.tv_title)).getText().toString());
        Room.click(last.findViewById(R.id.chatroom_games_view));

        assertTrue("host setting", Room.waitUntil(() -> Games.dialog(DrawHostSettingDialog.class) != null, 20000));
        DrawHostSettingDialog setting = Games.dialog(DrawHostSettingDialog.class);
        RecyclerView list = setting.findViewById(R.id.rcy_view);
        List<View> rows = new ArrayList<>();
        // Rows without a tv_title are skipped; the wait ends only when exactly two award rows are
        // laid out.
        assertTrue("two awards to name", Room.waitUntil(() -> {
            Room.shown(list);
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i).findViewById(R.id.tv_title) != null) rows.add(list.getChildAt(i));
            return rows.size() == 2;
        }, 20000));
        // Names the first award Sing and the second Dance; the saved order is checked below.
        edit(rows.get(0).findViewById(R.id.tv_title), "Sing");
        edit(rows.get(1).findViewById(R.id.tv_title), "Dance");
        Room.click(setting.findViewById(R.id.draw_fan_setting_view_2));
        // The dialog closing is taken as the save being done.
        assertTrue("saved", Room.waitUntil(() -> !setting.isShowing(), 20000));
        // The last turntable row is the one just saved; its awards are mapped to awardText and
        // must read [Sing, Dance] in that order.
        List<Map<String, Object>> saved = BackendStub.rows("turntable");
        assertEquals(saved.toString(), "[Sing, Dance]", ((List<?>) saved.get(saved.size() - 1).get("awards")).stream()
                .map(a -> ((Map<?, ?>) a).get("awardText")).collect(Collectors.toList()).toString());

        ViewGroup host = room.findViewById(R.id.root_layout);
        // The wheel is taken as the root layout's last child, so any view added to the root after
        // it would break this lookup.
        View wheel = host.getChildAt(host.getChildCount() - 1); // the turntable the presenter put on the room's root
        assertTrue("wheel in the room", Room.shown(wheel.findViewById(R.id.award_layout)).containsAll(Arrays.asList("Sing", "Dance")));
        Room.click(wheel.findViewById(R.id.btn_draw));
        // The spin toast is this prefix, a newline and an award name, so either award passes.
        String prefix = RuntimeEnvironment.getApplication().getString(R.string.turntable_turn_to_reward);
        assertTrue("spin result", Room.waitUntil(() -> shownToast().startsWith(prefix), 20000));
        assertTrue(shownToast(), shownToast().equals(prefix + "\nSing") || shownToast().equals(prefix + "\nDance"));
    }

    @Test
    public void ownerSetsFansTurntableEntryToGold() throws Exception {
        long me = Games.login("13300002502");
        long id = Room.room(me);
        // A turntable row for this room with type 1, open 1, editAble true and two awards, stored
        // before the room opens.
        BackendStub.put("turntable", row("roomId", id, "userCode", me, "type", 1, "open", 1, "editAble", true,
                "awards", Arrays.asList(row("awardText", "Sing"), row("awardText", "Dance"))));
        ChatroomActivity room = Room.open(id);
        // findViewById may return null until the room has loaded the turntable, hence the null
        // check before isShown.
        assertTrue("the open fans turntable in the room", Room.waitUntil(() -> room.findViewById(R.id.btn_setting) != null
                && room.findViewById(R.id.btn_setting).isShown(), 20000));
        Room.click(room.findViewById(R.id.btn_setting));
        assertTrue("fans setting", Room.waitUntil(() -> Games.dialog(DrawFanSettingDialog.class) != null, 20000));
        DrawFanSettingDialog setting = Games.dialog(DrawFanSettingDialog.class);
        // Selects the gold entry; its value is then edited to 100.
        Room.click(setting.findViewById(R.id.ll_gold_item_select));
        edit(setting.findViewById(R.id.rl_gold_item_select), "100");
        Room.click(setting.findViewById(R.id.tvSettingTask));
        // Confirms the question the save opens.
        Room.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm));
        assertTrue("saved", Room.waitUntil(() -> !setting.isShowing(), 20000));
        Map<String, Object> saved = BackendStub.rows("turntable").get(BackendStub.rows("turntable").size() - 1);
        // The saved row must hold type 1, condition 2 and gold 100, each read as a Long.
        assertEquals(Arrays.asList(1L, 2L, 100L), Arrays.asList(saved.get("type"), saved.get("condition"), saved.get("gold")));
    }

    @Test
    public void giftEntryOfTenStillTakesACustomCount() throws Exception {
        long me = Games.login("13300002503");
        long id = Room.room(me);
        // put returns the stored row, whose id is then used as the turntable's giftId.
        Object gift = BackendStub.put("gift", row("name", "Rose", "gold", 20, "image", "rose.png")).get("id");
        // A gift entry of ten Roses: condition 1 with giftId, giftName and quantity 10.
        BackendStub.put("turntable", row("roomId", id, "userCode", me, "type", 1, "open", 1, "editAble", true,
                "condition", 1, "giftId", gift, "giftName", "Rose", "quantity", 10,
                "awards", Arrays.asList(row("awardText", "Sing"), row("awardText", "Dance"))));
        ChatroomActivity room = Room.open(id);
        assertTrue("the open fans turntable in the room", Room.waitUntil(() -> room.findViewById(R.id.btn_setting) != null
                && room.findViewById(R.id.btn_setting).isShown(), 20000));
        Room.click(room.findViewById(R.id.btn_setting));
        assertTrue("fans setting", Room.waitUntil(() -> Games.dialog(DrawFanSettingDialog.class) != null, 20000));
        Room.click(Games.dialog(DrawFanSettingDialog.class).findViewById(R.id.rl_gift_item_select));
        assertTrue("the gifts", Room.waitUntil(() -> Games.dialog(ChatroomGiftSelectDialog.class) != null
                && Room.shown(Games.dialog(ChatroomGiftSelectDialog.class).getWindow().getDecorView()).contains("Rose"), 20000));
        // The other-count button must still open the input dialog although the stored count is 10.
        Room.click(Games.dialog(ChatroomGiftSelectDialog.class).findViewById(R.id.tv_count_other));
        assertTrue("the custom count asked", Room.waitUntil(() -> Games.dialog(InputDialog.class) != null, 20000));
    }

    @Test
    public void ownerClosesFansTurntableOnTheServer() throws Exception {
        // The same phone as the next test; each test makes its own room, so the room id tells
        // their turntable rows apart.
        long me = Games.login("13300002503");
        long id = Room.room(me);
        BackendStub.put("turntable", row("roomId", id, "userCode", me, "type", 1, "open", 1, "editAble", true,
                "awards", Arrays.asList(row("awardText", "Sing"), row("awardText", "Dance"))));
        ChatroomActivity room = Room.open(id);
        assertTrue("the open fans turntable in the room", Room.waitUntil(() -> room.findViewById(R.id.btn_setting) != null
                && room.findViewById(R.id.btn_setting).isShown(), 20000));
        ViewGroup host = room.findViewById(R.id.root_layout);
        // The close button sits on the wheel, the last child of the root layout.
        Room.click(host.getChildAt(host.getChildCount() - 1).findViewById(R.id.btn_close));
        Room.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm));
        // Passes once any turntable row of this room has open set to 0.
        assertTrue("closed on the server", Room.waitUntil(() -> BackendStub.rows("turntable").stream()
                .anyMatch(t -> ((Number) t.get("roomId")).longValue() == id && ((Number) t.get("open")).intValue() == 0), 20000));
    }

    @Test
    public void ownerAddingAnAwardRowIsAskedBeforeClosing() throws Exception {
        long me = Games.login("13300002503");
        long id = Room.room(me);
        BackendStub.put("turntable", row("roomId", id, "userCode", me, "type", 1, "open", 1, "editAble", true,
                "awards", Arrays.asList(row("awardText", "Sing"), row("awardText", "Dance"))));
        ChatroomActivity room = Room.open(id);
        assertTrue("the open fans turntable in the room", Room.waitUntil(() -> room.findViewById(R.id.btn_setting) != null
                && room.findViewById(R.id.btn_setting).isShown(), 20000));
        Room.click(room.findViewById(R.id.btn_setting));
        assertTrue("fans setting", Room.waitUntil(() -> Games.dialog(DrawFanSettingDialog.class) != null, 20000));
        DrawFanSettingDialog setting = Games.dialog(DrawFanSettingDialog.class);
        // Adds a special-task award row, then tries to close the setting.
        Room.click(setting.findViewById(R.id.iv_special_task));
        Room.click(setting.findViewById(R.id.ib_close));
        // Checked at once, with no wait: the setting must still be showing.
        assertTrue("the added row is not dropped unasked", setting.isShowing());
        String ask = RuntimeEnvironment.getApplication().getString(R.string.record_exit_msg);
        // The latest dialog must carry the exit question's text.
        assertTrue("asked first", !Room.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ask).isEmpty());
    }

    @Test
    public void winnersAreListedOnceAfterARefresh() throws Exception {
        Games.login("13300002504");
        // The room is owned by another userCode, so the logged-in user enters it as a guest.
        long id = Room.room(990251);
        BackendStub.put("turntable", row("roomId", id, "userCode", 990251, "type", 1, "open", 1,
                "awards", Arrays.asList(row("awardText", "Sing"), row("awardText", "Dance"))));
        // One winner row; the list must show it once, before and after a refresh.
        BackendStub.put("chatroom/turntable/winnerList", row("nickname", "Winner251", "awardText", "Sing"));
        ChatroomActivity room = Room.open(id);
        assertTrue("the fans turntable's records", Room.waitUntil(() -> room.findViewById(R.id.tv_draw_record) != null
                && room.findViewById(R.id.tv_draw_record).isShown(), 20000));
        Room.click(room.findViewById(R.id.tv_draw_record));
        assertTrue("records", Room.waitUntil(() -> Games.dialog(DrawLuckyRecordDialog.class) != null, 20000));
        DrawLuckyRecordDialog records = Games.dialog(DrawLuckyRecordDialog.class);
        View list = records.getWindow().getDecorView();
        assertTrue("the winner", Room.waitUntil(() -> Room.shown(list) != null && Room.withText(list, "Winner251").size() == 1, 20000));
        records.onRefresh();
        // Waits 5 s for Winner251 to show more than once; the test passes only when that never
        // happens.
        assertTrue("the winner once", !Room.waitUntil(() -> Room.shown(list) != null && Room.withText(list, "Winner251").size() > 1, 5000));
    }
}
