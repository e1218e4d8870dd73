package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomGiftService;
import net.mitetec.live.entity.chatroom.SysChatGift;

/**
 * Implements no contract interface, so callers must hold this concrete type to reach getGiftList.
 */
public class MainServiceModel extends BaseModel {

    public MainServiceModel(l repositoryManager) {
        super(repositoryManager);
    }

    public o<BaseMessageWrapper<List<SysChatGift>>> getGiftList() {
        // The gift list is requested with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(ChatroomGiftService.class).qryGiftList(params);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }
}
