/*
 * One row that holds a date, a title or a reward, marked by type 1, 2 or 3. Each of the three
 * static obtain methods sets the type and exactly one of those values.
 */
package net.mitetec.live.entity.egg;

public class RecordBean {

    /**
     * 1日期 2标题 3奖励
     */
    private int type;

    private String date;
    private String title;
    private FrenzyEggRewardsResp rewards;

    /**
     * Public, so a RecordBean can be made with any type and all three values left null. With no
     * setters, the obtain methods are the only way to fill them.
     */
    public RecordBean(int type) {
        this.type = type;
    }


    public static RecordBean obtainDate(String date) {
        RecordBean recordBean = new RecordBean(1);
        recordBean.date = date;
        return recordBean;
    }

    public static RecordBean obtainRewards(FrenzyEggRewardsResp rewards) {
        RecordBean recordBean = new RecordBean(3);
        recordBean.rewards = rewards;
        return recordBean;
    }

    public static RecordBean obtainTitle(String title) {
        RecordBean recordBean = new RecordBean(2);
        recordBean.title = title;
        return recordBean;
    }


    public String getDate() {
        return date;
    }

    public FrenzyEggRewardsResp getRewards() {
        return rewards;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }




}
