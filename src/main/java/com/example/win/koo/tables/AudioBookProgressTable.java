/*
 * Plain record of how far an audio book has been played: the book id, a chapter id with its index,
 * and a long progress value. It has a no-arg constructor and a constructor taking every field,
 * plus one getter and setter per field, with no validation.
 */
package com.example.win.koo.tables;

public class AudioBookProgressTable {

    /**
     * Boxed Long, so unlike the primitive fields it can be null; the no-arg constructor leaves it
     * null.
     */
    private Long id;

    private String audioBookId;//有声书id
    private String chapterId;
    private int chapterPosition;//章节序号
    /**
     * The unit is not fixed by this class, which stores whatever long the caller passes.
     */
    private long progress;

    /**
     * audioBookId and chapterId are adjacent Strings, so passing them swapped still compiles.
     */
    public AudioBookProgressTable(Long id, String audioBookId, String chapterId,
            int chapterPosition, long progress) {
        this.id = id;
        this.audioBookId = audioBookId;
        this.chapterId = chapterId;
        this.chapterPosition = chapterPosition;
        this.progress = progress;
    }

    public AudioBookProgressTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAudioBookId() {
        return this.audioBookId;
    }

    public void setAudioBookId(String audioBookId) {
        this.audioBookId = audioBookId;
    }

    public String getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterPosition() {
        return this.chapterPosition;
    }

    public void setChapterPosition(int chapterPosition) {
        this.chapterPosition = chapterPosition;
    }

    public long getProgress() {
        return this.progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
