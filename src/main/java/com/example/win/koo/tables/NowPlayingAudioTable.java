package com.example.win.koo.tables;

/**
 * The audiobook now playing; the service keeps at most one row, and readers take get(0).
 */
public class NowPlayingAudioTable {
    /**
     * Boxed so that it can be null before the row is given an id.
     */
    private Long id;

    /**
     * The audiobook id as text; callers parse it back to an int where they need the number.
     */
    private String audioId;

    public NowPlayingAudioTable(Long id, String audioId) {
        this.id = id;
        this.audioId = audioId;
    }

    public NowPlayingAudioTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAudioId() {
        return this.audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }
}
