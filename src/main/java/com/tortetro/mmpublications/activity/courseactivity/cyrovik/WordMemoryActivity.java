/*
 * Adds no state or logic of its own: each public method forwards to an inherited one, so behavior
 * changes belong in SimpleCyroVikActivity.
 */
package com.tortetro.mmpublications.activity.courseactivity.cyrovik;

import com.tortetro.mmpublications.activity.courseactivity.simplewordmem.SimpleCyroVikActivity;
import com.tortetro.mmpublications.service.Program;

/**
 * Word-memory step (type 22). It runs the same page flow as its smaller sibling
 * SimpleCyroVikActivity (type 25) and offers the names the word-memory page views call.
 */
public class WordMemoryActivity extends SimpleCyroVikActivity {

    public Program createAudioProgram(String url) {
        return buildProgram(url);
    }

    public void hideViews() {
        hideContent();
    }

    public void showViews() {
        showContent();
    }

    public void playRightSound() {
        playYesSound();
    }

    public void playWrongSound() {
        playNoSound();
    }
}
