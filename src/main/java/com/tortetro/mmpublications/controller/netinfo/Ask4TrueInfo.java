/*
 * Carries optional parameters for the network request methods, and each method reads only the
 * fields it needs. Among the methods here, only net4lenddetails reads one, lendid. Unset
 * references stay null, and page and count default to 0.
 */
package com.tortetro.mmpublications.controller.netinfo;

import com.tortetro.mmpublications.bean.course.StudytimelistBean;
import com.tortetro.mmpublications.bean.course.statis.StudyinfoBean;

import java.util.List;

/**
 * 新的请求在此扩充
 */
public class Ask4TrueInfo{

     public String paperpos;
     public String papertype;
     public String lendid;
    public String couponcodestr;
    public String messageid;
    public String messagetype;
    //推送id
    public String[] pushids;
    public String serviceid;
    public String istrial;
    public String extradotype;
    public List<StudyinfoBean> studyinfolist;
    public List<StudytimelistBean> studytimelist;

    public int page;
    public int count;
    public String course_category;
    public String stepid;
    public String packageid;
    public String specolid;
    public String courseid;
}
