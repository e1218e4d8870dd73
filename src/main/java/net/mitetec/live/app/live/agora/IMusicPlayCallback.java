/*
 * Listener interface that BackgroundMusicManager notifies of play-state codes and of each newly
 * started track URL.
 */
package net.mitetec.live.app.live.agora;

public interface IMusicPlayCallback {
    void onMusicPlayStateChange(int state);

    void playCallback(String currentMusic);
}
