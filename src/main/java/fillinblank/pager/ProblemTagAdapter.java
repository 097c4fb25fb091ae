/*
 * Builds the views for a FlowLayout from ProblemBean items. Type "0" becomes a plain text tag and
 * type "1" a blank showing the user's input. Any other type becomes a full-width divider one pixel
 * tall. The showAnswer flag switches blanks between an entry look and a marked look.
 * updateShowAnswer stores the flag and redraws through notifyDataChanged. setShowAnswer only
 * stores it, so the change appears on the next redraw.
 */
package fillinblank.pager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.customer.flowlayout.FlowLayout;
import com.tortetro.mmpublications.customer.flowlayout.TagAdapter;
import problem.ProblemBean;

import java.util.List;

/**
 * 填空题目标签适配器
 */

public class ProblemTagAdapter extends TagAdapter<ProblemBean> {

    public Context context;

    public boolean showAnswer;

    public ProblemTagAdapter(Context context, List<ProblemBean> datas) {
        super(datas);
        this.context = context;
    }

    public void updateShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
        notifyDataChanged();
    }

    @Override
    public View getView(FlowLayout parent, int position, ProblemBean s) {
        // A null bean leaves this null, and null is what gets returned.
        View view = null;
        if(s != null){
            if ("0".equals(s.type)){//添加普通问题
                view = View.inflate(context, R.layout.layout_problem, null);
                TextView tv = (TextView) view;
                tv.setText(s.text);
            }else if ("1".equals(s.type)){//添加输入框
                view = View.inflate(context, R.layout.layout_problem_blank, null);
                TextView tv = (TextView) view;
                // Answer mode marks each blank: green (0ccc8c) when the input equals the expected
                // text, red (f85959) otherwise.
                if (showAnswer){
                    tv.setText(s.inputText);

                    tv.setTextColor(context.getResources().getColor(R.color.white));
                    // inputText must not be null here, because equals is called on it.
                    if (s.inputText.equals(s.text)){
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_15px_0ccc8c);
                    }else {
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_15px_f85959);
                        // A wrong, empty answer shows the placeholder "???" in #f85959 instead of
                        // blank text.
                        if (TextUtils.isEmpty(s.inputText)) {
                            tv.setTextColor(Color.parseColor("#f85959"));
                            tv.setText("???");
                        }else {
                            tv.setTextColor(context.getResources().getColor(R.color.white));
                        }
                    }
                }else {
                    // Entry mode shows the typed input in black, or the placeholder "???" when
                    // nothing has been entered yet.
                    if (TextUtils.isEmpty(s.inputText)){
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_15px_ffffff);
                        tv.setTextColor(context.getResources().getColor(R.color.white));
                        tv.setText("???");
                    }else {
                        tv.setTextColor(context.getResources().getColor(R.color.pub_color_000000));
                        tv.setBackgroundResource(R.drawable.bg_btn_radius_15px_ffffff);
                        tv.setText(s.inputText);
                    }
                    
                }

            }else{//通栏分割线
                view = new LinearLayout(context);
                // Width MATCH_PARENT and height 1 pixel make the divider span the whole row and
                // force the tags after it onto a new line.
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);

                view.setLayoutParams(lp);
            }

        }


        return view;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }
}
