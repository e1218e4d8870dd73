/*
 * Drives the post detail page against the backend stub, seeding users, gifts, posts and comments
 * directly and then acting as a separate logged-in user. The first test runs the full flow: a gift
 * dialog shown with the page pays a tip, then a like, a comment and a reply follow on the same
 * page, and the tip list page shows the tipper. The others check the tippers row and its link, the
 * video cover handed to the player, and the block option reached from a comment's menu. Coin moves
 * are checked as gold taken from the sender and diamond given to the author.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.discover.VideoPreViewActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.DynamicTipGiftlistActivity;
import net.mitetec.live.util.ClickUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A post's detail with a tip (gift), a like, a comment and a reply to it; the tip list shows the tip; a block chosen on a comment blocks the post. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void tipLikeCommentAndReplyOnAPost() throws Exception {
        // The author starts at 0 diamond so the tip's effect can be checked exactly.
        Map<String, Object> author = new LinkedHashMap<>();
        author.put("userCode", 905300L);
        author.put("nickname", "author53");
        author.put("diamond", 0L);
        BackendStub.put("user", author);
        // One gift named rose53 costing 10 gold; the search below finds it by name.
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("name", "rose53");
        gift.put("gold", 10L);
        BackendStub.put("gift", gift);
        Object postId = PostFeedTest.post("detail post", 905300L).get("id");
        long me = Plaza.user("13500005301");
        // 100 gold for the sender; a 10-gold tip leaves 90.
        BackendStub.setGold(me, 100);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("dynamicID", (int) Plaza.num(postId)).putExtra("isGiveGift", true);
        // Clears the tap guard so the first tap after the page starts is not dropped.
        ClickUtils.resetLastClick();
        Activity detail = AppStart.follow(open, 300);
        Plaza.until("the post shows", () -> "detail post".equals(Plaza.textOf(detail, R.id.tv_message)), 20000);

        Dialog gifts = ShadowDialog.getLatestDialog();
        // The gift may not be in any grid yet, so the wait polls until a grid holds rose53.
        Plaza.until("the gifts show", () -> giftCell(gifts.getWindow().getDecorView(), "rose53") != null, 20000);
        GridView grid = giftCell(gifts.getWindow().getDecorView(), "rose53");
        // Every grid item is checked by name, and the match is clicked with its position as id,
        // which selects it in the dialog.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("rose53".equals(((SysChatGift) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(null, i, i);
            }
        }
        Plaza.tap(gifts.findViewById(R.id.tv_send));
        // The author's diamond rises from 0 by the gift's 10.
        Plaza.until("the tip is paid", () -> Plaza.num(BackendStub.user(905300L).get("diamond")) == 10, 20000);
        assertEquals(90, Plaza.num(BackendStub.user(me).get("gold")));

        Plaza.tap(detail, R.id.tv_praise);
        Plaza.until("the like counts", () -> "1".equals(Plaza.textOf(detail, R.id.tv_praise)), 20000);

        // tv_comment starts a comment on the post itself, unlike the reply below.
        Plaza.tap(detail, R.id.tv_comment);
        ((TextView) detail.findViewById(R.id.et_content)).setText("first comment");
        Plaza.tap(detail, R.id.btn_send);
        RecyclerView comments = detail.findViewById(R.id.rcyView);
        Plaza.until("the comment shows", () -> Plaza.item(comments, "first comment") != null, 20000);
        // The comment's stub id is kept to check the reply's link.
        Object commentId = Plaza.row("comment", "content", "first comment").get("id");

        // Tapping the comment's message makes the next send a reply to that comment.
        Plaza.tap(Plaza.item(comments, "first comment").findViewById(R.id.tv_message));
        ((TextView) detail.findViewById(R.id.et_content)).setText("a reply");
        Plaza.tap(detail, R.id.btn_send);
        Plaza.until("the reply is saved", () -> Plaza.row("reply", "content", "a reply") != null, 20000);
        // The saved reply points at the comment created above.
        assertEquals(Plaza.num(commentId), Plaza.num(Plaza.row("reply", "content", "a reply").get("commentId")));
        // The preview line is the replier's shown name, u13500005301 holding the logged-in phone,
        // then a full-width colon and the content.
        Plaza.until("the reply shows under the comment", () -> Plaza.shows(Plaza.item(comments, "first comment"), "u13500005301：a reply"), 20000);

        // The tip list opens directly with the post id rather than by a tap.
        Activity tips = AppStart.follow(new Intent(detail, DynamicTipGiftlistActivity.class).putExtra("dynamicID", (int) Plaza.num(postId)), 300);
        RecyclerView list = tips.findViewById(R.id.rcy_view);
        Plaza.until("the tip list shows the tip", () -> Plaza.item(list, "u13500005301") != null, 20000);
        // The tip row's text names the count and the gift.
        assertNotNull(Plaza.text(Plaza.item(list, "u13500005301"), "打赏了1个rose53礼物"));
    }

    /** A post tipped before shows its tippers above the comments, and their list opens from there. */
    @Test
    public void tippedPostShowsItsTippers() throws Exception {
        Map<String, Object> tipper = new LinkedHashMap<>();
        tipper.put("userCode", 904520L);
        tipper.put("nickname", "tipper4520");
        // The tipper's stub id becomes the giftLog's fromUserId.
        Object tipperId = BackendStub.put("user", tipper).get("id");
        Object postId = PostFeedTest.post("tipped post", 904521L).get("id");
        Map<String, Object> tip = new LinkedHashMap<>();
        // The giftLog row links the tip to the post by shareId.
        tip.put("shareId", postId);
        tip.put("fromUserId", tipperId);
        BackendStub.put("giftLog", tip);
        // A different user opens the post; no tip is made in this test.
        Plaza.user("13300045200");

        Activity detail = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("dynamicID", (int) Plaza.num(postId)), 300);
        RecyclerView comments = detail.findViewById(R.id.rcyView);
        // The tippers row sits in the comment list, so the wait needs a row and the tv_hint view.
        Plaza.until("the tippers show", () -> Plaza.rows(comments).size() > 0 && detail.findViewById(R.id.tv_hint) != null, 20000);
        Plaza.tap(detail, R.id.tv_hint);
        AppStart.await(DynamicTipGiftlistActivity.class, 20000);
    }

    /** A post's video opens the player with the video's cover as its poster. */
    @Test
    public void postVideoPlaysWithItsCover() throws Exception {
        Map<String, Object> video = new LinkedHashMap<>();
        // Paths are relative; the expected cover passes through ImageUrlConfig.getGlobalUrl below.
        video.put("file", "/video/post53.mp4");
        video.put("cover", "/image/post53.png");
        Map<String, Object> post = PostFeedTest.post("video post", 905300L);
        // The file list is added to the post map after it is put and before anything loads the
        // post.
        post.put("fileList", java.util.Collections.singletonList(video));
        Plaza.user("13500005302");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("dynamicID", (int) Plaza.num(post.get("id")));
        Activity detail = AppStart.follow(open, 300);
        Plaza.until("the video shows", () -> detail.findViewById(R.id.cover_image) != null, 20000);
        Plaza.tap(detail, R.id.cover_image);
        Activity player = AppStart.await(VideoPreViewActivity.class, 20000);
        // The cover path reaches the player as the videoCover extra in its global form.
        assertEquals(ImageUrlConfig.getGlobalUrl("/image/post53.png"), player.getIntent().getStringExtra("videoCover"));
    }

    @Test
    public void blockChosenOnACommentBlocksThePost() throws Exception {
        Object postId = PostFeedTest.post("post blocked from a comment", 905320L).get("id");
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("sharingId", postId);
        comment.put("content", "comment of another user");
        // The comment is by the post's author, not by the user who logs in below.
        comment.put("userCode", 905320L);
        BackendStub.put("comment", comment);
        Plaza.user("13500005321");
        FragmentActivity main = (FragmentActivity) AppStart.current();
        // The plaza tab is opened first, so the detail is started over the main screen's feed.
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        Plaza.until("the plaza shows its feed", () -> PublishPostTest.feed(main) != null, 20000);

        Activity detail = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("dynamicID", (int) Plaza.num(postId)), 300);
        RecyclerView comments = detail.findViewById(R.id.rcyView);
        Plaza.until("the comment shows", () -> Plaza.item(comments, "comment of another user") != null, 20000);
        Plaza.tap(Plaza.item(comments, "comment of another user").findViewById(R.id.trash_can_comment_detail_list_view));
        // tv_free in the comment's menu dialog is the block choice.
        Plaza.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_free));
        // The block is recorded as a sharingBlock row for the post, not for the comment.
        Plaza.until("the post is blocked", () -> Plaza.row("sharingBlock", "sharingId", postId) != null, 20000);
    }

    /** The gift grid of the dialog holding the named gift, or null. */
    private static GridView giftCell(View root, String name) {
        // Depth-first: a grid counts only if its adapter has an item with this exact name; every
        // item is cast to SysChatGift, so grids with adapters under root must hold those.
        if (root instanceof GridView && ((GridView) root).getAdapter() != null) {
            GridView grid = (GridView) root;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (name.equals(((SysChatGift) grid.getAdapter().getItem(i)).getName())) {
                    return grid;
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                GridView found = giftCell(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null while no grid under root holds the gift, which keeps the wait above polling.
        return null;
    }
}
