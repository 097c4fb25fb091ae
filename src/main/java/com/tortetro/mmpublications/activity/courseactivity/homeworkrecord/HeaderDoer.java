/*
 * Sets up the screen header: tapping the left header area calls finish on the base context, and
 * the header title is set to a fixed string. Both views are looked up through the host's findView,
 * so init must run once the host's layout holds those ids.
 */
package com.tortetro.mmpublications.activity.courseactivity.homeworkrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

public class HeaderDoer extends BaseDoer {
    public ViewProvider host;

    public HeaderDoer(ViewProvider host) {
        super(host);
        this.host = host;
    }

    @Override
    public void init() {
        LinearLayout headerLeft = (LinearLayout) host.findView(R.id.header_left);
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jjBaseContext.finish();
            }
        });
        TextView headerText = (TextView) host.findView(R.id.header_text);
        headerText.setText("其他小朋友录音");
    }

    /**
     * Supplies views by resource id; results are cast unchecked, so the ids must resolve to a
     * LinearLayout and a TextView.
     */
    public interface ViewProvider extends IBaseListener {
        View findView(int resId);
    }
}
