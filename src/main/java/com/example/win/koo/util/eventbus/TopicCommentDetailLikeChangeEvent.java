/*
 * Carries one flag for whether a like changed. False is a valid value, so receivers must read the
 * flag rather than treat the event as a change.
 */
package com.example.win.koo.util.eventbus;

public class TopicCommentDetailLikeChangeEvent {
    private boolean isHaveLikeChange;

    public TopicCommentDetailLikeChangeEvent(boolean isHaveLikeChange) {
        this.isHaveLikeChange = isHaveLikeChange;
    }

    public boolean isHaveLikeChange() {
        return isHaveLikeChange;
    }

    public void setHaveLikeChange(boolean haveLikeChange) {
        isHaveLikeChange = haveLikeChange;
    }
}
