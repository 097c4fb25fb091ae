/*
 * Reports a network error bean, optionally showing its message as a toast, and tells callers
 * whether an error was present.
 */
package app.checks;

import android.content.Context;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;

import app.ui.ToastUtil;

public class NetErrorHandler {

    /**
     * Returns false only for a null bean; any other bean counts as handled and returns true. When
     * isShowMsg is set, the bean's msg is shown, or a generic retry message if msg is empty.
     */
    public final boolean handleNetError(NetErrorBean errorBean, boolean isShowMsg) {
        if (errorBean == null) {
            return false;
        }
        if (isShowMsg) {
            Context context = ApplicationController.getInstance().getApplicationContext();
            if (AppUtils.isNotEmpty(errorBean.msg)) {
                ToastUtil.showToast(context, errorBean.msg);
            } else {
                ToastUtil.showToast(context, "网络异常，请稍后再试");
            }
        }
        return true;
    }


    /**
     * Runs the same check without showing a toast.
     */
    public boolean handleNetErrorQuietly(NetErrorBean errorBean) {
        return handleNetError(errorBean, false);
    }
}
