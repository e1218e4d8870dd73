package net.mitetec.live.entity.plaza;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * One major of the config lists kept in LitePal and shown in the pickers.
 */
public class Major extends LitePalSupport implements IPickerViewData {
    @SerializedName("id")
    private int majorId;
    private String name;

    public Major(int majorId, String name) {
        this.majorId = majorId;
        this.name = name;
    }

    public int getMajorId() {
        return majorId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
