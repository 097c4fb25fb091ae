/*
 * Turns a link into navigation: a web page, a paper detail page, or one of two course openers
 * built in the constructor. The link comes either as a type=..&id=..&link_url=.. string or as a
 * ready Modelbean. handleUrl parses the string into a bean and calls routeLink. Both methods log
 * exceptions instead of throwing, so a bad link just does nothing.
 */
package app.link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tortetro.mmpublications.activity.WebViewActivity;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.bean.newspaper.Modelbean;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.checks.AppUtils;
import app.course.CourseEntryHandler;
import velrinex.VelrinexCourseNavigator;

public class LinkHandler implements IGxtConstants {
    public Context context;

    public CourseEntryHandler activityLinker;
    public VelrinexCourseNavigator detailOpener;


    /**
     * context must be an Activity, because the cast for CourseEntryHandler throws
     * ClassCastException otherwise.
     */
    public LinkHandler(Context context) {
        this.context = context;
        detailOpener = new VelrinexCourseNavigator(context);
        activityLinker = new CourseEntryHandler((Activity) this.context);
    }

    /**
     * 处理链接url，格式为 type=..&id=..&link_url=..
     */
    public void handleUrl(String url) {
        try {
            AppUtils.showToast("链接URL " + url);
            // Parts are read by position, so fewer than three throws
            // ArrayIndexOutOfBoundsException, which the catch below logs.
            String[] linkParams = url.split("&");
            String type = null;
            // type and id stay null unless their part splits into exactly two pieces, so "type="
            // or "id=a=b" gives null.
            String linkId = null;
            String linkUrl = null;
            // type
            if (linkParams[0].split("=").length == 2)
                type = linkParams[0].split("=")[1];
            // id
            if (linkParams[1].split("=").length == 2)
                linkId = linkParams[1].split("=")[1];
            // link_url
            // link_url takes the rest of the string, so its value may hold its own '&' and '='
            if (linkParams[2].split("=").length >= 2)
                linkUrl = url.substring(linkParams[0].length() + linkParams[1].length() + 2).split("=", 2)[1];
            // Without a type nothing is routed, while a null id or link_url is still passed on.
            if (AppUtils.isNotEmpty(type)) {
                Modelbean bean4type = new Modelbean();
                bean4type.setLink_type(type);
                bean4type.setLink_detail_id(linkId);
                bean4type.setLink_url(linkUrl);

                this.routeLink(bean4type);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 按链接类型跳转
     */
    public void routeLink(Modelbean modelbean) {
        try {
            // A null type throws NullPointerException in the switch, which is logged; unknown
            // types do nothing.
            switch (modelbean.getLink_type()) {
                case "0":
                    /**
                     * 网页
                     */
                    Intent intent2webviewActivity = new Intent(this.context, WebViewActivity.class);
                    intent2webviewActivity.putExtra("url", modelbean.getLink_url());
                    this.context.startActivity(intent2webviewActivity);
                    break;
                case "4":
                    /**
                     * 报纸详情
                     */
                    Intent intent2paperdetails = new Intent(this.context, PaperDetailsActivity.class);
                    intent2paperdetails.putExtra("paperid", modelbean.getLink_detail_id());
                    this.context.startActivity(intent2paperdetails);
                    break;
                case "10":
                    activityLinker.openCourse(modelbean.getLink_detail_id());
                    break;
                case "21":
                    this.detailOpener.openCourse(modelbean.getLink_detail_id(), null);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
