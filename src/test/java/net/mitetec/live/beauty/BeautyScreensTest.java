package net.mitetec.live.beauty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.config_type.TabData;
import com.galravan.extension.ui.BeautyPanelFragment;
import com.galravan.extension.ui.PanelFragment;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.beauty_mm.MMBeautyActivity;
import net.mitetec.live.room2.Live;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 42/75: the call preview's beauty button opens MMBeautyActivity; its panel lists the tabs while the licence refuses. */
@RunWith(RobolectricTestRunner.class)
public class BeautyScreensTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** The beauty SDK's panel config, as its bundled resources put it under files/mmbeauty/cosmos. */
    public static void sdkConfig() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mmbeauty/cosmos/config.json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ("{\"tabs\":[{\"id\":1,\"name\":\"Beauty\",\"list\":[{\"typeId\":1001,\"name\":\"Smooth\",\"value\":0.5},"
                + "{\"typeId\":1005,\"name\":\"Thin face\",\"value\":0.3}]},{\"id\":0,\"name\":\"One key\",\"list\":[{\"typeId\":2001,"
                + "\"name\":\"Natural\"}]}]}").getBytes(StandardCharsets.UTF_8));
    }

    static PanelFragment panel(Activity a) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof PanelFragment) return (PanelFragment) f;
        }
        return null;
    }

    static RecyclerView items(Activity a) {
        PanelFragment p = panel(a);
        return p == null || p.getView() == null ? null : p.getView().findViewById(R.id.data_recycler_view);
    }

    /** The beauty panel's tabs as the panel holds them. */
    static List<TabData> panelTabs(Activity a) {
        return ((BeautyPanelFragment) panel(a).getChildFragmentManager().getFragments().get(0)).getTabDataList();
    }

    static List<String> tabs(PanelFragment p) {
        return Live.texts(p.getView().findViewById(R.id.tab_recycler_view));
    }

    @Test
    public void previewOpensBeautyPanelWithItsTabs() throws Exception {
        AppStart.loginRegistered("13300004201");
        Live.grant();
        sdkConfig();
        Activity preview = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), TaskOrderSettingActivity.class)
                .putExtra("isCanDispatch", false), 500);
        AppStart.tap(preview, R.id.iv_setting);
        Activity beauty = AppStart.await(MMBeautyActivity.class, 20000);
        assertTrue(Live.waitUntil(() -> panel(beauty) != null && panel(beauty).getView() != null
                && !tabs(panel(beauty)).isEmpty(), 8000));
        assertEquals("[Beauty, One key]", tabs(panel(beauty)).toString());
        assertFalse(CacheCenter.enableMMBeauty);
        RecyclerView items = panel(beauty).getView().findViewById(R.id.data_recycler_view);
        assertEquals(2, items.getAdapter().getItemCount());
    }
}
