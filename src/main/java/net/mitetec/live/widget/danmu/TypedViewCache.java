/*
 * Keeps detached Android views in one stack per view type so subclasses can hand them out again
 * instead of building new ones. The constructor creates an empty list for each type returned by
 * getViewTypes, so that method must already work while the subclass is still being constructed.
 * recycle pushes a view onto the end of its list and obtain pops from the same end, so the most
 * recently recycled view comes back first, or null when none is cached. recycle, obtain and
 * trimCache lock on the instance, while clearCache drops the map itself rather than emptying each
 * list.
 */
package net.mitetec.live.widget.danmu;

import android.util.SparseArray;
import android.view.View;

import java.util.LinkedList;

public abstract class TypedViewCache<M> {
    private SparseArray<LinkedList<View>> cachedViews = new SparseArray<>();

    public TypedViewCache() {
        int[] viewTypes = getViewTypes();
        for (int i = 0; i < viewTypes.length; i++) {
            this.cachedViews.put(viewTypes[i], new LinkedList<>());
        }
    }

    public abstract View getView(M t, View view);

    public abstract int[] getViewTypes();

    public abstract int getViewTypeCount();

    public synchronized void recycle(int viewType, View view) {
        // Only types listed by getViewTypes have a list, so any other type is rejected with an
        // Error instead of being cached.
        if (!(this.cachedViews.indexOfKey(viewType) < 0)) {
            this.cachedViews.get(viewType).addLast(view);
        } else {
            throw new Error("you are trying to add undefined type view to cacheViews,please define the type in the XAdapter!");
        }
    }

    public int getCachedCount() {
        int[] viewTypes = getViewTypes();
        int count = 0;
        for (int i = 0; i < viewTypes.length; i++) {
            count += this.cachedViews.get(viewTypes[i]).size();
        }
        return count;
    }

    public void clearCache() {
        SparseArray<LinkedList<View>> sparseArray = this.cachedViews;
        if (sparseArray != null) {
            sparseArray.clear();
        }
        this.cachedViews = null;
    }

    public synchronized View obtain(int viewType) {
        // The type must be one from getViewTypes, since no list exists for any other type.
        if (this.cachedViews.get(viewType).size() > 0) {
            return this.cachedViews.get(viewType).pollLast();
        }
        return null;
    }

    public void trimCache() {
        synchronized (this) {
            int[] viewTypes = getViewTypes();
            for (int i = 0; i < viewTypes.length; i++) {
                int viewType = viewTypes[i];
                LinkedList<View> views = this.cachedViews.get(viewType);
                // size is read once before the loop so the target stays fixed while views are
                // removed; with 5 cached views, 5 / 2.0 + 0.5 = 3.0, so two are dropped, and
                // because pollLast takes the newest, the three oldest stay.
                int size = views.size();
                // keep about half of the cached views of each type, rounded
                while (views.size() > (int) (size / 2.0 + 0.5)) {
                    views.pollLast();
                }
                this.cachedViews.put(viewType, views);
            }
        }
    }
}
