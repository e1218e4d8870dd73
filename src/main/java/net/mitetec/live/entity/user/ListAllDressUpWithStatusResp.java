/*
 * Groups the user's dress-up items into three lists of DressUpWithStatusResp: avatar frames,
 * nameplates and vehicles. Each list is stored and returned as given, so a list that was never set
 * stays null rather than empty.
 */
package net.mitetec.live.entity.user;

import java.util.List;

public class ListAllDressUpWithStatusResp {
    private List<DressUpWithStatusResp> avatarFrames;

    private List<DressUpWithStatusResp> nameplates;

    private List<DressUpWithStatusResp> vehicles;

    public List<DressUpWithStatusResp> getAvatarFrames() {
        return avatarFrames;
    }

    public List<DressUpWithStatusResp> getNameplates() {
        return nameplates;
    }

    public List<DressUpWithStatusResp> getVehicles() {
        return vehicles;
    }

    public void setAvatarFrames(List<DressUpWithStatusResp> avatarFrames) {
        this.avatarFrames = avatarFrames;
    }

    public void setNameplates(List<DressUpWithStatusResp> nameplates) {
        this.nameplates = nameplates;
    }

    public void setVehicles(List<DressUpWithStatusResp> vehicles) {
        this.vehicles = vehicles;
    }
}
