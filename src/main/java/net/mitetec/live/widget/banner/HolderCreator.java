package net.mitetec.live.widget.banner;

/** Makes a fresh holder for each banner page. */
public interface HolderCreator<H> {
    H createHolder();
}
