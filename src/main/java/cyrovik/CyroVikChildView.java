/*
 * Builds one item of a grid of word pictures: a wrap-content RelativeLayout added to a parent
 * layout, holding four ImageViews. bind stores the parent, the host activity, the sibling list and
 * the tag, then chooses a placement from the item's position. Some positions start unanchored. The
 * others are anchored with alignRightOf to the itemLayout of an earlier sibling, with a left
 * margin. Because anchored placements read a sibling's itemLayout, siblings must be bound in
 * position order. logLocation records sideImage's position in the window once layout has run.
 */
package cyrovik;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.cyrovik.ViewBuilder;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.simplewordmem.SimpleCyroVikActivity;
import com.tortetro.mmpublications.bean.activity.cyrovik.EType;

import java.util.List;

public class CyroVikChildView
{
    public RelativeLayout parentLayout;
    public SimpleCyroVikActivity activity;
    public RelativeLayout itemLayout;
    public int index;
    public ImageView mainImage;
    public ImageView subImage;
    public ImageView checkImage;
    public ImageView sideImage;
    public String themeName = "bathtub";
    /**
     * These fields hold dimension resource ids, not pixel values, and are passed to the
     * ViewBuilder *Res setters. For example, subImage takes its top margin from leftMargin60 and
     * its left margin from topMargin18.
     */
    public int leftMargin60 = R.dimen.public_space_60px;
    public int topMargin18 = R.dimen.public_space_18px;
    public int sideSize30 = R.dimen.public_space_30px;
    public int sideMargin14 = R.dimen.public_space_14px;
    public int rowGap10 = R.dimen.public_space_10px;
    public List<CyroVikChildView> siblings;
    public String tag;
    /**
     * Stays {0, 0} until logLocation stores a new array.
     */
    public int[] location = new int[2];

    public CyroVikChildView(int i)
    {
    	index = i;
    }
    
    /**
     * Needs activity and itemLayout to be set. mainImage is created first because subImage and
     * sideImage align their tops to its id.
     */
    public final void buildImages() {
        mainImage = (ImageView) ViewBuilder.create(EType.img, activity, itemLayout)
                .setSizeRes(R.dimen.public_space_304px, R.dimen.public_space_362px)
                .setImageResource(R.drawable.wmem_wbm)
                .getView();

        subImage = (ImageView) ViewBuilder.create(EType.img, activity, itemLayout)
                .setSizeRes(R.dimen.public_space_222px, R.dimen.public_space_316px)
                .addRule2(RelativeLayout.ALIGN_TOP, mainImage.getId())
                .setMarginTopRes(leftMargin60)
                .setMarginLeftRes(topMargin18)
                .setScaleType(ImageView.ScaleType.FIT_XY)
                .setImageResource(R.color.fr_fm_play)
                .getView();

        // checkImage and sideImage are created invisible.
        checkImage = (ImageView) ViewBuilder.create(EType.img, activity, itemLayout)
                .setSizeRes(R.dimen.public_space_240px, R.dimen.public_space_190px)
                .centerInParent()
                .setImageResource(R.drawable.wmem_yes)
                .invisible()
                .getView();
        
        sideImage = (ImageView) ViewBuilder.create(EType.img, activity, itemLayout)
                .setSizeRes(sideSize30, sideSize30)
                .addRule2(RelativeLayout.ALIGN_TOP, mainImage.getId())
                .setMarginTopRes(sideMargin14)
                .setMarginLeftRes(topMargin18)
                .setImageResource(R.drawable.wmem2)
                .invisible()
                .getView();

    }

    /** 0 第一个元素 */
    public final void layoutFirst() {
        itemLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, parentLayout)
                .setWrapContent()
                .getView();
        buildImages();
    }

    /** 1 父0的右边 */
    public final void layoutBelowItem0() {
        // Reads sibling 0's itemLayout, so sibling 0 must already be bound, or parent is null
        // here.
        RelativeLayout parent = siblings.get(0).itemLayout;
        itemLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, parentLayout)
                .setWrapContent()
                .alignRightOf(parent.getId())
                .setMarginLeftRes(rowGap10)
                .getView();
        buildImages();

    }

    /** 2 父1的右边 */
    public final void layoutBelowItem1() {
        RelativeLayout parent = siblings.get(1).itemLayout;
        itemLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, parentLayout)
                .setWrapContent()
                .alignRightOf(parent.getId())
                .setMarginLeftRes(rowGap10)
                .getView();
        buildImages();
    }

    /** 不依附其他元素 */
    public final void layoutStandalone() {
        // Builds the same unanchored layout as layoutFirst. bind uses it to start the second
        // chain.
        itemLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, parentLayout)
                .setWrapContent()
                .getView();
        buildImages();
    }

    /** 4 父3的右边 */
    public final void layoutBelowItem3() {
        // Anchors to sibling 3, which must already be bound.
        View parent = siblings.get(3).itemLayout;
        itemLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, parentLayout)
                .setWrapContent()
                .alignRightOf(parent.getId())
                .setMarginLeftRes(rowGap10)
                .getView();
        buildImages();
    }

    /** 3 父2的右边 */
    public final void layoutBelowItem2() {
        View parent = siblings.get(2).itemLayout;
        itemLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, parentLayout)
                .setWrapContent()
                .alignRightOf(parent.getId())
                .setMarginLeftRes(rowGap10)
                .getView();
        buildImages();
    }

    /** 5 父4的右边 */
    public final void layoutBelowItem4() {
        View parent = siblings.get(4).itemLayout;
        itemLayout = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, parentLayout)
                .setWrapContent()
                .alignRightOf(parent.getId())
                .setMarginLeftRes(rowGap10)
                .getView();
        buildImages();
    }

    public void logLocation()
    {
    	int[] loc = new int[2];
    	// The coordinates reflect the last layout pass, and sideImage exists only after bind has
    	// built the images.
    	sideImage.getLocationInWindow(loc);
    	location = loc;
    	AppUtils.logGxtInfo(tag+" 子元素["+index+"] 坐标 "+loc[0]+"  "+loc[1]);
    }
    
    public void bind(final int position, CyroVikController.Host host, RelativeLayout parent, List<CyroVikChildView> itemViews,String tag) {
        this.parentLayout = parent;
        activity = host.getHostActivity();
        siblings = itemViews;
        this.tag = tag;

        // group2Bean must be non-null. Its item count decides where positions 2 and 3 are placed.
        int groupSize = host.getPage().group2Bean.itemList.size();

        // With 4 items, the chains are 0→1 and 2→3, with 0 and 2 unanchored. With any other count,
        // they are 0→1→2 and 3→4→5, with 0 and 3 unanchored. A position outside 0..5 builds no
        // layout or images.
        switch (position) {
            case 0:
                layoutFirst();
                break;
            case 1:
                layoutBelowItem0();
                break;
            case 2:
                if (groupSize == 4) {
                    layoutStandalone();
                } else {
                    layoutBelowItem1();
                }
                break;
            case 3:
                if (groupSize == 4) {
                    layoutBelowItem2();
                } else {
                    layoutStandalone();
                }
                break;
            case 4:
                layoutBelowItem3();
                break;
            case 5:
                layoutBelowItem4();
                break;
        }
    }

}
