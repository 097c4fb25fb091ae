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
    private static final long serialVersionUID = 1L;
    public int pageIndex;
    public int pageType;//1 列表 2 带图
    public List<Stepmodelinfo> models = new ArrayList<>();
    public Gethomeworkinfo homeworkInfo;
    public int selectedIndex = -1;
    public int currentState;
    public int savedState;
}
