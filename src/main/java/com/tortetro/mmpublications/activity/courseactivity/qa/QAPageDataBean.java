/*
 * Serializable holder for one question-and-answer page: its index, its layout type, its models,
 * the submitted homework, and the selected and uploaded option indexes.
 */
package com.tortetro.mmpublications.activity.courseactivity.qa;

import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 问答的一页：models 第一个是题目，其余是选项；homeworkInfo 是这一页已提交的作业（未做为 null）。
 */
public class QAPageDataBean implements Serializable {
    /**
     * A fixed version keeps stored or passed instances matching this class.
     */
    private static final long serialVersionUID = 1L;
    public int pageIndex;
    public int pageType;//1 列表 2 带图
    public List<Stepmodelinfo> models = new ArrayList<>();
    public Gethomeworkinfo homeworkInfo;
    /** 当前勾选的选项（相对选项，不含题目），-1 未选 */
    public int selectedIndex = -1;
    /** 已上传的选项，与 selectedIndex 不同时翻页会重新上传 */
    public int savedIndex = -1;
}
