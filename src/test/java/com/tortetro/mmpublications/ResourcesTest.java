package com.tortetro.mmpublications;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import app.binding.DialogProtocolBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's resources reach the tests: the start's consent dialog inflates through its binding. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void protocolDialogInflatesWithItsViews() {
        DialogProtocolBinding binding =
                DialogProtocolBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(R.id.tv_agree, binding.agreeText.getId());
        assertEquals(R.id.tv_detail, binding.detailText.getId());
        assertEquals(R.id.tv_out, binding.outText.getId());
    }
}
