/*
 * Records one network call for logging: a trimmed URL, the request and response text with their
 * lengths, timing fields and a success flag. The constructor sets the start time, URL, request
 * text and success flag. The caller fills the remaining fields before logIt prints a summary line
 * and a detailed trace.
 */
package com.tortetro.mmpublications.bean.global.net;

import app.checks.AppUtils;

import java.util.regex.Pattern;

public class OKNetStatisBean {

    /**
     * Matches the text after the last slash, so splitting on it leaves everything up to and
     * including that slash in segs[0].
     */
    public static Pattern p = Pattern.compile("[^/]*$");

    public String url;
    public String ansInfo;//回复信息
    public String askInfo;//提交信息

    public long ansInfoLength;//回复信息大小
    public long askInfoLength;//提交信息大小
    public long startime;//开始时间
    public long finshTime;
    public long jsonSwitchTime;//json转对象的时间
    public boolean isSuccess;//是否成功

    public OKNetStatisBean(String url, String ask) {
        startime = System.currentTimeMillis();
        if (AppUtils.isNotEmpty(url)) {
            String[] segs = p.split(url);

            this.url = url.substring(segs[0].length());
        }
        this.askInfo = ask;
        // Counts characters, not bytes; a null or empty request gives 0.
        askInfoLength = AppUtils.isEmpty(ask) ? 0 : ask.length();
        // Success starts as true and stays true unless a caller sets it to false.
        isSuccess = true;
    }

    public void logIt() {
        AppUtils.logGxtInfo(toString());
        AppUtils.logInfoTag("NETINFO", "NetDetailTrace: [" + url + "]" + System.getProperty("line.separator") + askInfo + System.getProperty("line.separator") + ansInfo);
    }

    @Override
    public String toString() {
        StringBuffer bf = new StringBuffer(100);
        bf.append("NetTrace: [")
                .append(url).append("].").append(isSuccess);
        bf.append("   ").append("Time:"+finshTime);
        bf.append("   ").append("AnsSize:"+ansInfoLength);
        bf.append("   ").append("AskSize:"+askInfoLength);
        bf.append("   ").append("JsonTime:"+jsonSwitchTime).append("   ");
        return bf.toString();
    }

}
