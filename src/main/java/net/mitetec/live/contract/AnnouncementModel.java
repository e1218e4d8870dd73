package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;

public interface AnnouncementModel extends IModel {
    /**
     * Clearing has its own call, separate from setAnnouncement.
     */
    io.reactivex.Observable<BaseMessageWrapper> clearAnnouncement();

    io.reactivex.Observable<BaseMessageWrapper> setAnnouncement(String smsCode);
}
