/*
 * Three values fixed at construction and read through getters; the duration arrives as display
 * text rather than a number, so code needing seconds must parse it.
 */
package com.example.win.koo.util.eventbus;

import java.io.File;

/**
 * 录音完成点击发送的事件，带上传文件名、录音文件和格式化后的时长
 */

public class AuthorIndexAudioRecordEvent {
    private String fileName;
    private File file;
    private String recordTime;

    public AuthorIndexAudioRecordEvent(String fileName, File file, String recordTime) {
        this.fileName = fileName;
        this.file = file;
        this.recordTime = recordTime;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }

    public String getRecordTime() {
        return recordTime;
    }
}
