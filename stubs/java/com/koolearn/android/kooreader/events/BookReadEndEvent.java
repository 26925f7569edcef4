/* Stand-in for KooReader's BookReadEndEvent (com.koolearn.android.kooreader), not served by any
 * registry: posted on EventBus by the reader screen when the reader is closed, with the time
 * (System.currentTimeMillis()) reading ended. */
package com.koolearn.android.kooreader.events;

public class BookReadEndEvent {

    private final long time;

    public BookReadEndEvent(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
