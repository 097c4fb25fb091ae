/*
 * Plain holder for a TextView, its text and an int array of positions.
 */
package app.course.viewstate;

import android.widget.TextView;

public class TextViewState {
    public int []positions;
    public TextView textView ;
    public String text ;
}
