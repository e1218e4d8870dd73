package net.mitetec.live.widget.banner;

/** A tap on a banner page; position indexes the banner's data list. */
public interface OnBannerItemClickListener {
    void onItemClick(int position);
}
