package com.tortetro.mmpublications.bean;

/**
 * Order of constants fixes ordinal values, so reordering changes any stored or compared ordinal.
 */
public enum RemoteStatus {
	
	unconnect,//远程服务未连接
	noMusicTask,//无任务需要授权播放远程音乐，
	noCurMusicTask,//有任务但不是当前任务
	CurMusicTaskPlaying,//有任务且是当前任务且已授权播放
	CurMusicTaskStop //有任务且是当前任务但未授权播放
}
