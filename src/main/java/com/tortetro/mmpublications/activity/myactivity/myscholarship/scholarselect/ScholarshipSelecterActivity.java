/*
 * Lets the customer pick whether to apply the scholarship, writes the pick into a static field
 * that outlives the screen, and closes right away. initViews builds the header, shows the usable
 * amount when the caller passed one, marks the current choice and wires the two rows to choose.
 */
package com.tortetro.mmpublications.activity.myactivity.myscholarship.scholarselect;

import android.view.View;

import app.AppConfig;
import app.binding.ScholarshipSelectorBinding;

import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.util.IGxtConstants;

/**
 * 奖学金选择：使用或不使用奖学金。The choice is kept in the static selection, which the order
 * pages (CourseordersureActivity, MemberOpeningActivity) read when they come back.
 * Opened through AppUtils.startActivityWithArgs with the usable amount (fen) as "fee".
 */
public class ScholarshipSelecterActivity extends BaseActivity {

    /**
     * Static, so the last choice carries over to the next opening of this screen within the
     * process; it starts as using the scholarship.
     */
    public static IGxtConstants.ScholarSelecter selection = IGxtConstants.ScholarSelecter.scholar;

    public ScholarshipSelectorBinding binding;

    @Override
    public void initViews() {
        binding = ScholarshipSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.headerText.setText("奖学金");
        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Stays null when the intent has no fee extra, which leaves the amount line empty instead
        // of showing 0.
        Object fee = null;
        if (getIntent().hasExtra(IGxtConstants.IntentTypeName.fee.name())) {
            fee = getIntent().getDoubleExtra(IGxtConstants.IntentTypeName.fee.name(), 0);
        }
        binding.txt1.setText("使用奖学金");
        // The fee is in fen, so dividing by 100 gives yuan: a fee of 1250 passes 12.5 to
        // AppConfig.round2.
        binding.txt2.setText(fee == null ? "" : "可用 ¥" + AppConfig.round2(Double.parseDouble(fee.toString()) / 100.0));
        binding.txt3.setText("不使用奖学金");
        showSelection();
        binding.lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(IGxtConstants.ScholarSelecter.scholar);
            }
        });
        binding.lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(IGxtConstants.ScholarSelecter.none);
            }
        });
    }

    private void showSelection() {
        binding.lay1.setSelected(selection == IGxtConstants.ScholarSelecter.scholar);
        binding.lay2.setSelected(selection == IGxtConstants.ScholarSelecter.none);
    }

    /**
     * The choice is stored before finish, so the screen that resumes reads the new value.
     */
    public final void choose(IGxtConstants.ScholarSelecter choice) {
        selection = choice;
        showSelection();
        finish();
    }
}
