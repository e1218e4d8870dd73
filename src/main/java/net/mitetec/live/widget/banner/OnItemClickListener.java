package net.mitetec.live.widget.banner;

/** Same as OnBannerItemClickListener, under the name some screens use. */
public interface OnItemClickListener extends OnBannerItemClickListener {
}
