/*
 * Holds, for one created drag view, its position in the page's drag list and the slot it returns
 * to on reset.
 */
package app.bralevan;

import com.tortetro.mmpublications.activity.courseactivity.bralevan.DragImageView;
import com.tortetro.mmpublications.bean.course.bralevan.BraleVanPositon;

public class DragItemState {

  public DragImageView view;
  public BraleVanPositon homePosition;
  /**
   * Stays −1 until placeDragItems sets it.
   */
  public int index=-1;

  public DragImageView getView() {
    return view;
  }

  public int getIndex() {
    return index;
  }

  public BraleVanPositon getHomePosition() {
    return homePosition;
  }

  public void setView(DragImageView view) {
    this.view = view;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setHomePosition(BraleVanPositon homePosition) {
    this.homePosition = homePosition;
  }
}
