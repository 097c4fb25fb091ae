package drag;

import com.tortetro.mmpublications.activity.courseactivity.solravan.DragPos;
import com.tortetro.mmpublications.bean.course.solravan.SolraVanItemBean;

/**
 * A draggable answer: the slot it starts from and its item (text, picture, audio).
 */
public class DragItemInfo {
    public DragPos pos;
    public SolraVanItemBean item;
}
