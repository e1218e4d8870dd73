/*
 * Backs a profile editor: loads the editable info, and sends one request per change, covering the
 * avatar image, a video avatar with cover and length, birthday, city with province, and adding or
 * removing a photo, through UserService, plus an authorization fetch from CommonService. Each
 * method builds its own map, so separate edits go out as separate requests and the model keeps
 * nothing between them. A caller that changes several fields therefore makes several calls.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.AppUserInfoForEditResp;
import net.mitetec.live.contract.UserEditModel;

public class InformationEditorModel extends BaseModel implements UserEditModel {

    public InformationEditorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> changeVideoAvatar(String avatar, String avatarCover, int timeMs) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        params.put("avatarCover", avatarCover);
        params.put("timeMs", timeMs);
        return ServiceProvider.create(UserService.class).changeMyVideoAvatar(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> deleteVideoAvatar() {
        // Takes no arguments; the empty map sends no id, so the request carries no field naming
        // which video avatar to remove.
        HashMap<String, Object> params = new HashMap<>();
        return ServiceProvider.create(UserService.class).deleteMyVideoAvatar(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<AuthorizeResp>> fetchAuthorize() {
        HashMap<String, Object> requestBody = new HashMap<>();
        // The only call here that uses CommonService rather than UserService; its body is empty.
        return ServiceProvider.create(CommonService.class).authorize(requestBody);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> changeAvatar(String avatar) {
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        return ServiceProvider.create(UserService.class).changeMyAvatar(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> changeBirthday(String birthday) {
        Map<String, Object> params = new HashMap<>();
        // The birthday string is sent as given, with no parsing or format check here.
        params.put("birthday", birthday);
        return ServiceProvider.create(UserService.class).changeMyBirthday(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> changeCity(int cityId, int provinceId) {
        Map<String, Object> params = new HashMap<>();
        // City and province go out in one request so both change as a pair.
        params.put("cityId", cityId);
        params.put("provinceId", provinceId);
        return ServiceProvider.create(UserService.class).changeMyCity(params);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper<AppUserInfoForEditResp>> fetchEditInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // Loads the data the editor shows through getMyInfo, with an empty body.
        return ServiceProvider.create(UserService.class).getMyInfo(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> deletePhoto(int id) {
        Map<String, Object> params = new HashMap<>();
        // A photo is removed by its int id, while savePhoto below sends the photo string itself.
        params.put("id", id);
        return ServiceProvider.create(UserService.class).deleteMyPhoto(params);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> savePhoto(String photo) {
        Map<String, Object> params = new HashMap<>();
        params.put("photo", photo);
        return ServiceProvider.create(UserService.class).saveMyPhoto(params);
    }
}
