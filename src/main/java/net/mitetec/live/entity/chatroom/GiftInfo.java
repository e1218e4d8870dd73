/*
 * Tracks a gift's big image and video for local caching with LitePal, pairing each remote URL with
 * a local path and keeping the video MD5. Instances start from a SysChatGift through obtain, and
 * the local paths are filled in later through setters.
 */
package net.mitetec.live.entity.chatroom;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class GiftInfo extends LitePalSupport {

	private int giftId;//礼物Id
	private String imageBig;//礼物大图
	private String imageBigPath;//礼物大图本地地址
	private String videoUrl;//礼物视频链接
	private String videoLocalPath;//视频本地路径
	private String videoMd5;//视频MD5
	/**
	 * LitePal skips this field when saving, so it lives only in memory and reads back as 0 on any
	 * instance loaded from a stored row.
	 */
	@Column(ignore = true)
	private long downloadTime;//图片下载次数

	/**
	 * Copies the id, big image URL, video URL and MD5. imageBigPath, videoLocalPath and
	 * downloadTime keep their defaults.
	 */
	public static GiftInfo obtain(SysChatGift sysChatGift) {
		GiftInfo giftInfo = new GiftInfo();
		giftInfo.setGiftId(sysChatGift.getId());
		giftInfo.setImageBig(sysChatGift.getImageBig());
		giftInfo.setVideoUrl(sysChatGift.getVideoUrl());
		giftInfo.setVideoMd5(sysChatGift.getVideoMd5());
		return giftInfo;
	}

	public long getDownloadTime() {
		return downloadTime;
	}

	public int getGiftId() {
		return giftId;
	}

	public String getImageBig() {
		return imageBig;
	}

	public String getImageBigPath() {
		return imageBigPath;
	}

	public String getVideoLocalPath() {
		return videoLocalPath;
	}

	public String getVideoMd5() {
		// A missing MD5 reads as "" here, though toString still prints the raw field, which shows
		// null.
		if (videoMd5 == null) {
			return "";
		}
		return videoMd5;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setDownloadTime(long downloadTime) {
		this.downloadTime = downloadTime;
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public void setImageBig(String imageBig) {
		this.imageBig = imageBig;
	}

	public void setImageBigPath(String imageBigPath) {
		this.imageBigPath = imageBigPath;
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
		return "GiftInfo{" +
				"giftId=" + giftId +
				", imageBig='" + imageBig + '\'' +
				", imageBigPath='" + imageBigPath + '\'' +
				", videoUrl='" + videoUrl + '\'' +
				", videoLocalPath='" + videoLocalPath + '\'' +
				", videoMd5='" + videoMd5 + '\'' +
				", downloadTime=" + downloadTime +
				'}';
	}
}
