/*
 * Media upload contract: loadAuthorization emits an AuthorizeResp, and submitMedia sends a List of
 * ImageAndVideoInfo with a fileToken and further int, String and double arguments, replying
 * untyped.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.ImageAndVideoInfo;

public interface MediaUploadModel extends IModel {

    Observable<BaseMessageWrapper> submitMedia(List<ImageAndVideoInfo> content, String fileToken, int appId, String nobility, double gold, double umapSwitch, int mode);

    Observable<BaseMessageWrapper<AuthorizeResp>> loadAuthorization();
}
