/*
 * Shows one of five notices as a small activity with a title, a message and cancel and confirm
 * buttons, chosen by the type string under BACKGROUND_KEY. onCreate injects the annotated views
 * with xUtils, then calls the matching show method. Each show method sets the message, shows or
 * hides cancel, and wires confirm, which always closes the activity. For the download hint and the
 * foreground mobile-data notice, confirm also resumes paused downloads and broadcasts the lesson
 * item. For the background mobile-data notice it broadcasts a continue action with no extras. A
 * missing key closes the activity at once.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.talvenex.DownloadController;

/**
 * 课程资源对话框弹出的页面
 */
public class LorreVoDialogActivity extends Activity implements IGxtConstants {
  // 创建一个用于取出Intent参数的KEY值
  public static final String FRONT_ITEM_KEY = "KEY_FRONTITEM";
  /**
   * Intent extra holding one of the TYPE_ constants below, which picks the notice shown.
   */
  public static final String BACKGROUND_KEY = "KEY_ISBACKGROUND";
  // 定义流量是否使用提醒
  public static final String TYPE_FRONT_4NET = "TYPE_FRONT4NET";
  // 后台3G/4G流量提醒
  public static final String TYPE_BACK_4NET = "TYPE_BACK4NET";
  // 下载列表提醒
  public static final String TYPE_DOWN_HINT = "TYPE_DOWNHINT";
  // 下载失败提醒
  public static final String TYPE_DOWN_ERROR = "TYPE_DOWNERROR";
  // 空间不足提醒
  public static final String TYPE_SMALL_MEM = "TYPE_SMALLMEM";
  /**
   * These four views are filled by ViewUtils.inject in onCreate and are null before it.
   */
  @ViewInject(R.id.title)
  public TextView titleView;
  @ViewInject(R.id.message)
  public TextView messageView;
  @ViewInject(R.id.cancel_btn)
  public Button cancelButton;
  @ViewInject(R.id.confirm_btn)
  public Button confirmButton;
  /**
   * Each dialog instance has its own controller, used to resume downloads paused for network
   * reasons.
   */
  public DownloadController downloadController = new DownloadController();
  // 记录当前的对话框类型
  public String dialogType = null;
  // 前台传递过来的课时对象
  public Periodlistinfo frontItem;

