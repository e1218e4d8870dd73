/*
 * Holds a profession id and its text. Extending LitePalSupport lets LitePal store instances in its
 * database.
 */
package net.mitetec.live.entity.user;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class Profession extends LitePalSupport {

    /**
     * Gson fills professionId from the JSON key id rather than from a professionId key.
     */
    @SerializedName("id")
    private int professionId;
    private String profession;

    public String getProfession() {
        return profession;
    }

    public int getProfessionId() {
        return professionId;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }
}
