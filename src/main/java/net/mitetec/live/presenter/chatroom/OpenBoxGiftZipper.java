package net.mitetec.live.presenter.chatroom;

import io.reactivex.functions.BiFunction;

import net.mitetec.live.entity.chatroom.OpenBoxPresentResp;

// Hands the gift and the number to ChatroomPresenter and yields the gift itself
public final class OpenBoxGiftZipper implements BiFunction {
    /**
     * Holds no state, so this one shared object serves every zip.
     */
    public static final OpenBoxGiftZipper INSTANCE = new OpenBoxGiftZipper();

    private OpenBoxGiftZipper() {
    }

    @Override
    public final Object apply(Object gift, Object tick) throws Exception {
        OpenBoxPresentResp.SimpleGiftResp resp = (OpenBoxPresentResp.SimpleGiftResp) gift;
        ChatroomPresenter.openBoxGiftZipper1(resp, (Long) tick);
        return resp;
    }
}
