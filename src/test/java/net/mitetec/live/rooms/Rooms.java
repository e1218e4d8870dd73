package net.mitetec.live.rooms;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.AdapterViewPager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.superrecycleview.superlibrary.adapter.BaseRecyclerAdapter;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.pk.PKRoomResp;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.entity.user.ListRecentlyRoomResp;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatRoomListFragment;
import net.mitetec.live.ui.chatroom.MainChatroomBaseFragment;
import net.mitetec.live.ui.chatroom.MainChatroomHomeFragment;
import net.mitetec.live.ui.chatroom.create.CreateNormalRoomFragment;
import net.mitetec.live.ui.chatroom.create.CreateRoomBaseActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

import stubs.backend.BackendStub;

/** Shared steps of the room tests: the room catalog on the backend, waiting, finding what a screen shows. */
final class Rooms {
    static final int TAB_CHAT = 9801, TAB_GROUP = 9802, TAB_PAGED = 9803, TAG_CHAT = 9811, TAG_GROUP = 9812, TYPE_CHAT = 9821, TYPE_GROUP = 9822;

    private Rooms() {
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Room tabs, tags and types as the backend serves them at start (once per backend), and a start setting. */
    static void catalog() {
        if (BackendStub.rows("common/listChatroomTabs").stream().noneMatch(r -> Long.valueOf(TAB_CHAT).equals(r.get("id")))) {
            BackendStub.put("common/listChatroomTabs", row("id", TAB_CHAT, "tab", "RoomsChat", "roomType", 1, "seq", 1));
            BackendStub.put("common/listChatroomTabs", row("id", TAB_GROUP, "tab", "RoomsGroup", "roomType", 2, "seq", 2));
            BackendStub.put("common/listChatroomTabs", row("id", TAB_PAGED, "tab", "RoomsPaged", "roomType", 1, "seq", 3));
            BackendStub.put("common/listChatroomTags", row("id", TAG_CHAT, "tag", "Talk", "tabId", TAB_CHAT, "roomType", 1));
            BackendStub.put("common/listChatroomTags", row("id", TAG_GROUP, "tag", "Friends", "tabId", TAB_GROUP, "roomType", 2));
            BackendStub.put("common/listChatroomTypes", row("id", 9823, "type", "Tagless", "tabs", Arrays.asList(9804), "roomType", 1));
            BackendStub.put("common/listChatroomTypes", row("id", TYPE_CHAT, "type", "Voice chat", "tabs", Arrays.asList(TAB_CHAT), "roomType", 1));
            BackendStub.put("common/listChatroomTypes", row("id", TYPE_GROUP, "type", "Group chat", "tabs", Arrays.asList(TAB_GROUP), "roomType", 2));
        }
        BackendStub.put("app/getStartSetting", row("pkFlag", 1, "isShowRank", 1, "weekRankShow", 0));
    }

    /** The permissions the room screens ask for, granted as the user does. */
    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** From the main screen's rooms tab, the create button: the create screen. */
    static Activity openCreate(Activity main) throws Exception {
        fragment(main, MainChatroomBaseFragment.class).getView().findViewById(R.id.iv_right).performClick();
        Activity create = AppStart.await(CreateRoomBaseActivity.class, 15000);
        if (!(create instanceof CreateRoomBaseActivity)) throw new AssertionError("the create screen did not open: " + create);
        return create;
    }

    /** The create screen's page for this room type, shown; waits until its room modes are filled. */
    static CreateNormalRoomFragment page(Activity create, int roomType) throws Exception {
        List<Fragment> pages = ((FragmentActivity) create).getSupportFragmentManager().getFragments();
        for (int i = 0; i < pages.size(); i++) {
            Fragment f = pages.get(i);
            if (f instanceof CreateNormalRoomFragment && f.getArguments().getInt("roomType") == roomType) {
                ((ViewPager) create.findViewById(R.id.view_pager)).setCurrentItem(i);
                if (!waitUntil(() -> ((ViewGroup) f.getView().findViewById(R.id.flow_layout_mode)).getChildCount() > 0, 15000)) {
                    throw new AssertionError("the create page for room type " + roomType + " got no room modes");
                }
                return (CreateNormalRoomFragment) f;
            }
        }
        throw new AssertionError("no create page for room type " + roomType);
    }

    /** On a create page, taps the room mode of this name (other tests' modes may be listed too). */
    static void mode(Fragment page, String name) {
        ViewGroup modes = page.getView().findViewById(R.id.flow_layout_mode);
        for (int i = 0; i < modes.getChildCount(); i++) {
            TextView mode = modes.getChildAt(i).findViewById(R.id.tv_content);
            if (mode.getText().toString().equals(name)) {
                mode.performClick();
                return;
            }
        }
        throw new AssertionError("no room mode " + name);
    }

    /** On a create page: picks the file as cover in the gallery the app opens (tap on the cover, then the picker's result). */
    static void pickCover(Activity create, Fragment page, File image) throws Exception {
        page.getView().findViewById(R.id.sdv_room_avatar).performClick();
        Intent gallery = null;
        for (long end = System.currentTimeMillis() + 3000; gallery == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (ShadowActivity.IntentForResult started; (started = shadowOf(create).getNextStartedActivityForResult()) != null; ) {
                if (started.requestCode == PictureConfig.CHOOSE_REQUEST) gallery = started.intent;
            }
        }
        LocalMedia media = new LocalMedia();
        media.setPath(image.getAbsolutePath());
        media.setMimeType("image/png");
        AppStart.picked(create, gallery, media);
    }

    /** A small image file in the app's cache. */
    static File image(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        return f;
    }

    /** Runs the app (main looper, started activities) until the condition holds; false if it never did. */
    static boolean waitUntil(BooleanSupplier condition, long millis) throws Exception {
        return AppStart.waitUntil(condition, millis);
    }

    /** The rooms tab's list page for this tab id (-1: the page of all rooms), or null. */
    static ChatRoomListFragment listPage(MainChatroomHomeFragment home, int tabId) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ChatRoomListFragment && f.getArguments().getInt("TABID") == tabId && f.getView() != null) return (ChatRoomListFragment) f;
        }
        return null;
    }

    /** Shows the rooms tab's page of this tab (-1: all rooms), as a swipe to it does. */
    static void show(MainChatroomHomeFragment home, int tabId) throws Exception {
        if (!waitUntil(() -> listPage(home, tabId) != null, 15000)) throw new AssertionError("no rooms tab page for tab " + tabId);
        ViewPager pager = home.getView().findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (((AdapterViewPager) pager.getAdapter()).getItem(i) == listPage(home, tabId)) pager.setCurrentItem(i);
        }
    }

    /** The rows a list page of the rooms tab shows: room names and "[banner]". */
    static List<String> rows(MainChatroomHomeFragment home, int tabId) {
        ChatRoomListFragment page = listPage(home, tabId);
        return names(page == null ? null : page.getView(), R.id.rcy_view);
    }

    /** The room names a list page of the rooms tab shows (banner rows left out). */
    static List<String> cards(MainChatroomHomeFragment home, int tabId) {
        List<String> names = rows(home, tabId);
        names.remove("[banner]");
        return names;
    }

    /** The first fragment of this class in the activity, searched through child fragments. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), cls);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager().getFragments(), cls);
                if (child != null) return child;
            }
        }
        return null;
    }

    /** The names of the rows the recycler view of this id under the root holds (rooms, recent rooms, PK pairs, users). */
    static List<String> names(View root, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = root == null ? null : root.findViewById(id);
        if (rv == null || !(rv.getAdapter() instanceof BaseRecyclerAdapter)) return out;
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object item;
            try {
                item = adapter.getItem(i);
            } catch (RuntimeException e) {
                continue; // header or footer rows
            }
            if (item instanceof ListRoomInfo) out.add(((ListRoomInfo) item).getType() == 1 ? "[banner]" : ((ListRoomInfo) item).getName());
            else if (item instanceof ListRecentlyRoomResp) out.add(((ListRecentlyRoomResp) item).getRoomName());
            else if (item instanceof PKRoomResp) out.add(((PKRoomResp) item).getG1Name() + " vs " + ((PKRoomResp) item).getG2Name());
            else if (item instanceof AppUserInfoBasic) out.add(((AppUserInfoBasic) item).getNickname());
            else if (item instanceof AppUserInfoWithRankResp) out.add(((AppUserInfoWithRankResp) item).getNickname());
        }
        return out;
    }
}
