/*
 * Lets the user type feedback of up to maxLength characters and submit it. setupViews wires the
 * whole screen: status bar styling, a back button, the multi-line input, a remaining-character
 * counter and the submit button. The counter watcher trims any text past the limit as it is
 * entered. Submitting sends the text in an Ask4FeedBackBean through
 * AppUtils.sharedStore.submitFeedback and shows a toast only when the call succeeds.
 */
package com.tortetro.mmpublications.activity.myactivity.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import text.StringUtils;

import butterknife.ButterKnife;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.feedback.Ask4FeedBackBean;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;

//FeedBack Activity
public class FeedBackActivity extends BaseActivity {
    /**
     * Passed to setContentView in setupViews.
     */
    public int layoutId = R.layout.activity_feedback;
    public EditText feedbackInput;
    public com.gyf.immersionbar.ImmersionBar immersionBar;
    /**
     * Character limit used both for the counter text and for trimming in the watcher.
     */
    public int maxLength = 300;
    /**
     * Looks up screen views by numeric key; it is created in setupViews before any view access
     * through it.
     */
    public UIBean uiBean;

    @Override
    public void setupViews() {

        setContentView(layoutId);
        ButterKnife.bind(this);
        uiBean = new UIBean(this);
        immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        // The status bar uses dark text, and the view keyed 401 is used as its title bar.
        immersionBar.titleBar(uiBean.get(401)).statusBarDarkFont(true, 0.2f).init();
        feedbackInput = (EditText) findViewById(R.id.editinfo);

        // Starts with the full allowance, "剩余300字", before any text is entered.
        uiBean.txt(103).setText("剩余" + maxLength + "字");
        //返回
        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        /**
         * 开启换行，事件处理
         */
        feedbackInput.setSingleLine(false);  // 设置非单行
        feedbackInput.setHorizontallyScrolling(false);  // 设置水平滚动方式为false
        feedbackInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Lives inside this listener, so the state carries over between editor actions on this
            // one field.
            public boolean hideNext = true;//动态变量，在监听中置反
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The first, third, fifth, and so on, editor action hides the keyboard and is
                // consumed; each action between them returns false so the field's default handling
                // runs.
                if (hideNext) {
                    hideNext = false;
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                } else {
                    hideNext = true;
                }
                return false;
            }
        });
        addWordCounter();
        uiBean.get(101).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(getThis());
                // An empty input only shows a prompt, and no request is sent.
                if (StringUtils.isEmpty(feedbackInput.getText().toString())) {
                    showMessage("亲，请先输入反馈意见~");
                } else {
                    Ask4FeedBackBean ask4FeedBackBean = new Ask4FeedBackBean();
                    ask4FeedBackBean.setFeedback(feedbackInput.getText().toString());
                    // This listener only handles success, so a failed submit gives no message on
                    // this screen, and the screen stays open after either outcome.
                    AppUtils.sharedStore.submitFeedback(ask4FeedBackBean, new INetinfoOnlySuccessListener() {
                        @Override
                        public void onAfterNet(Response response, Object o) {
                            AppUtils.showShortToast("提交成功~");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in try/catch so any exception while hiding the keyboard during teardown is
            // logged instead of thrown.
            AppUtils.hideKeyboard(getThis());
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void addWordCounter() {
        final TextWatcher mTextEditorWatcher = new TextWatcher() {
            public CharSequence temp;
            public int selectionStart;
            public int selectionEnd;

            //编辑框的内容发送改变之前的回调方法(CharSequence s 为改变之前的文本,start 为起始光标位子， count 为要替换或新添加字符个数，after 为要替换新的字符个数，调用后总字符个数为自身长度-count+after)
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // 编辑框的内容正在发送改变时的回调方法 >>重复触发 不能finish()
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the full new text for afterTextChanged, which uses its length for the
                // counter and the limit check.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = feedbackInput.getSelectionStart();
                selectionEnd = feedbackInput.getSelectionEnd();
                // Can show a negative count for a moment, for example -5 at 305 characters, until
                // the trim below triggers the watcher again.
                uiBean.txt(103).setText("剩余" + (maxLength - temp.length()) + "字");
                if (temp.length() > maxLength) {
                    AppUtils.showShortToast("你输入的字数已经超过了限制！");
                    // Removes the excess characters before the cursor, along with any selected range,
                    // so a paste that goes over the limit is trimmed in a single pass.
                    int trimStart = Math.max(0, selectionStart - (temp.length() - maxLength));
                    // Example: 305 characters with the cursor at 305 gives trimStart 300, and
                    // deleting 300 to 305 leaves exactly 300.
                    s.delete(trimStart, selectionEnd);
                    //重新设定
                    int tempSelection = trimStart;
                    // setText fires this watcher again, which trims further only if the length is
                    // still above maxLength.
                    feedbackInput.setText(s);
                    // Puts the cursor where the deleted text began, which stays in range because
                    // the remaining text is at least trimStart long.
                    feedbackInput.setSelection(tempSelection);
                }
            }
        };
        feedbackInput.addTextChangedListener(mTextEditorWatcher);
    }

    ;

    /**
     * Opens this screen from any Context by starting an Intent aimed at this class.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }
}
