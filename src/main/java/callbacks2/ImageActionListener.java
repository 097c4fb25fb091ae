/*
 * Callback asking to preview an image list starting at a given position.
 */
package callbacks2;

import android.content.Context;

import java.util.List;

public interface ImageActionListener<T> {
    /**
     * @param data      列表数据
     */
    void onPreviewAction(Context context, List<T> data, int position);
}
