package com.tortetro.mmpublications.bean.activity.traininglist;

import com.tortetro.mmpublications.bean.Response;

/**
 * 获取用户关注微信信息
 */
public class Ans4GetTrainingWeixinNoticeBean extends Response {


}
