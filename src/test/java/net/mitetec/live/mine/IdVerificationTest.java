/*
 * Robolectric tests that drive the identity screens of the me tab through the shared Mine helpers,
 * then read what reached BackendStub's tables. Each test logs in its own phone through Mine.meTab,
 * which first closes the app and logs out any current user, so no session carries over from one
 * test to the next.
 */
package net.mitetec.live.mine;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.IDVerificationActivity;
import net.mitetec.live.ui.mine.IDVerificationActivity_1;
import net.mitetec.live.ui.mine.IdentifyExplainActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** From the settings' real-name entry, an ID verification is filled in, its picture uploaded and submitted. */
@RunWith(RobolectricTestRunner.class)
public class IdVerificationTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once per class, before any test, because every login and BackendStub call below
        // depends on it.
        AppStart.backend();
    }

    @Test
    public void idVerificationSubmitted() throws Exception {
        String phone = "13900000162";
        // The generated id of the country row is kept so that the submitted countryId can be
        // compared with it at the end.
        Object country = BackendStub.put("common/getCountries", Mine.row("name", "Landia", "code", "LD", "prefix", "62")).get("id");
        SettingActivity settings = SettingsTest.settings(Mine.meTab(phone), phone);
        IDVerificationActivity verify = Mine.open(settings, R.id.rl_name_attestation, IDVerificationActivity.class);

        Mine.tap(verify, R.id.tv_id_card);
        Mine.type(verify, R.id.edt_name, "Lee Sample");
        Mine.tap(verify, R.id.ll_birthday);
        // Confirms the date picker with whatever date it shows by default; the picker is found
        // through Mine.dialog, which returns the latest dialog that is showing.
        Mine.tapText(Mine.dialog().getWindow().getDecorView(), Mine.string(R.string.done));
        Mine.tap(verify, R.id.ll_country);
        // The country picker is also confirmed with its preselected entry, and the countryId
        // assertion expects that entry to be the Landia row put in above.
        Mine.tapText(Mine.dialog().getWindow().getDecorView(), Mine.string(R.string.done));
        Mine.pickImage(verify, R.id.iv_idcard_heads);
        SimpleDraweeView picture = verify.findViewById(R.id.iv_idcard_heads);
        // The drawee only gets a controller once a picture is set, so waiting on it keeps btn_go
        // from being tapped before the upload is shown.
        Mine.until("the ID picture is uploaded and shown", picture::hasController, 15000);
        Mine.tap(verify, R.id.btn_go);

        // Only a finishing screen marks the submit as done, so the idVerify rows are read after
        // it.
        Mine.until("the verification is submitted", verify::isFinishing, 15000);
        List<Map<String, Object>> sent = BackendStub.rows("idVerify");
        // Exactly one row is expected; a double submit would show up here as a size of 2.
        assertEquals(1, sent.size());
        assertEquals("Lee Sample", sent.get(0).get("fullName"));
        // The test never chooses sex, so 1 is the value the form sends by default; converting
        // through Number accepts either an Integer or a Long.
        assertEquals(1L, ((Number) sent.get(0).get("sex")).longValue());
        assertEquals(((Number) country).longValue(), ((Number) sent.get(0).get("countryId")).longValue());
        // The stored idImage key must name a file that BackendStub holds.
        assertNotNull("the ID picture is in object storage", BackendStub.file((String) sent.get(0).get("idImage")));
    }

    @Test
    public void anchorVerificationSentBeforeShowsAgain() throws Exception {
        String phone = "13900000362";
        Object country = BackendStub.put("common/getCountries", Mine.row("name", "Kandia", "code", "KD", "prefix", "63")).get("id");
        MainMineFragment me = Mine.meTab(phone);
        // The earlier anchor verification is stored before the screen opens, so it is what the
        // screen loads.
        BackendStub.put("anchorVerify", Mine.row("userCode", Mine.user(phone), "fullName", "Kim Sample", "countryId", country));
        IDVerificationActivity_1 verify = Mine.open(me.getView(), R.id.rl_id_certificate, IDVerificationActivity_1.class);

        // The row arrives asynchronously, so the test polls the name field; once it is filled, the
        // country name comes from the id that matches the Kandia row.
        Mine.until("the sent verification shows", () -> "Kim Sample".equals(Mine.text(verify, R.id.edt_name)), 15000);
        assertEquals("Kandia", Mine.text(verify, R.id.tv_country_name));
    }

    @Test
    public void identityExplainOpensFromTheMeTab() throws Exception {
        // Passes as long as tapping rl_identity_explain reaches IdentifyExplainActivity within the
        // 15 s wait in Mine.open.
        Mine.open(Mine.meTab("13900000262").getView(), R.id.rl_identity_explain, IdentifyExplainActivity.class);
    }
}
