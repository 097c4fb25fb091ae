/*
 * Shows an exercise's answer slots in a RecyclerView. Slots appear as text rows, or as fixed-size
 * images when the type string is "3". Each AnswerBean also holds its slot's state: getCorrect
 * marks a slot as filled, and getAnswerContent holds the label shown in it. answerAt fills a slot
 * and clearAnswers empties every slot; both redraw the whole list. Binding shows the label when a
 * slot is filled and the blank marker otherwise.
 */
package app.exercise.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SortQuestionStemBinding;
import app.binding.SortQuestionStemItemBinding;
import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.sort.bean.ExerciseInfo;
import com.tortetro.mmpublications.customer.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 习题答案适配器
 */
public class ExerciseAnswerAdapter extends RecyclerView.Adapter {
    /**
     * A separate list from the one passed in, but it holds the same AnswerBean objects. Changes
     * made by answerAt and clearAnswers therefore show up in the caller's beans too.
     */
    public final List<ExerciseInfo.AnswerBean> answers = new ArrayList<>();
    /**
     * Pixel width applied to image items. It stays 0 until setItemWidth is called, so it must be
     * set before image items bind.
     */
    public int itemWidth;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Chooses the holder kind for every item. "3" gives image holders; any other value, null
     * included, gives text holders.
     */
    public final String viewType;

    public ExerciseAnswerAdapter(Context context, List<ExerciseInfo.AnswerBean> answers, String viewType) {
        this.context = context;
        this.answers.addAll(answers);
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 清空所有答案并重置选中状态
     */
    public void clearAnswers() {
        // Resets both the flag and the label, so every slot rebinds with its blank marker showing.
        for(int i=0; i< answers.size(); i++) {
            answers.get(i).setCorrect(false);
            answers.get(i).setAnswerContent("");
        }
        notifyDataSetChanged();
    }

    /**
     * 当前位置是否已作答
     */
    public boolean isAnswered(int pos) {
        // Reads the filled flag. ArrayList.get throws for a pos outside the list.
        return answers.get(pos).getCorrect();
    }

    public final void bindTextHolder(TextViewHolder holder, int position) {
        ExerciseInfo.AnswerBean answer = answers.get(position);
        // A null entry skips all binding for that row.
        if(answer != null) {
            holder.text.setText(answer.getAnswerId());
            if(answer.getCorrect()) {
                holder.indexView.setVisibility(View.VISIBLE);
                holder.indexView.setText(answer.getAnswerContent());
                holder.blankView.setVisibility(View.INVISIBLE);
            } else {
                // Holders are recycled, so the label must be hidden and cleared here. Otherwise a
                // reused view would keep an earlier item's label.
                holder.indexView.setVisibility(View.INVISIBLE);
                holder.indexView.setText("");
                holder.blankView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void bindImageHolder(ImageViewHolder holder, int position) {
        ExerciseInfo.AnswerBean answer = answers.get(position);
        // 设置固定大小
        final ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
        layoutParams.width = itemWidth;
        // Height is 74% of the width; for example, an itemWidth of 200 gives (int)148.0 = 148. The
        // size is applied before the null check, so it holds even for null entries.
        layoutParams.height = (int)(layoutParams.width * 0.74);
        holder.image.setLayoutParams(layoutParams);

        if(answer != null) {
            String url = answer.getQuestion();
            // A null or empty URL loads the default drawable. This keeps a recycled view from
            // showing another item's image.
            if (!TextUtils.isEmpty(url)){
                AppUtils.loadImage(context, holder.image, url);
            }else
            {
                holder.image.setImageResource( R.drawable.default_glide_load3);
            }
            if(answer.getCorrect()) {
                holder.indexView.setVisibility(View.VISIBLE);
                holder.indexView.setText(answer.getAnswerContent());
                holder.blankView.setVisibility(View.INVISIBLE);
            } else {
                holder.indexView.setVisibility(View.INVISIBLE);
                holder.indexView.setText("");
                holder.blankView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 在指定位置上标记答案
     * @param pos 答案位置
     */
    public void answerAt(int pos, String content) {
        // Overwrites any earlier content in that slot. A pos out of range throws before anything
        // changes.
        ExerciseInfo.AnswerBean answer = answers.get(pos);
        answer.setCorrect(true);
        answer.setAnswerContent(content);
        // Redraws every item, not only the changed one.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class that onCreateViewHolder chose for the whole adapter.
        if(holder instanceof TextViewHolder) {
            bindTextHolder((TextViewHolder)holder, position);
        } else if (holder instanceof ImageViewHolder)
        {
            bindImageHolder((ImageViewHolder)holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The RecyclerView's viewType argument is ignored; every item uses the adapter-wide type
        // string.
        if("3".equals(this.viewType)) {
            return new ImageViewHolder(SortQuestionStemBinding.inflate(inflater, parent, false).getRoot());
        }
        return new TextViewHolder(SortQuestionStemItemBinding.inflate(inflater, parent, false).getRoot());
    }

    /**
     * Returns the internal list itself. Edits made through it change what is shown without any
     * notify call.
     */
    public List<ExerciseInfo.AnswerBean> getAnswers() {
        return answers;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Looks up the row's views by id, so the inflated text layout must contain all four ids.
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public View blankView;
        public TextView indexView;
        public RelativeLayout textLayout;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv);
            blankView = itemView.findViewById(R.id.v_blank);
            indexView = itemView.findViewById(R.id.tv_index);
            textLayout = itemView.findViewById(R.id.cl_text);
        }
    }

    /**
     * Same lookups for the image layout, whose image view is cast to RoundImageView.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView image;
        public View blankView;
        public TextView indexView;
        public ConstraintLayout picLayout;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = (RoundImageView)itemView.findViewById(R.id.iv);
            blankView = itemView.findViewById(R.id.v_blank);
            indexView = itemView.findViewById(R.id.tv_index);
            picLayout = itemView.findViewById(R.id.cl_pic);
        }
    }
}
