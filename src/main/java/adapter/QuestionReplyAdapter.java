/*
 * Edits a reply as an ordered list of pieces whose type string picks the row. "0" is an editable
 * text box, "1" is an image and any other value is an audio clip. Text rows write each edit back
 * into the item's content, and clearing a text row that follows another text row removes that row.
 * Deleting an image or audio row also removes an empty item right before it. Each bind captures
 * its position in listeners, so every structural change ends with notifyDataSetChanged to rebind
 * all rows with current positions. getData hands out the same list being edited.
 */
package adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.wiki.custom.WikiRadioBtn;
import com.tortetro.mmpublications.bean.wiki.QuestionOrReplyHandleInfo;
import com.tortetro.mmpublications.customer.RoundImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答回复的adapter
 */
public class QuestionReplyAdapter extends RecyclerView.Adapter {

    /**
     * Row view types. getItemViewType maps type "0" to TYPE_TEXT, "1" to TYPE_IMAGE and every
     * other value, null included, to TYPE_AUDIO.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public Context context;
    public List<QuestionOrReplyHandleInfo> items = new ArrayList<>();
    public Handler handler;
    public AudioManager audioManager;

    public QuestionReplyAdapter(Context context,AudioManager audioManager) {
        this.context = context;
        this.audioManager = audioManager;
        items.clear();
    }

    /**
     * 添加一个条目
     */
    public void addItem(int position,QuestionOrReplyHandleInfo info) {
        // The item is always appended at the end, and position is used only for the insert notice.
        // The animation matches the data only when position equals the old size, for example 3
        // when three items were present.
        items.add(info);
        notifyItemInserted(position);
    }

