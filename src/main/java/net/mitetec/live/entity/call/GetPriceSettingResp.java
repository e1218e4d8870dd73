/*
 * Pairs one UserOrderPriceSetting with three lists of SimpleOrderPriceSetting, one each for video,
 * voice and word. The setting has videoPriceId, voicePriceId and wordPriceId, named after the same
 * three kinds as the lists. Any field never set stays null, so a caller should check each part
 * before reading it.
 */
package net.mitetec.live.entity.call;

import java.util.List;

public class GetPriceSettingResp {

    private UserOrderPriceSetting setting;
    private List<SimpleOrderPriceSetting> videoPriceList;
    private List<SimpleOrderPriceSetting> voicePriceList;
    private List<SimpleOrderPriceSetting> wordPriceList;

    public UserOrderPriceSetting getSetting() {
        return setting;
    }

    public List<SimpleOrderPriceSetting> getVideoPriceList() {
        return videoPriceList;
    }

    public List<SimpleOrderPriceSetting> getVoicePriceList() {
        return voicePriceList;
    }

    public List<SimpleOrderPriceSetting> getWordPriceList() {
        return wordPriceList;
    }

    public void setSetting(UserOrderPriceSetting setting) {
        this.setting = setting;
    }

    public void setVideoPriceList(List<SimpleOrderPriceSetting> videoPriceList) {
        this.videoPriceList = videoPriceList;
    }

    public void setVoicePriceList(List<SimpleOrderPriceSetting> voicePriceList) {
        this.voicePriceList = voicePriceList;
    }

    public void setWordPriceList(List<SimpleOrderPriceSetting> wordPriceList) {
        this.wordPriceList = wordPriceList;
    }
}
