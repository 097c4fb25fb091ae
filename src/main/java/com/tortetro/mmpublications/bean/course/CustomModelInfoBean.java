/*
 * Serializable, mutable state for one item: recognition result, QA answer count, auto-page and
 * homework flags, score, index, play and record status and timings, all as public fields with no
 * accessors.
 */
package com.tortetro.mmpublications.bean.course;

import java.io.Serializable;

public class CustomModelInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String iatResult;
    /**
     * 用于记录QA中的答案数量
     */
    public int qaselectindex;
    public boolean is_autopage_open;
    /**
     * Gethomeworkinfo implements Serializable, so this field can be serialized with the bean.
     */
    public Gethomeworkinfo homeworkItem;
    public boolean isHomeworkFinished;
    public int playingimg;//1为左，2为右
    public String localRecordPath;
    /**
     * 0-100
     */
    public int total_score;
    public int index;
    /**
     * 0 等待录音（SING）或者 留空状态
     * 1 正在录音（SING）
     * 2 完成了录音准备播放（SING）
     * 3 正在播放录音内容（SING）
     */
    public int title_play_status;
    public String recording_updatetime;
    public long recording_startime;
    public long playing_startime;
}
