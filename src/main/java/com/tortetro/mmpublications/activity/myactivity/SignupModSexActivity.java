/*
 * Lets the user pick a gender with one tap and hands it back through the static modifiedValues
 * map. Tapping the male or female row marks that row's check image, records the code "1" or "2"
 * and sends MSG_SAVE. handleMsg turns the code into 男 or 女 under the key "babysex", shows a toast
 * and finishes, so there is no separate confirm step.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;

import java.util.HashMap;
import java.util.Map;

import app.common.AppCache;

/**
 * 修改我的宝贝性别界面
 * */

public class SignupModSexActivity extends BaseActivity {

    /** Handler-事件 */
    public final static int MSG_SAVE = 1;
    /** ---- 保存修改后的值给父页面---------  */
    public static Map<String, String> modifiedValues = new HashMap<String, String>();

    public LoginBackVo loginInfo;          // 缓存的登录信息
    public LinearLayout layManLayout;      // 男性性别布局
    public LinearLayout layWomanLayout;    //女性性别布局
    public ImageView radioMan;             // 男性性别单选按钮
    public ImageView radioWoman;           //女性性别单选按钮

    public RadioGroup radioGroup;
    /**
     * Empty until a row is tapped; handleMsg stores a value only for "1" or "2".
     */
    public String gender = "";

    @Override
    public void onViewClick(int id) {
        super.onViewClick(id);
        switch (id) {
            case R.id.layout_man:      // 男性布局被点击
                // The check images are swapped by changing their backgrounds: the tapped side gets
                // the pressed drawable and the other side gets the normal one.
                radioMan.setBackgroundResource(R.drawable.ic_checkbox_pressed);
                radioWoman.setBackgroundResource(R.drawable.ic_checkbox_normal);
                gender = "1";
                sendMsg(MSG_SAVE);
                break;
            case R.id.layout_women:    // 女性布局被点击
                radioWoman.setBackgroundResource(R.drawable.ic_checkbox_pressed);
                radioMan.setBackgroundResource(R.drawable.ic_checkbox_normal);
                gender = "2";
                sendMsg(MSG_SAVE);
                break;
        }

    }

    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_SAVE) {
            if (gender.equals("1")) {
                // The stored value is the display text, not the code, so readers of "babysex" get
                // 男 or 女.
                modifiedValues.put("babysex", "男");
            }
            if (gender.equals("2")) {
                modifiedValues.put("babysex", "女");
            }
            Toast.makeText(this,"修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_sex_mod);
        setTitleText("性别");
        initTitleBar();

        layManLayout = (LinearLayout) findViewById(R.id.layout_man);
        layWomanLayout = (LinearLayout) findViewById(R.id.layout_women);
        radioMan = (ImageView) findViewById(R.id.radio_man);
        radioWoman = (ImageView) findViewById(R.id.radio_woman);

        loginInfo = AppCache.getLoginInfo();

        layManLayout.setOnClickListener(this);
        layWomanLayout.setOnClickListener(this);
    }
}
