/*
 * Holds one story page and turns its text into word entries that carry character offsets and
 * timestamps. initTxt splits txt into words and finds each word in txt in reading order. It then
 * pairs word i with entry i of the comma-separated timestamp string. timestamp must be set before
 * initTxt is called, because it is split without a null check.
 */
package com.tortetro.mmpublications.bean.activity.bookstory;

import android.graphics.Bitmap;

import app.checks.AppUtils;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

public class StoryPageDataBean {

    public String imgurl;//文章图片
    public String txt;//文章里面的文字
    public String timestamp;//时间戳
    public String audioUrl;//音频url

    public String lastredtext; //上一页最后一个高亮的文字
    public Bitmap bitmap;
    public boolean isCurPage = false; //是否当页显示
    /**
     * initTxt refills this list in place with clear and addAll, so a reference to it held
     * elsewhere sees the new entries.
     */
    public List<TeeItemBean> timestampList = new ArrayList<>();

    public StoryPageDataBean()
    {
    }

    public void initTxt(String txt){
        this.txt = txt;
        // This local array shadows the timestampList field, which is why the field is reached
        // below through this.timestampList.
        String[] timestampList = timestamp.split(",");
        String[] list = this.txt.split("\n+");
        List<String> wordList = new ArrayList<>();
        for (String item : list) { //第一次逐句粗切割
            if (item != null && !item.trim().isEmpty()) {
                item = item.trim().replaceAll("\r|\n", "").trim();// 每个word，去掉所有的 \n，防止二次切割
                String[] words = item.split(" +"); //对每行二次切割，切成词汇
                if (words != null) {
                    for (String word : words) {
                        if (word != null && !word.isEmpty()) {
                            wordList.add(word.trim());
                        }
                    }
                }
            }
        }

        // Example: "Hi there\nHi" gives Hi at 0..1, there at 3..7 and the second Hi at 9..10,
        // since each search starts at the previous end.
        int pos = 0;
        List<TeeItemBean> stringList = new ArrayList<>();
        for(int i = 0; i< wordList.size(); i++){
            String word = wordList.get(i);
            // The search starts just after the previous word, so a repeated word maps to its
            // next occurrence. If a word is not found, start is -1 and end becomes length-2.
            int start = this.txt.indexOf(word, pos);
            int end = start + word.length();
            TeeItemBean item = new TeeItemBean();
            item.letter = word;
            item.start = start;
            // end is inclusive, the index of the word's last character.
            item.end = end-1;
            stringList.add(item);
            pos = end;

            AppUtils.logGxtInfo("词组 " + item.letter + " 开始值 " +item.start+" 结束值 " + item.end + " pos "+ pos);
        }

        this.timestampList.clear();
        this.timestampList.addAll(stringList);
        // A count mismatch is only logged. Words beyond the timestamp count keep a null timestamp,
        // and surplus timestamps are dropped.
        if(timestampList.length != this.timestampList.size())
        {
            Logger.debug("时间戳不符");
        }
        for(int i=0;i<this.timestampList.size();i++)
        {
            if(i < timestampList.length)
            {
                String timestamp = timestampList[i];
                timestamp = timestamp.trim().replaceAll("\r|\n", "");
                this.timestampList.get(i).timestamp = timestamp;
            }
        }
    }

}
