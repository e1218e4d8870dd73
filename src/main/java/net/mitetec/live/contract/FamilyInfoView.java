package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;
import net.mitetec.live.entity.family.FamilyBasicInfo;

/**
 * View showing one family's basic info plus refresh and load-more states.
 */
public interface FamilyInfoView extends IView {

    void setRefreshing(boolean active);

    void setLoadingMore(boolean active);

    void showFamilyInfo(FamilyBasicInfo result);

}
