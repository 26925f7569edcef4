/*
 * Record of sample-audio state for one audio book: a flag marking sample mode, the sample chapter
 * length and time, and the saved sample progress and chapter, tied to the audio book id. With the
 * no-arg constructor the fields start as zero, false or null. The seven-argument constructor sets
 * every field, and each field has one getter and one setter with no checks.
 */
package com.example.win.koo.tables;

public class SampleAudioTable {
    private Long id;

    private boolean isSampleAudio;
    /**
     * This is an int, while the chapter time and progress fields are longs, so stored values must
     * fit these types.
     */
    private int sampleAudioChapterLength;
    private long sampleAudioChapterTime;
    private long sampleProgress;
    private int sampleChapter;
    private String audioBookId;

    /**
     * audioBookId comes last here, whereas AudioBookProgressTable takes it second;
     * sampleAudioChapterTime and sampleProgress are adjacent longs, so swapping them compiles
     * without error.
     */
    public SampleAudioTable(Long id, boolean isSampleAudio,
            int sampleAudioChapterLength, long sampleAudioChapterTime,
            long sampleProgress, int sampleChapter, String audioBookId) {
        this.id = id;
        this.isSampleAudio = isSampleAudio;
        this.sampleAudioChapterLength = sampleAudioChapterLength;
        this.sampleAudioChapterTime = sampleAudioChapterTime;
        this.sampleProgress = sampleProgress;
        this.sampleChapter = sampleChapter;
        this.audioBookId = audioBookId;
    }

    public SampleAudioTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getter is named getIsSampleAudio, not isSampleAudio, following the field name.
     */
    public boolean getIsSampleAudio() {
        return this.isSampleAudio;
    }

    public void setIsSampleAudio(boolean isSampleAudio) {
        this.isSampleAudio = isSampleAudio;
    }

    public int getSampleAudioChapterLength() {
        return this.sampleAudioChapterLength;
    }

    public void setSampleAudioChapterLength(int sampleAudioChapterLength) {
        this.sampleAudioChapterLength = sampleAudioChapterLength;
    }

    public long getSampleAudioChapterTime() {
        return this.sampleAudioChapterTime;
    }

    public void setSampleAudioChapterTime(long sampleAudioChapterTime) {
        this.sampleAudioChapterTime = sampleAudioChapterTime;
    }

    public long getSampleProgress() {
        return this.sampleProgress;
    }

    public void setSampleProgress(long sampleProgress) {
        this.sampleProgress = sampleProgress;
    }

    public int getSampleChapter() {
        return this.sampleChapter;
    }

    public void setSampleChapter(int sampleChapter) {
        this.sampleChapter = sampleChapter;
    }

    public String getAudioBookId() {
        return this.audioBookId;
    }

    public void setAudioBookId(String audioBookId) {
        this.audioBookId = audioBookId;
    }
}
