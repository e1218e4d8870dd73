package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.CommonService;
import net.mitetec.live.api.service.MaterialLibraryService;
import net.mitetec.live.contract.MaterialModel;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.MaterialResp;

public class MaterialLibModel extends BaseModel implements MaterialModel {


    public MaterialLibModel(l repositoryManager) {
        super(repositoryManager);
    }

    public o<BaseMessageWrapper<List<MaterialResp>>> getMaterialsByIds(List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        return a_4.a(MaterialLibraryService.class).listByIds(map);

    }

    @Override
    public o<BaseMessageWrapper<MaterialResp>> getMaterial(int type, int timeMs, String filePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("timeMs", timeMs);
        map.put("filePath", filePath);
        return a_4.a(MaterialLibraryService.class).materialAdd(map);

    }

    @Override
    public o<BaseMessageWrapper<AuthorizeResp>> getAuthorize() {
        HashMap<String, Object> params = new HashMap<>();
        return a_4.a(CommonService.class).authorize(params);
    }

    @Override
    public o<BaseMessageWrapper<PageInfo<MaterialResp>>> getMaterialPage(int pageNo, int pageSize) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        return a_4.a(MaterialLibraryService.class).materialList(map);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    @Override
    public o<BaseMessageWrapper> deleteMaterials(List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        return a_4.a(MaterialLibraryService.class).materialDel(map);

    }


}
