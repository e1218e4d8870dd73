/*
 * View callback that receives one fans group nameplate template.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;

public interface NameplateView extends IView {

    void showNameplateTemplate(FansGroupNameplateTemplate nameplateTemplate);
}
