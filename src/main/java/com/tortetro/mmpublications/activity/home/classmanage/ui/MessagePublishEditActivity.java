/*
 * Screen to add or edit a class broadcast message. It reads leaderId, classId, messageId and
 * isModify from the launching intent, and in edit mode ("1") it requests the existing message to
 * prefill the title and body. Tapping publish asks for confirmation; publishMessage then validates
 * both fields and posts a request whose body text is wrapped as JSON. Both requests go through
 * AppUtils.sharedStore with this activity as the listener, and onAfterNet dispatches the replies
 * by request path. A successful publish or update posts a refresh event and closes the screen.
 */
package com.tortetro.mmpublications.activity.home.classmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.checks.AppUtils;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageDetailRequestBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageDetailResultBean;
import com.tortetro.mmpublications.bean.classmanage.ClassMessageDetailResultInfo;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.classmanage.TeacherMessagePublishRequestBean;
import com.tortetro.mmpublications.bean.wiki.CreateQuestionOrReplyUploadBean;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyUploadInfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MessagePublishEditActivity extends MvpBaseActivity implements INetinfo2Listener {
  @BindView(R.id.view)
  public View view;
  @BindView(R.id.iv_back)
  public ImageView ivBack;
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_publish)
  public TextView tvPublish;
  @BindView(R.id.tv_message_name)
  public EditText etTitle;
  @BindView(R.id.et)
  public EditText et;
  /**
   * Edit-mode flag where only "1" means modify; it is also passed to the publish request, so one
   * flow serves both adding and modifying.
   */
  public String isModify="0";
  public String messageId;
  public String leaderId;

  public String classId;
  public Gson gson;
  public ImmersionBar immersionBar;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message_publish_edit);
    ButterKnife.bind(this);

    // gson is created before initIntentData, so it is ready both for the outgoing body and for
    // parsing the detail reply.
    gson=new Gson();
    // 沉浸式状态栏设置
    immersionBar = ImmersionBar.with(this);
    immersionBar.titleBar(view).statusBarDarkFont(true, 0.2f).init();

    initIntentData();
  }

  public final void initIntentData(){
    if (getIntent()!=null){
      leaderId=getIntent().getStringExtra("leaderId");
      classId=getIntent().getStringExtra("classId");
      messageId=getIntent().getStringExtra("messageId");
      isModify=getIntent().getStringExtra("isModify");
    }
    // The intent extra overwrites the "0" default, so a missing extra leaves isModify null;
    // "1".equals sends both null and "0" down the add path.
    if ("1".equals(isModify)){
      tvTitle.setText("修改广播");
      loadMessageDetail();
    }else{
      tvTitle.setText("添加广播");
    }
  }

  @OnClick({R.id.iv_back, R.id.tv_publish})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_publish:
        // publishMessage runs only from the confirm button's listener; the cancel button gets a
        // null listener.
        showDialog("","确认发布？",
                "取消",null,"确定",
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    publishMessage();
                  }
                });
        break;
    }
  }

  /**
   * The reply to this request is handled in the getmessagedetail branch of onAfterNet, which fills
   * the title and body.
   */
  public final void loadMessageDetail(){
    ClassMessageDetailRequestBean requestBean=new ClassMessageDetailRequestBean();
    requestBean.setMessage_id(messageId);
    requestBean.setClass_id(classId);
    AppUtils.sharedStore.postRequest(requestBean, this);
  }
  /**
   * 发布或者修改消息
   */
  public final void publishMessage(){
    // The input is trimmed, so a whitespace-only title or body counts as empty and the method
    // stops before building any request.
    String titleName=etTitle.getText().toString().trim();
    if (TextUtils.isEmpty(titleName)){
      showToast("通知标题不能为空");
      return;
    }
    String content=et.getText().toString().trim();
    if (TextUtils.isEmpty(content)){
      showToast("通知内容不能为空");
      return;
    }
    // The body is stored as a JSON object whose data list holds one entry with the text. This is
    // the same shape the detail branch of onAfterNet parses back.
    CreateQuestionOrReplyUploadBean questionOrReplyUploadBean=new CreateQuestionOrReplyUploadBean();
    List<QuestionOrReplyUploadInfo> questionOrReplyUploadInfos=new ArrayList<>();
    QuestionOrReplyUploadInfo questionOrReplyUploadInfo=new QuestionOrReplyUploadInfo();
    questionOrReplyUploadInfo.setTxt(content);
    questionOrReplyUploadInfos.add(questionOrReplyUploadInfo);
    questionOrReplyUploadBean.setData(questionOrReplyUploadInfos);

    // messageId is sent exactly as it came from the intent and may be null when adding; the
    // isModify flag passed to the constructor tells the two cases apart.
    TeacherMessagePublishRequestBean requestBean=new TeacherMessagePublishRequestBean(isModify);
    requestBean.setClass_id(classId);
    requestBean.setMessage_info(gson.toJson(questionOrReplyUploadBean));
    requestBean.setLeader_id(leaderId);
    requestBean.setMessage_id(messageId);
    requestBean.setMessage_name(titleName);
    AppUtils.sharedStore.postRequest(requestBean, this);


  }

  /**
   * Replies are handled by request path. When the result object is null or of another type,
   * netError.msg is shown, falling back to the generic network error string.
   */
  @Override
  public void onAfterNet(String path, Response rlt_obj, NetErrorBean netError, Object other) {
    switch (path) {
    case "/org/user/getmessagedetail.json"://请求消息详情
      if (rlt_obj != null && rlt_obj instanceof ClassMessageDetailResultBean) {
        ClassMessageDetailResultBean detailResultBean = (ClassMessageDetailResultBean) rlt_obj;
        ClassMessageDetailResultInfo resultInfo=detailResultBean.getRlt_data();
        if (resultInfo!=null){
          etTitle.setText(resultInfo.getMessage_name());
          String messageInfo="";
          try {
            // Any exception while parsing or walking the list lands in the catch and leaves the
            // body empty, while the title already set stays.
            CreateQuestionOrReplyUploadBean createQuestionOrReplyUploadBean=gson.fromJson(resultInfo.getMessage_info(),CreateQuestionOrReplyUploadBean.class);
            if (createQuestionOrReplyUploadBean!=null){
              List<QuestionOrReplyUploadInfo>questionOrReplyUploadInfos=createQuestionOrReplyUploadBean.getData();
              // Keeps the first non-empty text. For entries with txt "", "hi" and "yo", the loop
              // ends with "hi", because later entries are skipped once messageInfo is non-empty.
              for (int i=0;i<questionOrReplyUploadInfos.size();i++){
                QuestionOrReplyUploadInfo questionOrReplyUploadInfo=questionOrReplyUploadInfos.get(i);
                if (TextUtils.isEmpty(messageInfo)){
                  messageInfo=questionOrReplyUploadInfo.getTxt();
                }
              }
              if (!TextUtils.isEmpty(messageInfo)){
                et.setText(messageInfo);
              }else{
                et.setText("");
              }
            }
          }catch (Exception e){
            et.setText("");
          }

        }else{
          // A reply with no rlt_data counts as a failure and shows the server's message when it
          // has one.
          if (TextUtils.isEmpty(detailResultBean.getRlt_msg())) {
            showToast(getString(R.string.net_error));
          } else {
            showToast(detailResultBean.getRlt_msg());
          }
        }
      } else {
        if (TextUtils.isEmpty(netError.msg)) {
          showToast(getString(R.string.net_error));
        } else {
          showToast(netError.msg);
        }
      }
      break;
    case "/org/leader/publishmessage.json"://发布消息
    // Publish and update share one handler, and only rlt_code "00" counts as success.
    case "/org/leader/updatemessage.json"://修改消息
      if (rlt_obj != null && rlt_obj instanceof CommonResultBean) {
        CommonResultBean commonResultBean = (CommonResultBean) rlt_obj;
        if ("00".equals(commonResultBean.getRlt_code())){//成功
          // The string event is posted before finish, so subscribers listening for that string can
          // refresh their lists.
          EventBus.getDefault().post("TeacherTaskOrMessageListRefresh");
          showToast("消息发布成功");
          finish();
        }else{
          if (TextUtils.isEmpty(commonResultBean.getRlt_msg())) {
            showToast(getString(R.string.net_error));
          } else {
            showToast(commonResultBean.getRlt_msg());
          }
        }
      } else {
        if (TextUtils.isEmpty(netError.msg)) {
          showToast(getString(R.string.net_error));
        } else {
          showToast(netError.msg);
        }
      }
      break;
    }
  }

}
