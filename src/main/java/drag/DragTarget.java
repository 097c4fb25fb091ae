package drag;

import com.tortetro.mmpublications.activity.courseactivity.solravan.DragPos;

/**
 * One answer slot of a drag line: the text it wants, the slot it is drawn at, and the item put
 * there (placedKey, null while empty).
 */
public class DragTarget {
    public DragPos pos;
    public String text;
    public boolean matched;
    public DragPos placedKey;
}
