/*
 * Fills the shared paper-class list from the cached "Daa_ElleTor_list" response and puts an extra
 * catch-all entry at its front.
 */
package app.elletor;

import android.app.Activity;

import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.bean.response.PaperclassinfoResponse;

import java.util.ArrayList;
import java.util.List;

public class ElleTorPresenter extends BaseNetPresenter {

    public List<Paperclassinfo> paperClasses = new ArrayList<>();
    public int tabIndex = 0;

    public ElleTorPresenter(Activity activity, BaseNetPresenter.BaseStepView view) {
        super(activity, view);
    }

    public void loadPaperClasses() {
        PaperclassinfoResponse response = (PaperclassinfoResponse) getData("Daa_ElleTor_list");
        // A missing response or missing data leaves the previous list untouched rather than
        // clearing it.
        if (response == null || response.getRlt_data() == null)
            return;
        paperClasses.clear();
        paperClasses.addAll(response.getRlt_data());
        // The catch-all entry has an empty paper type and always lands at index 0, so three
        // fetched classes give four entries.
        Paperclassinfo classinfo = new Paperclassinfo();
        classinfo.setPaper_type("");
        classinfo.setPaper_type_name("全部_GXT");
        paperClasses.add(0, classinfo);
    }
}
