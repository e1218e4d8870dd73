/*
 * Logs in a seeded user, then calls GlobalHttpHandlerImpl.onHttpResultResponse directly with two
 * built replies for the user/login/mobile path. One carries a base64 envelope with an HT-SIGN
 * header that does not verify, the other a plain success body with no header. Both results must
 * come back with success false; the first must leave the main screen in place, and the second must
 * lead to the login screen.
 */
package net.mitetec.live.login;

import com.alibaba.fastjson.JSON;

import net.mitetec.live.app.GlobalConfiguration;
import net.mitetec.live.app.GlobalHttpHandlerImpl;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The signed paths' replies in GlobalHttpHandlerImpl: a reply whose HT-SIGN does not verify is not trusted (success false),
 * a plain success reply on a signed path goes back to login. (The RSA+AES request envelope and a verified reply are what
 * every phone login in these tests goes through.)
 */
@RunWith(RobolectricTestRunner.class)
public class SignedEnvelopeTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void unverifiedRepliesAreRefused() throws Exception {
        Steps.existingUser("13000000121");
        assertTrue(AppStart.login("13000000121") instanceof MainActivity);
        GlobalHttpHandlerImpl handler = new GlobalHttpHandlerImpl(RuntimeEnvironment.getApplication());
        // A success envelope, so a false result can only come from the handler refusing it.
        String envelope = "{\"success\":true,\"data\":{\"userCode\":121}}";

        // The signed form wraps the base64 of the envelope under data.
        String signed = "{\"data\":\"" + Base64.getEncoder().encodeToString(envelope.getBytes("UTF-8")) + "\"}";
        // The given HT-SIGN value does not verify against this body, so the handler must not pass
        // the envelope's success through.
        Map<?, ?> reply = read(handler.onHttpResultResponse(signed, null, reply(signed, "AAAA")));
        assertEquals(false, reply.get("success"));
        // A short wait shows the unverified reply did not send the app to login.
        assertTrue(AppStart.await(null, 500) instanceof MainActivity);

        // The plain envelope on a signed path, with no header at all.
        reply = read(handler.onHttpResultResponse(envelope, null, reply(envelope, null)));
        assertEquals(false, reply.get("success"));
        assertTrue(AppStart.await(LoginBaseActivity.class, 20000) instanceof LoginBaseActivity);
    }

    private static Response reply(String body, String sign) {
        // The request URL places the reply on the signed login path, which is what the handler
        // judges the reply by.
        Response.Builder b = new Response.Builder().request(new Request.Builder().url(GlobalConfiguration.baseUrl() + "user/login/mobile").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(MediaType.get("application/json"), body));
        // A null sign leaves the header out entirely rather than sending an empty one.
        return sign == null ? b.build() : b.header("HT-SIGN", sign).build();
    }

    private static Map<?, ?> read(Response response) throws Exception {
        // Reads the body the handler returned and parses it as JSON into a map.
        return JSON.parseObject(response.body().string(), Map.class);
    }
}
