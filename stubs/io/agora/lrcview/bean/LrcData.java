// Stand-in for Agora LrcView (io.agora.lrcview): the parsed lines of a song's lyrics.
package io.agora.lrcview.bean;

import java.util.ArrayList;
import java.util.List;

public class LrcData {
    public List<LrcEntryData> entrys = new ArrayList<>();
    private String songId;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }
}
