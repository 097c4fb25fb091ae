package com.tortetro.mmpublications.bean.activity;

/**
 * 
 * 支付结果对象
 * 
 */
public class PayStatus {
	/**
	 * 0：预留 1：活动报名 2：service提醒
	 */
	public String type = "0";
	/**
	 * 回调结果0:支付成功 <br>
	 * -1:其他错误 <br>
	 * -2:认证失败 <br>
	 * -3:错误的格式请求 <br>
	 * -4:支付不存在 <br>
	 * -5：非法支付<br>
	 * -6:不相同支付金额 <br>
	 * -7:已经设置过支付状态
	 */
	public int status = 0;
	/**
	 * 支付渠道 <br>
	 * 1：余额支付 <br>
	 * 2：支付宝支付 <br>
	 * 3：微信支付 <br>
	 */
	public int channel = 0;
	/**
	 * Holds callback details when present; stays null unless a caller assigns it.
	 */
	public Ans4servicepay ans4servicepay = null;
}
