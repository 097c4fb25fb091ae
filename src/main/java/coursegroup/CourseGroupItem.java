package coursegroup;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.activity.myactivity.myvideocachelist.MyVideoCacheListAdapter;
import com.tortetro.mmpublications.bean.home.myvideocachelist.MVCacheContextBean;

/**
 * One course of the video cache list: a header (course id/name, open state, video count) and its
 * cached videos as sub items; first marks the top group, which hides its separator.
 */
public class CourseGroupItem extends AbstractExpandableItem<MVCacheContextBean> implements MultiItemEntity {

    public boolean first = false;
    private MVCacheContextBean header;

    public MVCacheContextBean getHeader() {
        return header;
    }

    public void setHeader(MVCacheContextBean header) {
        this.header = header;
    }

    @Override
    public int getItemType() {
        return MyVideoCacheListAdapter.ITEM_TYPE_PARENT;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
