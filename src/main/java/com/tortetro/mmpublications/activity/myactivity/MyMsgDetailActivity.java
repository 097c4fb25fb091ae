/*
 * Shows one push message passed in the intent, tells the server it was read, and opens a related
 * screen when the detail area is tapped. initViews reads the message extra and fills the title,
 * time and body, using empty text for missing values. For an unread message it sends
 * MSG_MARK_READ, which handleMessage turns into a POST to message/updatemessage.json.
 * handleDetailClick picks the target screen from the six-character prefix of the message's
 * activity code and takes the id from what follows.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.AppConfig;
import app.AppConstants;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.RequestHelper;
import app.course.CourseEntryHandler;
import app.http.FileUploadListener;
import velrinex.VelrinexCourseNavigator;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.entity.PushMessageBean;
import com.tortetro.mmpublications.fragment.fragmentradio.radiolist.FmRadioListActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息推送详情
 */
public class MyMsgDetailActivity extends BaseActivity implements AppConstants
{
    /**
     * handleMessage acts only on this code; initViews sends it only when the message status is
     * "0".
     */
    public static final int MSG_MARK_READ = 1;

    @ViewInject(R.id.title_msg)
    public TextView titleText;
    @ViewInject(R.id.time_msg)
    public TextView timeText;
    @ViewInject(R.id.info_msg)
    public TextView messageText;
    @ViewInject(R.id.lay_msg_detail)
    public LinearLayout detailLayout;
    @ViewInject(R.id.user_icon_msginfo)
    public ImageView userIcon;

    /**
     * Read from the intent in initViews and null when the extra is missing; initViews and the
     * click handler check for null before using it.
     */
    public PushMessageBean pushMessage;
    /**
     * When no login is cached, the mark-read request sends fixed customer values instead.
     */
    public LoginBackVo loginInfo;
    /**
     * Opens targets whose activity code starts with "021001", passing the id and a null second
     * argument.
     */
    public VelrinexCourseNavigator paperActionHelper;
    /**
     * Opens targets whose activity code starts with "002002", after checking that the id is not
     * empty.
     */
    public CourseEntryHandler bookActionHelper;

    /**
     * The four prefixes are distinct and each is six characters long, so at most one branch runs.
     * The id starts at index 7, which skips the prefix and one more character; for example
     * "001004" followed by one character and "58" gives paperId "58".
     */
    private void handleDetailClick(View v)
    {
        final String activity = pushMessage != null ? pushMessage.getActivity() : null;
        // A missing message or an empty code means a tap does nothing.
        if (!AppUtils.isNotEmpty(activity))
        {
            return;
        }
        //跳转到电台列表
        if (activity.startsWith("041001"))
        {
            Intent newinfointent = new Intent(getThis(), FmRadioListActivity.class);
            startActivity(newinfointent);
        }
        //跳转到报刊详情
        if (activity.startsWith("001004"))
        {
            final String paperId = activity.substring(7);
            Intent intent = new Intent(getThis(), PaperDetailsActivity.class);
            intent.putExtra("paperid", paperId);
            startActivity(intent);
        }

        if (activity.startsWith("002002"))
        {
            final String id = activity.substring(7);
            // An empty id after the prefix skips opening the course.
            if (AppUtils.isNotEmpty(id))
            {
                bookActionHelper.openCourse(id);
            }
        }

        if (activity.startsWith("021001"))
        {
            final String id = activity.substring(7);
            if (id != null)
            {
                paperActionHelper.openCourse(id, null);
            }
        }
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (msg.what == MSG_MARK_READ)
        {
            try
            {
                JSONObject reqJson = new JSONObject();
                // Each field falls back separately when loginInfo is null; message_id comes from
                // the loaded message.
                reqJson.put("customer_phone", loginInfo != null ? loginInfo.getCustomer_phone() : "13000000000");
                reqJson.put("customer_id", loginInfo != null ? loginInfo.getCustomer_id() : "2");
                reqJson.put("message_id", pushMessage.getMessage_id());
                reqJson.put("version", AppConfig.getCachedAppId());
                reqJson.put("os_type", AppConfig.platformCode);
                reqJson.put("is_encrypt", "1");
                RequestHelper.postRequest("message/updatemessage.json", reqJson.toString(), new FileUploadListener<Object>()
                {
                    @Override
                    public void postFileResult(Object fileUrl, String message, String description)
                    {
                        try
                        {
                            // The result is not used; getString only throws when rlt_data is
                            // missing, and that exception is printed.
                            JSONObject jobj = (JSONObject) fileUrl;
                            jobj.getString("rlt_data");

                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String msg)
                    {
                        // On failure the loading indicator is hidden and the message stays unread
                        // on the server.
                        dismissLoading();
                    }
                }, null, 10000);
                // The indicator is hidden right after the request is started, without waiting for
                // the callback.
                dismissLoading();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initViews()
    {
        // The layout must be set before injectViews so the annotated view fields can be bound.
        setContentView(R.layout.activity_msg_detail);
        injectViews();
        setHeaderTitle("消息详情");
        initHeader();
        //获取用户的信息
        loginInfo = AppCache.getLoginInfo();
        paperActionHelper = new VelrinexCourseNavigator(this);
        bookActionHelper = new CourseEntryHandler(this);
        // The extra key must match the sender's key exactly, or pushMessage stays null.
        pushMessage = (PushMessageBean) getIntent().getSerializableExtra("pumessgaebean");
        titleText.setText(pushMessage != null ? pushMessage.getTitle() : "");
        timeText.setText(pushMessage != null && pushMessage.getSend_date() != null ? pushMessage.getSend_date() : "");
        messageText.setText(pushMessage != null && pushMessage.getMessage() != null ? pushMessage.getMessage() : "");
        //如果该条消息未读的话
        if (pushMessage != null && pushMessage.getStatus() != null && pushMessage.getStatus().equals("0"))
        {
            // A null status or any value other than "0" sends no request.
            sendHandlerMessage(MSG_MARK_READ);
        }
        // The click handler does nothing on a tap when the extra was missing.
        detailLayout.setOnClickListener(MyMsgDetailActivity.this::handleDetailClick);
    }
}
