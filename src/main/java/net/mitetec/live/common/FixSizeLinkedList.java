/*
 * A linked list capped at a fixed capacity: add evicts one element before appending when full, and
 * clear keeps a protected prefix of the first retainCount elements. Only add and clear are
 * overridden, so other LinkedList insert methods are not capped.
 */
package net.mitetec.live.common;

import java.util.LinkedList;

public class FixSizeLinkedList<T> extends LinkedList<T> {
    private int capacity;
    private int retainCount;
 
    public FixSizeLinkedList(int capacity) {
        this(capacity, 0);
    }
 
    /**
     * Capacity is raised to at least 1 and retainCount held within 0 to capacity-1, so at least
     * one slot can always be evicted.
     */
    public FixSizeLinkedList(int capacity, int retainCount) {
        if (capacity <= 0) capacity = 1;
        this.capacity = capacity;
        if (retainCount < 0) retainCount = 0;
        if (retainCount >= capacity) retainCount = capacity - 1;
        this.retainCount = retainCount;
    }
 
    @Override 
    public boolean add(T o) {
        if (size() >= capacity) {
            if (retainCount == 0) {
                super.removeFirst();
            } else {
                // Evicts the first element after the kept prefix; e.g. capacity 3, retainCount 1,
                // list [a,b,c]: adding d removes b, giving [a,c,d].
                this.removeRange(retainCount, retainCount + 1);
            }
        }
        return super.add(o);
    }
 
    @Override 
    public void clear() {
        if (size() == 0) {
            return;
        }
        if (retainCount == 0) {
            super.clear();
        } else {
            this.removeRange(Math.min(retainCount, size()), size());
        }
    }
}
