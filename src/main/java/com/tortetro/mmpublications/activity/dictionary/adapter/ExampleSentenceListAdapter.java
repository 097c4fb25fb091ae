/*
 * Shows example sentences for one word as numbered rows, with every occurrence of the word
 * coloured inside the sentence. setData stores the sentence list together with the word, replacing
 * a null word with an empty string so the matching in getView can call methods on it. getView
 * reuses row views through a holder in the view's tag, applies a font loaded once in the
 * constructor, builds the highlighted text, and wires two click targets to the registered
 * OnSentenceActionListener. Tapping the row reports the sentence's audio, and the say button
 * reports its id, text and audio.
 */
package com.tortetro.mmpublications.activity.dictionary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.helpers.ClickAction;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.activity.dictionary.IndividualWordDetailInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExampleSentenceListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Created once per adapter and reused for every row, rather than read from assets on each
     * bind.
     */
    private Typeface fontFace; // 句子文本使用的字体
    private List<IndividualWordDetailInfo.SentenceListBean> dataList;
    private OnSentenceActionListener listener;
    /**
     * The word to highlight; setData turns null into "", so it is never null once data is set.
     */
    private String word;

    public ExampleSentenceListAdapter(Context context) {
        this.context = context;
        // 加载字体文件
        fontFace = Typeface.createFromAsset(context.getAssets(), "PoppinsSemiBold.ttf");
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public IndividualWordDetailInfo.SentenceListBean getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ExampleSentenceViewHolder exampleSentenceViewHolder;
        if (convertView == null) {
            exampleSentenceViewHolder = new ExampleSentenceViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_example_sentence, parent, false);
            exampleSentenceViewHolder.container = (LinearLayout) convertView.findViewById(R.id.ll_base);
            exampleSentenceViewHolder.positionText = (TextView) convertView.findViewById(R.id.tv_position);
            exampleSentenceViewHolder.sentenceText = (TextView) convertView.findViewById(R.id.tv_example_sentence);
            exampleSentenceViewHolder.listenButton = (ImageView) convertView.findViewById(R.id.iv_listen);
            exampleSentenceViewHolder.sayButton = (ImageView) convertView.findViewById(R.id.iv_say);
            convertView.setTag(exampleSentenceViewHolder);
        } else {
            exampleSentenceViewHolder = (ExampleSentenceViewHolder) convertView.getTag();
        }

        // 应用字体到句子文本
        exampleSentenceViewHolder.sentenceText.setTypeface(fontFace);

        // Any exception while binding is printed and swallowed, and the row is returned with
        // whatever content it held before.
        try{
            IndividualWordDetailInfo.SentenceListBean item = getItem(position);
            if (item != null) {
                String sentence = item.getSentence_name();
                String listen = item.getSentence_audio();
                String id = item.getSentence_id();

                // Matching ignores case: both strings are lowercased, and the match offsets are
                // then applied to the original sentence. For word "Cat" and sentence "The cat and
                // a CAT", the spans cover 4–7 and 14–17, and both keep their original casing.
                if (sentence != null && sentence.toLowerCase().contains(word.toLowerCase())) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(sentence);
                    // 按字面匹配单词，避免单词中的特殊字符被当作正则
                    Pattern pattern = Pattern.compile(Pattern.quote(word.toLowerCase()));
                    Matcher matcher = pattern.matcher(sentence.toLowerCase());
                    // Each find() continues after the previous match, so every occurrence gets its
                    // own colour span, not only the first.
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_f86055)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    exampleSentenceViewHolder.sentenceText.setText(spannableString);
                } else {
                    // A sentence without the word is shown as plain text, which also replaces any
                    // spans left from a recycled row.
                    exampleSentenceViewHolder.sentenceText.setText(sentence);
                }

                // Rows are numbered from 1, so position 0 shows "1".
                exampleSentenceViewHolder.positionText.setText(String.valueOf(position + 1));
                // The click target is the whole row container, not listenButton, and it reports
                // only the audio value captured for this row.
                exampleSentenceViewHolder.container.setOnClickListener(new ClickAction() {
                    @Override
                    public void onAction() {
                        if (listener != null) {
                            listener.onListenClick(listen);
                        }
                    }
                });

                exampleSentenceViewHolder.sayButton.setOnClickListener(new ClickAction() {
                    @Override
                    public void onAction() {
                        // The id, sentence and audio are the values captured for this row, so a
                        // recycled view reports the data it was last bound to.
                        listener.onSayClick(id, sentence, listen);
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Sets the list and the word together, so the highlighting always matches the current data,
     * and then redraws.
     */
    public void setData(List<IndividualWordDetailInfo.SentenceListBean> dataList, String word) {
        this.dataList = dataList;
        this.word = word;
        if(word==null){
            this.word="";
        }
        notifyDataSetChanged();
    }

    public void setOnItemBtnClickListener(OnSentenceActionListener listener) {
        this.listener = listener;
    }

    public class ExampleSentenceViewHolder {
        public LinearLayout container;
        public TextView positionText;
        public TextView sentenceText;
        public ImageView listenButton;
        public ImageView sayButton;
    }

    /**
     * Callback for the two row actions; the host gets raw field values from the sentence bean.
     */
    public interface OnSentenceActionListener {
        void onListenClick(String listen);

        void onSayClick(String id, String sentence, String listen);
    }
}
