/*
 * Wraps the UserService calls behind the online users screen: paging the user list by type, paging
 * and saving greeting texts, and sending a greeting to a user. Each method builds a fresh map and
 * returns the service Observable unchanged. Page counters and the chosen list type are owned by
 * the caller.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.OnlineUserModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.GreetInfo;
import net.mitetec.live.entity.user.OnlineUserInfo;

public class OnlineUsersListModel extends BaseModel implements OnlineUserModel {
    public OnlineUsersListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseMessageWrapper<PageInfo<GreetInfo>>> listGreetInfo(int pageNum,int pageSize){
        Map<String, Object> stringObjectMap = new HashMap<>();
        // pageNum travels under the pageNo key, the same key the other paged calls use.
        stringObjectMap.put("pageNo",pageNum);
        stringObjectMap.put("pageSize",pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).listGreetInfo(stringObjectMap);
    }

    public Observable<BaseMessageWrapper> saveGreetInfo(int type, String id){
        Map<String, Object> stringObjectMap = new HashMap<>();
        // A type of 0 leaves id out, so the save carries only content. Any other value is sent as
        // id; for example, saveGreetInfo(12, "hi") sends id=12, content="hi".
        if(type != 0){
            stringObjectMap.put("id",type);
        }
        stringObjectMap.put("content",id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveGreetInfo(stringObjectMap);
    }

    @Override
    public Observable<BaseMessageWrapper> greetUser(int cmd, String keys) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The int argument travels as userCode and the string as content; both keys are always
        // sent.
        stringObjectMap.put("userCode", cmd);
        stringObjectMap.put("content",keys);
        return mRepositoryManager.obtainRetrofitService(UserService.class).userGreet(stringObjectMap);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<OnlineUserInfo>>> fetchOnlineUsers(int type, int pageNumber, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // type is passed through unchanged; nothing here limits its range or page bounds.
        params.put("type", type);
        params.put("pageNo", pageNumber);
        params.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(UserService.class).onlineUserList(params);
    }
}
