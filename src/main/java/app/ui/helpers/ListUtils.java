/*
 * Sets the deletestaus field of every message in a list: 2 in markDeleted, 0 in markNormal and 1
 * in markHidden. The beans are changed directly and nothing is returned.
 */
package app.ui.helpers;

import com.tortetro.mmpublications.entity.PushMessageBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;

/**
 * ClassName:ListUtils
 */
public class ListUtils implements IGxtConstants{

	// 设置消息为删除状态
	public static void markDeleted(List<PushMessageBean> pushMessageBeanList) {
		// A null or empty list is ignored rather than causing a failure.
		if(pushMessageBeanList!=null && pushMessageBeanList.size()>0){
			for (PushMessageBean p: pushMessageBeanList) {
				p.setDeletestaus(2);
			}
		}
	}
	// 设置消息为正常状态
	public static void markNormal(List<PushMessageBean> pushMessageBeanList) {
		if(pushMessageBeanList!=null && pushMessageBeanList.size()>0){
			for (PushMessageBean p: pushMessageBeanList) {
				p.setDeletestaus(0);
			}
		}
	}
	// 设置消息为隐藏状态
	public static void markHidden(List<PushMessageBean> pushMessageBeanList) {
		if(pushMessageBeanList!=null && pushMessageBeanList.size()>0){
		for (PushMessageBean p: pushMessageBeanList) {
			p.setDeletestaus(1);
		}
	}
}
}
