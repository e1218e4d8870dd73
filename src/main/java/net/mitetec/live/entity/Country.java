/*
 * Describes a country for both the local database and a picker list: id, name, code and phone
 * prefix are stored by LitePal, and the JSON key id is read into countryId through Gson. The
 * selPre flag decides what the picker shows, the prefix or the name, and is left out of the
 * database.
 */
package net.mitetec.live.entity;

import com.google.gson.annotations.SerializedName;

import com.contrarywind.interfaces.IPickerViewData;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * @Description:国家实体类
 */
public class Country  extends LitePalSupport implements IPickerViewData {
    /*
    国家id
     */
    @SerializedName("id")
    private int countryId;
    /*
    国家名
     */
   private String name;
    /*
    国家编码
     */
   private String code;
    /*
    国家手机前缀
     */
   private String prefix;

    public String getCode() {
        return code;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /*
    是否是选前缀
     */
    @Column(ignore = true)
    private boolean selPre;

    /**
     * selPre is not stored, so a Country loaded from the database has it false and shows its name
     * until this is called with true.
     */
    public void setSelPre(boolean selPre) {
        this.selPre = selPre;
    }

    @Override
    public String getPickerViewText() {
        return selPre ? prefix : name;
    }

    public Country() {
    }

    public Country(int countryId, String name, String code, String prefix) {
        this.countryId = countryId;
        this.name = name;
        this.code = code;
        this.prefix = prefix;
    }
}
