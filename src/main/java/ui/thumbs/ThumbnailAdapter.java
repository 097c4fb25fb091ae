/*
 * Shows a horizontal strip of video frame bitmaps in a RecyclerView. Frames are appended one at a
 * time with addThumbnail. Each row's image width is set to one tenth of the content width from
 * VideoFrames, so ten frames span the strip.
 */
package ui.thumbs;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetro.mmpublications.R;

import java.util.ArrayList;
import java.util.List;

/*
 * 缩略图适配器
 * */
public class ThumbnailAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Bitmap> thumbnails = new ArrayList<>();
    public LayoutInflater inflater;

    public ThumbnailAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Every append refreshes the whole adapter rather than inserting a single item.
     */
    public void addThumbnail(Bitmap bitmap) {
        thumbnails.add(bitmap);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ThumbViewHolder.
        ThumbViewHolder h = (ThumbViewHolder) holder;
        Bitmap interceptDown = thumbnails.get(position);
        h.thumb.setImageBitmap(interceptDown);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThumbViewHolder(inflater.inflate(R.layout.video_thumb_item_layout, parent, false));
    }

    public final class ThumbViewHolder extends RecyclerView.ViewHolder{
        public ImageView thumb;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            // The item layout must place the thumb ImageView inside a LinearLayout, or this cast
            // fails.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) thumb.getLayoutParams();
            // Uses the same width as VideoFrames.thumbWidth, so the scaled frames fit their cells
            // exactly.
            lp.width = VideoFrames.contentWidth / 10;
            thumb.setLayoutParams(lp);  //重新设置每个帧的宽度
        }
    }
}
