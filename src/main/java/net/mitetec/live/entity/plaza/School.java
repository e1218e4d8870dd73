package net.mitetec.live.entity.plaza;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * One school of the config lists kept in LitePal and shown in the pickers.
 */
public class School extends LitePalSupport implements IPickerViewData {
    @SerializedName("id")
    private int schoolId;
    private String name;

    public School(int schoolId, String name) {
        this.schoolId = schoolId;
        this.name = name;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
