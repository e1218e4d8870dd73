/*
 * Robolectric tests that open MMBeautyActivity from the order preview's iv_setting button and
 * inspect the PanelFragment it hosts through its tab and data RecyclerViews. The static helpers
 * find the panel, its lists and its sticker items, and return null or an empty list while the
 * panel is not there yet, so tests can poll them with Live.waitUntil; BeautySettingsTest reuses
 * them. Each test logs in with its own registered phone number and waits for the config copy
 * before opening screens.
 */
package net.mitetec.live.beauty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.config_type.Data;
import com.galravan.config_type.TabData;
import com.galravan.extension.ui.BeautyPanelFragment;
import com.galravan.extension.ui.PanelFragment;
import com.galravan.extension.ui.StickerPanelFragment;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.beauty_mm.MMBeautyActivity;
import net.mitetec.live.room.Room;
import net.mitetec.live.room2.Live;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.BackendStub;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The call preview's beauty button opens MMBeautyActivity; its panel lists the tabs while the licence refuses. */
@RunWith(RobolectricTestRunner.class)
public class BeautyScreensTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** The app's start copies the panel config it ships (assets/cosmos) under files/mmbeauty/cosmos. */
    public static void configCopied() throws Exception {
        // Has no @Test annotation, so JUnit does not run it on its own; tests call it to wait up
        // to 15 s for the copy to finish.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmbeauty/cosmos/config.json");
        assertTrue(AppStart.waitUntil(f::exists, 15000));
    }

    static PanelFragment panel(Activity a) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Returns the first PanelFragment among the activity's fragments, or null before one
            // is added.
            if (f instanceof PanelFragment) return (PanelFragment) f;
        }
        return null;
    }

    static RecyclerView items(Activity a) {
        PanelFragment p = panel(a);
        // Null until the panel exists and has a view.
        return p == null || p.getView() == null ? null : p.getView().findViewById(R.id.data_recycler_view);
    }

    /** The beauty panel's tabs as the panel holds them. */
    static List<TabData> panelTabs(Activity a) {
        // Assumes the panel's first child fragment is the BeautyPanelFragment; it throws if the
        // panel is missing or the order differs.
        return ((BeautyPanelFragment) panel(a).getChildFragmentManager().getFragments().get(0)).getTabDataList();
    }

    static int tabs(PanelFragment p) {
        RecyclerView tabs = p.getView().findViewById(R.id.tab_recycler_view);
        // Zero while the tab list has no adapter yet.
        return tabs.getAdapter() == null ? 0 : tabs.getAdapter().getItemCount();
    }

    /** The view of a list's item, scrolled into sight. */
    static View shown(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        // RecyclerView lays out after the scroll, so the holder is polled for up to 8 s.
        assertTrue(Live.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 8000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void previewOpensBeautyPanelWithItsTabs() throws Exception {
        AppStart.loginRegistered("13300004201");
        Live.grant();
        configCopied();
        Activity preview = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), TaskOrderSettingActivity.class)
                .putExtra("isCanDispatch", false), 500);
        AppStart.tap(preview, R.id.iv_setting);
        Activity beauty = AppStart.await(MMBeautyActivity.class, 20000);
        // Three tabs must appear within 8 s; the panel and its view are checked again on each poll
        // because they appear later.
        assertTrue(Live.waitUntil(() -> panel(beauty) != null && panel(beauty).getView() != null
                && tabs(panel(beauty)) == 3, 8000));
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each tab item's view is itself the TextView that holds its label.
            names.add(((TextView) shown(panel(beauty).getView().findViewById(R.id.tab_recycler_view), i)).getText().toString());
        }
        assertEquals("[Beauty one click, Beauty tab beauty, Plastic face bottom title]", names.toString());
        // The licence is refused, so the SDK stays off, yet the panel still lists its tabs and the
        // first tab's five items.
        assertFalse(CacheCenter.enableMMBeauty);
        RecyclerView items = panel(beauty).getView().findViewById(R.id.data_recycler_view);
        assertEquals(5, items.getAdapter().getItemCount());
    }

    /** A new user opens the preview's beauty screen before granting the camera: the server's stickers are listed once granted. */
    @Test
    public void stickersWaitForCameraPermission() throws Exception {
        // The server returns one sticker row for this test.
        BackendStub.put("chatroom/sticker/list", Room.row("typeId", 9101, "nameUk", "Cat ears", "nameChn", "猫耳", "nameTha", "Cat ears"));
        AppStart.loginRegistered("13300004203");
        configCopied();
        Activity preview = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), TaskOrderSettingActivity.class)
                .putExtra("isCanDispatch", false), 500);
        AppStart.tap(preview, R.id.iv_setting);
        Activity beauty = AppStart.await(MMBeautyActivity.class, 20000);
        AppStart.await(null, 3000);
        // Without the camera granted, no panel is built.
        assertNull(panel(beauty));
        // The activity's request is answered by hand, because Robolectric only records permission
        // requests and shows no dialog.
        ShadowActivity.PermissionsRequest asked = shadowOf(beauty).getLastRequestedPermission();
        Live.grant();
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED (0), as the user answers
        beauty.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Two sticker items appear once the camera is granted, with the stubbed row second.
        assertTrue(Live.waitUntil(() -> stickers(panel(beauty)).size() == 2, 15000));
        assertEquals("Cat ears", stickers(panel(beauty)).get(1).getName());
    }

    /** The sticker tab's items of a beauty panel (none before the panel is shown). */
    static List<Data> stickers(PanelFragment p) {
        // Returns an empty list instead of null, so waitUntil can poll before the panel exists.
        if (p == null || p.getView() == null) return java.util.Collections.emptyList();
        for (androidx.fragment.app.Fragment f : p.getChildFragmentManager().getFragments()) {
            // Takes the first tab of the first StickerPanelFragment found.
            if (f instanceof StickerPanelFragment) return ((StickerPanelFragment) f).getTabDataList().get(0).level1List();
        }
        return java.util.Collections.emptyList();
    }
}
