/*
 * Robolectric tests that set a strength on the beauty tab, save it, clear BeautyParamsManager's
 * cached fields by reflection to act like a new process, and check that reopening MMBeautyActivity
 * shows the stored value. One test saves through the seek bar and the stored LitePal row; the
 * other writes the row directly, then opens the screen once with the camera denied before
 * checking. The helpers open the screen from the preview and tap an item on the second tab.
 */
package net.mitetec.live.beauty;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galravan.config_type.Data;
import com.galravan.config_type.TabData;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.beauty_mm.MMBeautyActivity;
import net.mitetec.live.beauty_mm.beauty.BeautyParamsManager;
import net.mitetec.live.entity.BeautyMMConfig;
import net.mitetec.live.room2.Live;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A strength chosen on the beauty panel is kept by BeautyParamsManager and shown again after a restart. */
@RunWith(RobolectricTestRunner.class)
public class BeautySettingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    private static ActivityController<MMBeautyActivity> openBeauty(Activity preview) {
        AppStart.tap(preview, R.id.iv_setting);
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the application and the activity is built by hand; setup runs it through create,
        // start and resume.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MMBeautyActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MMBeautyActivity.class, next).setup();
    }

    private static Data item(Activity beauty, int position) {
        // Tab 1 is the beauty tab; its items carry the render values the test reads back.
        TabData tab = BeautyScreensTest.panelTabs(beauty).get(1);
        return tab.level1List().get(position);
    }

    /** Taps the beauty tab (the second) and the item of the given position in it; returns the item's view. */
    private static View tapBeautyItem(Activity beauty, int position) throws Exception {
        assertTrue(Live.waitUntil(() -> BeautyScreensTest.items(beauty) != null && BeautyScreensTest.items(beauty).getAdapter() != null, 20000));
        BeautyScreensTest.shown(BeautyScreensTest.panel(beauty).getView().findViewById(R.id.tab_recycler_view), 1).performClick();
        RecyclerView items = BeautyScreensTest.items(beauty);
        // The beauty tab lists six items, unlike the first tab's five, so this wait ends only
        // after the tab switch has taken effect.
        assertTrue(Live.waitUntil(() -> items.getAdapter().getItemCount() == 6, 8000));
        View v = BeautyScreensTest.shown(items, position);
        v.performClick();
        return v;
    }

    /** Logs this user in with the camera allowed and the beauty config copied; returns the order preview that opens beauty. */
    private static Activity preview(String phone) throws Exception {
        AppStart.loginRegistered(phone);
        Live.grant();
        BeautyScreensTest.configCopied();
        return AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), TaskOrderSettingActivity.class)
                .putExtra("isCanDispatch", false), 500);
    }

    @Test
    public void chosenStrengthIsShownAgainAfterRestart() throws Exception {
        Activity preview = preview("13300004202");
        ActivityController<MMBeautyActivity> first = openBeauty(preview);
        MMBeautyActivity beauty = first.get();
        tapBeautyItem(beauty, 4);
        SeekBar bar = BeautyScreensTest.panel(beauty).getView().findViewById(R.id.beauty_seekbar);
        // Calls the listener as a drag would: progress 45 first, then the end of the touch.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 45, true);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // Item 4 of the beauty tab is thin face, and progress 45 is stored as 0.45.
        assertEquals(0.45f, BeautyParamsManager.getInstance().getSimpleBeautyMap().get("THIN_FACE"), 0.001f);
        first.pause().stop().destroy();
        // Saving may lag behind the teardown, so the row is polled for up to 20 s until its text
        // holds 0.45.
        assertTrue(Live.waitUntil(() -> {
            BeautyMMConfig row = LitePalUtil.getMMBeautyParams();
            return row.getSimpleBeauty() != null && row.getSimpleBeauty().contains("0.45");
        }, 20000));
        // Dropping the cache makes the reopened screen read the stored row.
        newProcess();
        MMBeautyActivity again = openBeauty(preview).get();
        View shown = tapBeautyItem(again, 4);
        assertEquals("45", ((android.widget.TextView) shown.findViewById(R.id.rate)).getText().toString());
        // Both the shown rate and the item's render value come from the stored 0.45.
        assertEquals(0.45f, item(again, 4).getRenderType().getValue(), 0.001f);
    }

    /** Nothing cached in the manager, as in a new process. */
    @Before
    public void newProcess() throws Exception {
        // These names must match BeautyParamsManager's private fields, or getDeclaredField throws
        // NoSuchFieldException; @Before runs this before each test, and the tests call it again
        // part-way through.
        for (String f : new String[]{"config", "simpleBeauty"}) {
            Field field = BeautyParamsManager.class.getDeclaredField(f);
            field.setAccessible(true);
            field.set(BeautyParamsManager.getInstance(), null);
        }
    }

    @Test
    public void savedStrengthSurvivesLeavingBeautyWithoutCamera() throws Exception {
        Activity preview = preview("13300004203");
        BeautyMMConfig row = LitePalUtil.getMMBeautyParams();
        // Writes the stored value directly, without going through the seek bar.
        row.setSimpleBeauty("{\"THIN_FACE\":0.45}");
        LitePalUtil.updateMMBeautyParams(row);
        newProcess();
        // With the camera denied, opening and closing the screen must not overwrite the stored
        // row.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        openBeauty(preview).pause().stop().destroy();
        Live.grant();
        View shown = tapBeautyItem(openBeauty(preview).get(), 4);
        // The screen reopened with the camera still shows the saved 45, so the visit with the
        // camera denied left the row untouched.
        assertEquals("45", ((android.widget.TextView) shown.findViewById(R.id.rate)).getText().toString());
    }
}
