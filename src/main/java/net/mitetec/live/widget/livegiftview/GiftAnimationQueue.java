/*
 * Queues gift notices in arrival order and hands each one to a lane. add appends the notice and
 * calls next, which assigns notices until one can't be placed. It then retries half a second later
 * on the first lane's handler.
 */
package net.mitetec.live.widget.livegiftview;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Hands gift notices to the first free (or same-key) lane; notices wait while all lanes are busy.
 */
public class GiftAnimationQueue {
    private final List<GiftAnimationLayout> layouts = new ArrayList<>();
    private final LinkedList<GiftData> pending = new LinkedList<>();
    private ItemFactory factory;

    public interface ItemFactory {
        GiftItemView create();
    }

    /**
     * Replaces the lanes; notices already pending stay queued.
     */
    public void setLayouts(List<GiftAnimationLayout> list, ItemFactory factory) {
        layouts.clear();
        if (list != null) layouts.addAll(list);
        this.factory = factory;
    }

    public void add(GiftData data) {
        pending.add(data);
        next();
    }

    private void next() {
        while (!pending.isEmpty() && factory != null) {
            GiftData data = pending.peek();
            GiftAnimationLayout lane = null;
            // A lane already showing the same key wins over an earlier idle lane; otherwise the
            // first idle lane is used.
            for (GiftAnimationLayout layout : layouts) {
                if (layout.isShowing(data)) {
                    lane = layout;
                    break;
                }
                if (lane == null && layout.isIdle()) lane = layout;
            }
            if (lane == null) {
                // With no lanes nothing is retried, and the notices wait for the next add.
                if (!layouts.isEmpty()) layouts.get(0).postDelayed(this::next, 500);
                return;
            }
            // A notice is removed only once it has a lane, so one that can't be placed keeps its
            // place at the head.
            pending.poll();
            lane.show(factory.create(), data);
        }
    }

    public void clear() {
        pending.clear();
        for (GiftAnimationLayout layout : layouts) layout.clear();
    }
}
