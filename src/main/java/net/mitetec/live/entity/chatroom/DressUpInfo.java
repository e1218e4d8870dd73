/*
 * Records a full-screen entrance-effect video for local caching through LitePal: its id, source
 * URL, MD5 and where it was saved on disk.
 */
package net.mitetec.live.entity.chatroom;

import net.mitetec.live.entity.user.ListDressUpResp;

import org.litepal.crud.LitePalSupport;

public class DressUpInfo extends LitePalSupport {

	private int dressUpId;//全屏入场特效Id
	private String videoUrl;//视频链接
	private String videoMd5;//视频md5
	private String videoLocalPath;//视频本地路径

	/**
	 * Copies the id, URL and MD5 from the list response. videoLocalPath stays null until
	 * setVideoLocalPath records a downloaded file. A null listDressUpResp throws
	 * NullPointerException at the first getter call.
	 */
	public static DressUpInfo obtain(ListDressUpResp listDressUpResp) {
		DressUpInfo dressUpInfo = new DressUpInfo();
		dressUpInfo.setDressUpId(listDressUpResp.getId());
		dressUpInfo.setVideoUrl(listDressUpResp.getVideoUrl());
		dressUpInfo.setVideoMd5(listDressUpResp.getVideoMd5());
		return dressUpInfo;
	}

	public int getDressUpId() {
		return dressUpId;
	}

	public String getVideoLocalPath() {
		return videoLocalPath;
	}

	public String getVideoMd5() {
		return videoMd5;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setDressUpId(int dressUpId) {
		this.dressUpId = dressUpId;
	}

	public void setVideoLocalPath(String videoLocalPath) {
		this.videoLocalPath = videoLocalPath;
	}

	public void setVideoMd5(String videoMd5) {
		this.videoMd5 = videoMd5;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	@Override
	public String toString() {
		return "DressUpInfo{" +
				"dressUpId=" + dressUpId +
				", videoUrl='" + videoUrl + '\'' +
				", videoMd5='" + videoMd5 + '\'' +
				", videoLocalPath='" + videoLocalPath + '\'' +
				'}';
	}
}
