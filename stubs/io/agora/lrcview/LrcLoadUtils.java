// Stand-in for Agora LrcView (io.agora.lrcview): reads an LRC file ("[mm:ss.xx]text" lines, several
// time tags allowed per line) into lines sorted by time; each ends where the next starts.
package io.agora.lrcview;

import io.agora.lrcview.bean.LrcData;
import io.agora.lrcview.bean.LrcEntryData;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LrcLoadUtils {
    private static final Pattern TIME = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");

    public static LrcData parse(File file) throws IOException {
        List<long[]> times = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            Matcher m = TIME.matcher(line);
            int end = 0;
            List<Long> starts = new ArrayList<>();
            while (m.find() && m.start() == end) {
                String fraction = m.group(3) == null ? "0" : m.group(3);
                long ms = (long) (Double.parseDouble("0." + fraction) * 1000);
                starts.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000 + ms);
                end = m.end();
            }
            for (long start : starts) {
                times.add(new long[]{start, texts.size()});
                texts.add(line.substring(end));
            }
        }
        times.sort((a, b) -> Long.compare(a[0], b[0]));
        LrcData data = new LrcData();
        for (int i = 0; i < times.size(); i++) {
            long endTime = i + 1 < times.size() ? times.get(i + 1)[0] : 0;
            data.entrys.add(new LrcEntryData(times.get(i)[0], endTime, texts.get((int) times.get(i)[1])));
        }
        return data;
    }
}
