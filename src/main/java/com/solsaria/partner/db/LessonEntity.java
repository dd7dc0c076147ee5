/*
 * LitePal-stored row whose only column is the recorded search text, with save and query inherited
 * from LitePalSupport.
 */
package com.solsaria.partner.db;

import org.litepal.crud.LitePalSupport;

/**
 * 课程搜索历史
 */
public class LessonEntity extends LitePalSupport {

    private String recording;

    public String getRecording() {
        return recording;
    }

    public void setRecording(String recording) {
        this.recording = recording;
    }
}
