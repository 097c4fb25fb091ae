/*
 * Splits an Alipay result text on semicolons into key=value parts and keeps resultStatus, result
 * and memo, each empty until it is found.
 */
package com.tortetro.mmpublications.activity.aca.bean;

/**
 * 
 * 支付宝支付结果: parses the result text "resultStatus={9000};result={...};memo={...}"
 * 
 */
public class PayResult {
	private String resultStatus = "";
	private String result = "";
	private String memo = "";

	public PayResult(String rawResult) {
		if (rawResult == null) {
			return;
		}
		// Parts without '=' and unknown keys are skipped. Outer braces are stripped, so
		// "resultStatus={9000}" yields "9000", and null input leaves all three fields empty.
		for (String part : rawResult.split(";")) {
			int eq = part.indexOf('=');
			if (eq < 0) {
				continue;
			}
			String key = part.substring(0, eq).trim();
			String value = part.substring(eq + 1).trim();
			if (value.startsWith("{") && value.endsWith("}")) {
				value = value.substring(1, value.length() - 1);
			}
			if (key.equals("resultStatus")) {
				resultStatus = value;
			} else if (key.equals("result")) {
				result = value;
			} else if (key.equals("memo")) {
				memo = value;
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
