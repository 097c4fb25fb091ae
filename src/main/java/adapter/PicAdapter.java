/*
 * Backs a grid of picked images that ends with an add cell while fewer than MAX_COUNT images are
 * held. The adapter owns the data list, and setData replaces its contents and redraws every cell.
 * Each bound image cell loads its path with Glide and wires a delete button and a tap. The add
 * cell calls PicAdapterListener.onAddPhotoClick, which the constructor requires; the item-click
 * and delete listeners are optional and are set later.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.tortetro.mmpublications.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FilterImageBinding;

/**
 * 作业图片九宫格：已选图片（可预览、可删除），末尾一格"添加图片"，最多 15 张。
 */
public class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicHolder> {
    /**
     * Once data reaches this size the add cell is dropped, so the grid offers no way to add more
     * images.
     */
    public static final int MAX_COUNT = 15;

    public final Context context;
    public final PicAdapterListener listener;
    public final List<LocalMedia> data = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public OnDeleteListener deleteListener;

    public PicAdapter(Context context, PicAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public void setData(List<LocalMedia> list) {
        // The list is copied first so that passing the adapter's own list from getData still
        // works; clearing data before copying would also empty the source.
        List<LocalMedia> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }

    /**
     * The add cell sits one past the last image, and with a full list getItemCount never reaches
     * that position.
     */
    public final boolean isAddCell(int position) {
        return position == data.size();
    }

    @Override
    public int getItemCount() {
        // For example, 3 images give 4 cells with the add cell at position 3, while 15 images give
        // 15 cells and no add cell.
        return data.size() < MAX_COUNT ? data.size() + 1 : data.size();
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicHolder(FilterImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        // Holders are recycled, so each branch sets the delete button's visibility and the image's
        // click listener again rather than relying on what an earlier bind left.
        if (isAddCell(position)) {
            holder.binding.fiv.setImageResource(R.drawable.homeworkpic_add_photo);
            holder.binding.ivDel.setVisibility(View.GONE);
            holder.binding.fiv.setOnClickListener(v -> listener.onAddPhotoClick());
            return;
        }
        final LocalMedia media = data.get(position);
        Glide.with(context).load(media.getPath()).placeholder(R.color.transparent2).into(holder.binding.fiv);
        holder.binding.ivDel.setVisibility(View.VISIBLE);
        holder.binding.ivDel.setOnClickListener(v -> {
            if (deleteListener != null) {
                // The delete key is the media's file name, not its position, so the receiver
                // matches the item by name.
                deleteListener.onDelete(media.getFileName());
            }
        });
        holder.binding.fiv.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at click time, so it stays correct after items move without
                // a rebind.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public static class PicHolder extends RecyclerView.ViewHolder {
        public final FilterImageBinding binding;

        public PicHolder(FilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PicAdapterListener {
        void onAddPhotoClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnDeleteListener {
        void onDelete(String key);
    }
}
