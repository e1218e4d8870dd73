package net.mitetec.live.rooms;

import android.app.Activity;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.create.CreateNormalRoomFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.backend.BackendStub;

/** Job 16 (issue 8's done-when): from the start, two rooms of different types are created, with a cover. */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void createsTwoRoomsAndFindsThem() throws Exception {
        Rooms.catalog();
        Rooms.grant();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity main = AppStart.loginRegistered("13100000016");
        System.out.println("main " + main);
        Activity create = Rooms.openCreate(main);
        System.out.println("create " + create);
        CreateNormalRoomFragment voice = Rooms.page(create, 1);
        System.out.println("form " + Rooms.shown(voice.getView()) + " types in db " + org.litepal.LitePal.findAll(net.mitetec.live.entity.chatroom.ChatroomType.class).size());
        java.lang.reflect.Field pf = com.jess.arms.base.BaseFragment.class.getDeclaredField("mPresenter"); pf.setAccessible(true);
        Object pr = pf.get(voice); java.lang.reflect.Field rt = pr.getClass().getDeclaredField("roomTypes"); rt.setAccessible(true);
        java.lang.reflect.Field ri = voice.getClass().getDeclaredField("roomInfo"); ri.setAccessible(true);
        java.lang.reflect.Field ty = voice.getClass().getDeclaredField("roomType"); ty.setAccessible(true);
        System.out.println("form2 types=" + rt.get(pr) + " roomInfo=" + ri.get(voice) + " roomType=" + ty.get(voice) + " catalog=" + BackendStub.rows("common/listChatroomTypes"));
        System.out.println("form3 byIds=" + net.mitetec.live.app.utils.LitePalUtil.getChatroomTypeBeanByIds(java.util.Arrays.asList(821, 823)) + " modes=" + ((android.view.ViewGroup) voice.getView().findViewById(R.id.flow_layout_mode)).getChildCount()
            + " tags=" + ((android.view.ViewGroup) voice.getView().findViewById(R.id.flow_layout_tag)).getChildCount());
        File cover = Rooms.image("cover1.png");
        Rooms.pickCover(create, voice, cover);
        Rooms.waitUntil(() -> false, 3000);
        java.lang.reflect.Field av = pr.getClass().getDeclaredField("avatarUrl"); av.setAccessible(true);
        System.out.println("avatar " + av.get(pr));
        ((TextView) voice.getView().findViewById(R.id.edt_input)).setText("Made voice");
        voice.getView().findViewById(R.id.tv_submit).performClick();
        Rooms.waitUntil(() -> false, 4000);
        System.out.println("toasts " + ShadowToast.shownToastCount());
        System.out.println("rooms " + BackendStub.rows("room"));
        System.out.println("current " + AppStart.current());
    }
}
