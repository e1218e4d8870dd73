/*
 * Checks the H5 game page a live room hosts in a WebView: it loads the room's game URL, and an app
 * call through the JSApi bridge is answered by evaluated script. It also checks that the page's
 * video can take the screen and hand it back. The room is entered and the bridge called directly,
 * then the test polls until the reply script is seen.
 */
package net.mitetec.live.room2;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import net.mitetec.live.e.listener.JsBridge;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubs.backend.BackendStub;

import static net.mitetec.live.room2.Live.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A live room's H5 game page loads, asks the app through JSApi.invokeApp, and gets the reply in on_&lt;function&gt;. */
@RunWith(RobolectricTestRunner.class)
public class H5GameTest {
    @BeforeClass
    public static void backend() throws Exception {
        // One backend serves every test in the class.
        AppStart.backend();
    }

    @Test
    public void gamePageCallsAppAndGetsReply() throws Exception {
        BackendStub.put("user", row("userCode", 990035L, "nickname", "Owner35"));
        String game = "https://www.liveapp.example/game/dice?width=750&height=600";
        ChatroomActivity room = Live.enterRoom("13300003501", 990035L, "typeId", 13, "h5Game1Url", game);
        WebView web = room.findViewById(net.mitetec.live.R.id.webView_game);
        ShadowWebView page = shadowOf(web);
        assertEquals(game, page.getLastLoadedUrl());
        ((JsBridge) page.getJavascriptInterface("JSApi")).invokeApp("user/getMyInfo", "{\"from\":\"dice\"}");
        // The reply comes back asynchronously, so poll until some script has been evaluated.
        assertTrue(Live.waitUntil(() -> page.getLastEvaluatedJavascript() != null, 15000));
        // The callback name comes from the last path segment: "user/getMyInfo" gives on_getMyInfo.
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().startsWith("javascript:on_getMyInfo("));
        // The reply describes the logged-in viewer, not the room owner seeded above.
        assertTrue(page.getLastEvaluatedJavascript().contains(String.valueOf(BackendStub.userCodeOf("13300003501"))));
    }

    @Test
    public void gameVideoGoesFullscreenAndBack() throws Exception {
        BackendStub.put("user", row("userCode", 990036L, "nickname", "Owner36"));
        ChatroomActivity room = Live.enterRoom("13300003502", 990036L, "typeId", 13, "h5Game1Url", "https://www.liveapp.example/game/video");
        WebChromeClient chrome = shadowOf((WebView) room.findViewById(net.mitetec.live.R.id.webView_game)).getWebChromeClient();
        FrameLayout video = new FrameLayout(room);
        chrome.onShowCustomView(video, () -> { }); // the page's video asks for fullscreen
        assertTrue("the video fills the screen", video.isShown());
        chrome.onHideCustomView();
        // Hiding must detach the video and leave the room's own content visible again.
        assertFalse(video.isShown());
        assertEquals(View.VISIBLE, room.findViewById(android.R.id.content).getVisibility());
    }
}
