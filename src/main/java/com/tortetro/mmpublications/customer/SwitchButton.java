/*
 * A platform Switch with its own listener type, which is wrapped into the platform listener so
 * callers receive the SwitchButton instead of a CompoundButton. The two effect setters act on the
 * view at the moment they are called.
 */
package com.tortetro.mmpublications.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * On/off switch of the course-lock list: a Switch whose listener gets the SwitchButton itself.
 */
public class SwitchButton extends Switch {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        // This overloads rather than overrides the platform setter, since the parameter type
        // differs; passing null clears the platform listener.
        super.setOnCheckedChangeListener(listener == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(SwitchButton.this, isChecked);
            }
        });
    }

    public void setShadowEffect(boolean shadowEffect) {
        // setElevation takes pixels, so the shadow is 2 px whatever the screen density.
        setElevation(shadowEffect ? 2f : 0f);
    }

    public void setEnableEffect(boolean enableEffect) {
        // Alpha is worked out from isEnabled at call time; enabling or disabling the switch later
        // does not change it until this is called again.
        setAlpha(enableEffect && !isEnabled() ? 0.5f : 1f);
    }
}
