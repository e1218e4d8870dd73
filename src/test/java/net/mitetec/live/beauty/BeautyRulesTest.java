/*
 * Robolectric tests that check, without any screen, how the beauty layer behaves when its licence
 * is refused, and that the preset and panel-id tables agree with the SDK name table. The first
 * test drives BeautyLoader2 and reads the values back from BeautyParamsManager; the other two walk
 * every entry of BeautyPresets, BeautyParamNames and BeautyTypeMappings.
 */
package net.mitetec.live.beauty;

import com.galravan.beauty.BeautyLicence;
import com.galravan.beauty.core.AuthResult;
import com.galravan.beauty.module.beauty.AutoBeautyType;
import com.galravan.beauty.module.beauty.SimpleBeautyType;
import com.mm.beauty.engine.FaceBeautyFilter;
import com.mm.beauty.preset.BeautyParamNames;
import com.mm.beauty.preset.BeautyPresets;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.beauty_mm.beauty.BeautyLoader2;
import net.mitetec.live.beauty_mm.beauty.BeautyParamsManager;
import net.mitetec.live.beauty_mm.beauty.BeautyTypeMappings;
import net.mitetec.live.start.AppStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the beauty screens rest on: the licence refusal path, the one-key presets and the panel id mappings. */
@RunWith(RobolectricTestRunner.class)
public class BeautyRulesTest {
    @BeforeClass
    public static void backend() throws Exception {
        // @BeforeClass runs this once, so all three tests share the backend that AppStart sets up.
        AppStart.backend();
    }

    /** No licence and no native check: the SDK stays off, yet chosen settings are still kept for later. */
    @Test
    public void refusedLicenceKeepsBeautyOffAndSettingsKept() {
        // Empty licence strings must be refused with code -1011.
        AuthResult empty = BeautyLicence.INSTANCE.init(RuntimeEnvironment.getApplication(), "", "");
        assertEquals(-1011, empty.getCode());
        BeautyLoader2 loader = new BeautyLoader2();
        // The flag is set to true first, so the later assertion shows that initSdk itself turns it
        // off when it fails.
        CacheCenter.enableMMBeauty = true;
        assertFalse(loader.initSdk(RuntimeEnvironment.getApplication()));
        assertFalse(loader.isInitialized());
        assertNull(loader.getSdk());
        assertFalse(CacheCenter.enableMMBeauty);
        loader.setBeautyValue(SimpleBeautyType.BIG_EYE, 0.6f);
        loader.setAutoBeauty(AutoBeautyType.AUTOBEAUTY_CUTE);
        // Settings are stored under the enum constant's name as a string key, and the exact delta
        // of 0 requires the value to be unchanged.
        assertEquals(0.6f, BeautyParamsManager.getInstance().getSimpleBeautyMap().get("BIG_EYE"), 0f);
        assertEquals("AUTOBEAUTY_CUTE", BeautyParamsManager.getInstance().getConfig().getAutoBeauty());
    }

    /** Every preset only sets parameters the "none" preset resets, each with an SDK name; callers get copies. */
    @Test
    public void presetsResetByNoneAndNamed() {
        BeautyPresets presets = new BeautyPresets();
        Map<SimpleBeautyType, Float> none = presets.getPreset(AutoBeautyType.AUTOBEAUTY_NULL);
        Map<SimpleBeautyType, String> names = new BeautyParamNames().getMap();
        for (AutoBeautyType t : AutoBeautyType.values()) {
            for (Map.Entry<SimpleBeautyType, Float> e : presets.getPreset(t).entrySet()) {
                // Each key a preset sets must also appear in the none preset, so switching to none
                // resets everything a preset changed; on failure the message names the preset and
                // the key.
                assertTrue(t + " " + e.getKey(), none.containsKey(e.getKey()));
                assertNotNull(names.get(e.getKey()));
                // Strengths must lie within -1 to 1.
                assertTrue(Math.abs(e.getValue()) <= 1f);
            }
        }
        FaceBeautyFilter filter = new FaceBeautyFilter();
        // Changing the returned map must not reach the filter: the next call still gives the
        // preset's 0.46.
        filter.getAutoValues(AutoBeautyType.AUTOBEAUTY_CUTE).put(SimpleBeautyType.SKIN_SMOOTH, 0f);
        assertEquals(0.46f, filter.getAutoValues(AutoBeautyType.AUTOBEAUTY_CUTE).get(SimpleBeautyType.SKIN_SMOOTH), 0f);
    }

    /** Panel ids reach one effect type each and, for the strengths, back to the same id and an SDK name. */
    @Test
    public void panelIdsMapToEffects() {
        Map<SimpleBeautyType, String> names = new BeautyParamNames().getMap();
        for (Map.Entry<Integer, SimpleBeautyType> e : BeautyTypeMappings.INSTANCE.getSimpleTypeMap().entrySet()) {
            assertNotNull(e.getValue() + " has no SDK name", names.get(e.getValue()));
            Integer back = BeautyTypeMappings.INSTANCE.getTypeIdMap().get(e.getValue());
            // Not every simple type has a reverse id, but where one exists it must lead back to
            // the same panel id.
            if (back != null) assertEquals(e.getKey(), back);
        }
        // There is one auto-beauty id per AutoBeautyType, and id 2000 gives the none preset.
        assertEquals(AutoBeautyType.values().length, BeautyTypeMappings.INSTANCE.getAutoBeautyMap().size());
        assertEquals(AutoBeautyType.AUTOBEAUTY_NULL, BeautyTypeMappings.INSTANCE.getAutoBeautyMap().get(2000));
    }
}
