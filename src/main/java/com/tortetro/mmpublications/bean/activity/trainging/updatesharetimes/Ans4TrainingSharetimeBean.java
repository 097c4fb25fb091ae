package com.tortetro.mmpublications.bean.activity.trainging.updatesharetimes;

import com.tortetro.mmpublications.bean.Response;

/**
 * 训练营更新分享次数
 */
public class Ans4TrainingSharetimeBean extends Response {

}
