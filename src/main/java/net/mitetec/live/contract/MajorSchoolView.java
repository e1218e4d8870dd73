/*
 * View that shows city, grade, major, school and trashcan setting, each through its own callback,
 * so one field can be updated without the others.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IView;

import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.plaza.UserTrashcanSetting;
import net.mitetec.live.entity.user.CitiesBean;

public interface MajorSchoolView extends IView {
    void showCity(CitiesBean citiesBean);

    void showGrade(int grade);

    void showMajor(Major major);

    void showSchool(School school);

    void showTrashcanSetting(UserTrashcanSetting userTrashcanSetting);
}
