package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.family.FamilyBasicInfo;

/**
 * View showing family info with empty view and load-more states.
 */
public interface FamilyDetailView extends IView {

    void setEmptyVisible(boolean empty);

    void setLoadMoreEnabled(boolean enabled);

    void showFamilyInfo(FamilyBasicInfo result);

}
