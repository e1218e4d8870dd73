/*
 * A Robolectric test that stores a poster user and one video record (type 2, with file, cover and
 * an empty file list) tied to the poster by both code and id. After login it opens the plaza tab
 * and moves the content pager to page 1. It then waits until page() finds the first page of the
 * recommend video list bound to a holder. The test checks that page's text, taps like and waits
 * for a count of "1" and a sharingLike row. It also taps follow and waits for the follow row and
 * the "Follow success" toast.
 */
package net.mitetec.live.plaza;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.adapter.VideoPagerAdapter;
import net.mitetec.live.ui.plaza.MainPlazaBaseFragment;
import net.mitetec.live.ui.video.MainVideoBaseFragment;
import net.mitetec.live.ui.video.RecommendVideoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The plaza's video feed; a like counts on the video, and following its poster says so. */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void videoFeedLikesAndFollows() throws Exception {
        Map<String, Object> poster = new LinkedHashMap<>();
        poster.put("userCode", 905400L);
        poster.put("nickname", "vlogger");
        // The poster's id is needed twice: as the video's userId and as the targetId that the
        // follow row must carry.
        Object posterId = BackendStub.put("user", poster).get("id");
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("text", "video post");
        video.put("type", 2);
        video.put("file", "v/one.mp4");
        video.put("cover", "v/one.jpg");
        video.put("fileList", new ArrayList<>());
        video.put("userCode", 905400L);
        video.put("userId", posterId);
        // The video's id is what the sharingLike row must point at after the like.
        Object videoId = BackendStub.put("sharing", video).get("id");

        Plaza.user("13500005401");
        FragmentActivity main = (FragmentActivity) AppStart.current();
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        // A non-null feed from PublishPostTest means the plaza tab has built its views.
        Plaza.until("the plaza shows", () -> PublishPostTest.feed(main) != null, 20000);
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(1);
        Plaza.until("the video plays on the first page", () -> page(main) != null, 20000);
        VideoPagerAdapter.VideoPagerViewHolder page = page(main);
        assertEquals("video post", page.content.getText().toString());

        Plaza.tap(page.likeCount);
        // The seeded video's like label is expected to read "1" after this single tap.
        Plaza.until("the like counts", () -> "1".equals(page.likeCount.getText().toString()), 20000);
        assertNotNull(Plaza.row("sharingLike", "sharingId", videoId));

        Plaza.tap(page.followIcon);
        Plaza.until("the follow is saved", () -> Plaza.row("follow", "targetId", posterId) != null, 20000);
        // The follow row is checked first, then the toast, since both must come from the same tap.
        Plaza.until("the follow is told", () -> "Follow success".equals(ShadowToast.getTextOfLatestToast()), 20000);
    }

    /** The first page of the shown video list once the video is on it, or null. */
    private static VideoPagerAdapter.VideoPagerViewHolder page(FragmentActivity main) {
        // The search goes down three fragment levels: the plaza fragment, then its video fragment
        // with a view, then the recommend list with a view.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof MainPlazaBaseFragment)) {
                continue;
            }
            for (Fragment videos : tab.getChildFragmentManager().getFragments()) {
                if (!(videos instanceof MainVideoBaseFragment) || videos.getView() == null) {
                    continue;
                }
                // This is the video fragment's own tab pager; the list counts only while that
                // pager shows index 1.
                ViewPager tabs = videos.getView().findViewById(R.id.view_pager);
                for (Fragment list : videos.getChildFragmentManager().getFragments()) {
                    if (list instanceof RecommendVideoFragment && list.getView() != null && tabs.getCurrentItem() == 1
                            && list.getArguments().getInt("type") == 1) {
                        ViewGroup pager = list.getView().findViewById(R.id.vp_video);
                        for (int i = 0; i < pager.getChildCount(); i++) {
                            // Each child of the video pager carries its holder as its tag.
                            VideoPagerAdapter.VideoPagerViewHolder holder = (VideoPagerAdapter.VideoPagerViewHolder) pager.getChildAt(i).getTag();
                            // A holder at position 0 without a click listener on its like count is
                            // not ready yet, so it is passed over.
                            if (holder.position == 0 && holder.likeCount.hasOnClickListeners()) {
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        // Null, until some level is missing or no page is ready yet, makes the caller's wait poll
        // again.
        return null;
    }
}
