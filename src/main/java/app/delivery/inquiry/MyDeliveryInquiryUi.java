/*
 * Holds the delivery-inquiry screen's UI state on top of UIBean. It keeps the activity and the
 * dataBean reference the activity had at construction, as the presenter also does.
 */
package app.delivery.inquiry;

import com.tortetro.mmpublications.activity.myactivity.mydeliveryinquiry.MyDeliveryInquiryActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;

public class MyDeliveryInquiryUi extends UIBean implements UI, DeliveryInquiryKeys {
    public DataBean dataBean;
    public MyDeliveryInquiryActivity activity;

    public MyDeliveryInquiryUi(MyDeliveryInquiryActivity activity) {
        super(activity);
        this.activity = activity;
        this.dataBean = activity.dataBean;
    }
}