  // 移动数据提醒
  public final void showMobileDataNotice() {
    // 弹出对话框
    messageView.setText("当前处于3G/4G状态，现在下载素材会消耗您的流量。");
    // 显示取消按钮
    cancelButton.setVisibility(View.VISIBLE);
    // Cancel only closes; no broadcast is sent.
    cancelButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        finish();
      }
    });
    // 设置确定按钮的监听
    confirmButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // 关闭当前
        finish();
        // 发送广播
        Intent intent = new Intent();
        // The broadcast carries no extras; receivers match only on the action string.
        intent.setAction("com.tortetro.mmpublications.intent.action.lorrevo.34G_CONTINUE");
        sendBroadcast(intent);
      }
    });
  }

  /**
   * 显示下载提醒
   */
  public final void showDownloadHint() {
    // 后台弹窗下载提醒数据
    messageView.setText("本课程需要下载部分图片、音频，请稍后。");
    // Cancel is hidden, so confirm (or Back) is the only way out.
    cancelButton.setVisibility(View.GONE);
    // 设置确定按钮的监听
    confirmButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // 关闭当前页面
        finish();
        // Paused downloads are resumed before the item is broadcast for downloading.
        downloadController.resumeNetPausedDownload();
        // 发送一个广播
        Intent intent = new Intent();
        // 通过Intent携带值
        intent.putExtra(FRONT_ITEM_KEY, frontItem);
        // 发送一个下载的广播
        intent.setAction("com.tortetro.mmpublications.intent.action.lorrevo.DODOWNLOADING");
        // frontItem is put under FRONT_ITEM_KEY and may be null if the launching intent carried
        // none.
        sendBroadcast(intent);
      }
    });
  }

  /**
   * 显示下载失败的提醒<br/>
   * 当点击确定的时候关闭当前页面
   */
  public final void showDownloadError() {
    // Only confirm is shown, and it just closes the page.
    messageView.setText("您有一节课程下载失败！");
    cancelButton.setVisibility(View.GONE);
    // 设置确定按钮的监听
    confirmButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // 关闭当前页面
        finish();
      }
    });
  }

  /**
   *
   * 显示当前流量提醒对话框<br/>
   * 该对话框显示点击确定的时候暂停当前下载并重新下载用户点击的选项
   */
  public final void showFront4NetNotice() {
    // Same text as showMobileDataNotice, but confirm also resumes downloads and broadcasts the
    // chosen item under a different action.
    messageView.setText("当前处于3G/4G状态，现在下载素材会消耗您的流量。");
    // 显示左边的取消按钮
    cancelButton.setVisibility(View.VISIBLE);
    cancelButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        // 关闭当前页面
        finish();
      }
    });
    // 设置确定按钮的监听
    confirmButton.setOnClickListener(new View.OnClickListener() {
      // The activity finishes first, then the download and broadcast calls still run in this
      // click.
      public void onClick(View v) {
        // 关闭当前页面
        finish();
        // 停止正在下载的任务
        downloadController.resumeNetPausedDownload();
        // 发送通过Intent发送数据
        Intent intent = new Intent();
        // 通过Intent传送课时对象
        intent.putExtra(FRONT_ITEM_KEY, frontItem);
        // 设置action
        intent.setAction("com.tortetro.mmpublications.intent.action.lorrevo.34GONCLICK");
        // 继续下载用户传过来的对象
        sendBroadcast(intent);
      }
    });
  }

  /**
   * 空间不足的提醒
   */
  public final void showLowStorageNotice() {
    // 空间太小
    messageView.setText("您的手机空间内存不足");
    // Only confirm is shown, and it just closes the page.
    cancelButton.setVisibility(View.GONE);
    confirmButton.setOnClickListener(new View.OnClickListener() {

      public void onClick(View v) {
        // 关闭当前页面
        finish();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 加载关于后台的显示界面
    setContentView(R.layout.activity_courseresdialog_layout);
    // Must run after setContentView so the annotated IDs resolve, and before any show method,
    // since they all use the injected views.
    ViewUtils.inject(LorreVoDialogActivity.this);
    // 取出Intent中取出数据
    Intent intent = getIntent();
    // 验证bundle
    if (!intent.hasExtra(BACKGROUND_KEY)) {
      // Without the key nothing is shown; finish only schedules closing, but nothing after this
      // branch touches the views.
      finish();
    } else {
      // 取出提醒类型
      switch (intent.getStringExtra(BACKGROUND_KEY)) {
        // A switch on a String throws NullPointerException if the value is null, so the key must
        // map to a non-null string.
        case TYPE_DOWN_HINT: {
          // 下载列表提醒
          dialogType = TYPE_DOWN_HINT;
          frontItem = (Periodlistinfo) intent.getSerializableExtra(FRONT_ITEM_KEY);
          showDownloadHint();
          break;
        }

        // This notice and the low-storage one need no lesson item, so frontItem stays null.
        case TYPE_DOWN_ERROR: {
          // 下载失败的提醒
          showDownloadError();
          break;
        }
        // The lesson item is read here so confirm can send it in the broadcast.
        case TYPE_FRONT_4NET: {
          // 下载过程中提醒流量的提醒
          dialogType = FRONT_ITEM_KEY;
          frontItem = (Periodlistinfo) intent.getSerializableExtra(FRONT_ITEM_KEY);
          showFront4NetNotice();
          break;
        }
        case TYPE_SMALL_MEM: {
          // 空间不足的提醒
          showLowStorageNotice();
          break;
        }

        case TYPE_BACK_4NET: {
          // 移动数据
          dialogType = TYPE_BACK_4NET;
          showMobileDataNotice();
          break;
        }
        // An unknown type leaves the layout's default text and buttons without listeners.
        default: {
          break;
        }
      }
    }
  }

  /**
   * 关闭时不显示切换动画
   */
  @Override
  public void onPause() {
    // 移除切换动画
    overridePendingTransition(0, 0);
    // Setting zero enter and exit animations before super.onPause makes the dialog close without
    // the usual transition.
    super.onPause();
  }
}