    /**
     * Returns the live list that the rows edit in place.
     */
    public List<QuestionOrReplyHandleInfo> getData(){
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = items.get(position).getType();
        if ("0".equals(type))
            return TYPE_TEXT;
        else if ("1".equals(type))
            return TYPE_IMAGE;
        return TYPE_AUDIO;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The casts rely on onCreateViewHolder building the holder class that matches the same
        // view type.
        if (getItemViewType(position) == TYPE_TEXT) {
            bindTextItem((TextViewHolder) viewHolder, position);
        }else if (getItemViewType(position) == TYPE_IMAGE) {
            bindImageItem((ImageViewHolder)viewHolder,position);
        }else {
            bindAudioItem((AudioViewHolder)viewHolder,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_TEXT){
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_edit_text, viewGroup, false);
            return new TextViewHolder(itemView);
        } else if (viewType == TYPE_IMAGE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_task_edit_image, viewGroup, false);
            return new ImageViewHolder(itemView);
        }else{
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_edit_audio, viewGroup, false);
            return new AudioViewHolder(itemView);
        }
    }

    //绑定文本输入框
    public final void bindTextItem(final TextViewHolder holder, final int position) {
        // Marks the holder as not reusable, so its text watcher and captured position never serve
        // another row.
        holder.setIsRecyclable(false);
        final QuestionOrReplyHandleInfo info = items.get(position);

        // Only the first row shows the body hint.
        if (position == 0) {
            holder.editText.setHint("添加正文");
        } else {
            holder.editText.setHint("");
        }

        // Empty content leaves the box as inflated, with no text set.
        if (!TextUtils.isEmpty(info.getContent())) {
            holder.editText.setText(info.getContent());
        }

        // A touch makes the box focusable and moves the cursor to the end. Returning false lets
        // the EditText handle the touch as usual.
        holder.editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                holder.editText.setFocusable(true);
                holder.editText.setFocusableInTouchMode(true);
                holder.editText.setSelection(holder.editText.getText().toString().length());
                holder.editText.requestFocus();
                return false;
            }
        });

        // The last row takes focus with the cursor at the end, so a newly appended text row is
        // ready for typing.
        if (position == items.size() - 1) {
            holder.editText.setFocusable(true);
            holder.editText.setFocusableInTouchMode(true);
            holder.editText.setSelection(holder.editText.getText().toString().length());
            holder.editText.requestFocus();
        }

        holder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //editable为空时,如果上一条目是文本条目,删除当前条目
                if (TextUtils.isEmpty(editable.toString())) {
                    if (position > 0) {
                        QuestionOrReplyHandleInfo previous = items.get(position - 1);
                        if (previous != null && "0".equals(previous.getType())) {
                            items.get(position).setContent("");
                            items.remove(position);
                            notifyItemRemoved(position);
                            // After the removal every row is rebound so the remaining listeners
                            // capture their new positions.
                            notifyDataSetChanged();
                        } else {
                            // A space is not empty to TextUtils.isEmpty, so this row survives when
                            // the image or audio row after it is deleted.
                            items.get(position).setContent(" ");
                        }
                    } else {
                        items.get(position).setContent("");
                    }
                } else {
                    items.get(position).setContent(editable.toString());
                }
            }
        });
    }

    //绑定图片item
    public final void bindImageItem(final ImageViewHolder holder, final int position) {
        // Not reusable, so the delete listener's captured position stays tied to this row's bind.
        holder.setIsRecyclable(false);
        QuestionOrReplyHandleInfo info = items.get(position);

        //加载图片
        if (!TextUtils.isEmpty(info.getContent())) {
            AppUtils.loadImageWithDefaults(context, holder.imageView, info.getContent(), -1);
        }else{
            holder.imageView.setImageResource(R.drawable.default_glide_load3);
        }

        // A tap marks the image with a 2-pixel green border and reveals its delete button.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imageView.setBorderColor(context.getResources().getColor(R.color.yhq_green));
                holder.imageView.setBorderWidth(2);
                holder.deleteView.setVisibility(View.VISIBLE);
            }
        });

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only later items shift, so position - 1 still names the item before the deleted
                // one. With [text "", image, text "a"], deleting the image at 1 then removes the
                // empty text at 0, leaving [text "a"].
                items.remove(position);
                notifyItemRemoved(position);
                if (position > 0 && TextUtils.isEmpty(items.get(position - 1).getContent())) {
                    items.remove(position - 1);
                    notifyItemRemoved(position - 1);
                }
                notifyDataSetChanged();
            }
        });
    }

    //绑定音频item
    public final void bindAudioItem(final AudioViewHolder holder,final int position) {
        // Content is passed to the audio button as its clip, together with this adapter's handler
        // and the shared AudioManager.
        QuestionOrReplyHandleInfo info = items.get(position);
        holder.radioBtn.setAudio(info.getContent(),handler,audioManager);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same removal rule as image rows: the clip goes, then an empty item directly
                // before it goes too.
                items.remove(position);
                notifyItemRemoved(position);
                if (position > 0 && TextUtils.isEmpty(items.get(position - 1).getContent())) {
                    items.remove(position - 1);
                    notifyItemRemoved(position - 1);
                }
                notifyDataSetChanged();
            }
        });

    }

    public OnChangedListener listener;
    public void setListener(OnChangedListener listener) {
        this.listener = listener;
    }
    public interface OnChangedListener {
        void onChanged();
    }

    /**
     * Holder for text rows. Its single EditText edits one item's content.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {

        public EditText editText;

        public TextViewHolder(View itemView) {
            super(itemView);
            editText = (EditText) itemView.findViewById(R.id.et_reply);
        }
    }

    /**
     * Holder for image rows: the rounded image plus a delete button revealed on tap.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView imageView;
        public ImageView deleteView;
        public RelativeLayout baseLayout;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView =(RoundImageView)itemView.findViewById(R.id.iv);
            deleteView = (ImageView)itemView.findViewById(R.id.iv_delete);
            baseLayout = (RelativeLayout) itemView.findViewById(R.id.rl_base);
        }
    }

    /**
     * Holder for audio rows: the playback button plus its delete button.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder{
        public WikiRadioBtn radioBtn;
        public ImageView deleteView;

        public AudioViewHolder(View itemView) {
            super(itemView);
            radioBtn = (WikiRadioBtn) itemView.findViewById(R.id.radio_btn);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }
}
