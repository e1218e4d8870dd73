package net.mitetec.live.entity.user;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * One city of the config lists kept in LitePal and shown in the pickers.
 */
public class CitiesBean extends LitePalSupport implements IPickerViewData {
    @SerializedName("id")
    private int cityId;
    private String name;

    public CitiesBean(int cityId, String name) {
        this.cityId = cityId;
        this.name = name;
    }

    public int getCityId() {
        return cityId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
