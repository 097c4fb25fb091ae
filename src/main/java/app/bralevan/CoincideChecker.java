/*
 * Hooks BraleVanFragment implements to classify a released DragImageView and snap it into a row.
 */
package app.bralevan;

import com.tortetro.mmpublications.activity.courseactivity.bralevan.DragImageView;

public interface CoincideChecker {

    boolean snapToSlot(DragImageView view);
    boolean onDragStopped(DragImageView view);

}
