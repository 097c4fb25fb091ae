package com.tortetro.mmpublications.bean.activity.traininglist;

import com.tortetro.mmpublications.bean.Response;

/**
 * 保存用户关注微信信息
 */
public class Ans4SaveTrainingWeixinNoticeBean extends Response {


}
