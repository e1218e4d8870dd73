/*
 * Holds a province id, a name and a list of CitiesBean. Instances are stored through LitePal and
 * shown in a picker through getPickerViewText.
 */
package net.mitetec.live.entity.user;

import com.google.gson.annotations.SerializedName;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class Province extends LitePalSupport implements IPickerViewData {

    /**
     * When Gson reads this type, the JSON key id fills provinceId.
     */
    @SerializedName("id")
    private int provinceId;
    private String name;

    private List<CitiesBean> cities;

    /**
     * The only constructor takes the id and the name, and cities stays null until setCities runs.
     */
    public Province(int id, String province) {
        provinceId = id;
        name = province;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows name, so a null name reaches the picker as null.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }
}
