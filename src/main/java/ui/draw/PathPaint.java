/*
 * Pairs a Path with the Paint used to draw it; both start as null.
 */
package ui.draw;

import android.graphics.Paint;
import android.graphics.Path;

public class PathPaint {
    public Path path;
    public Paint paint;
}
