/*
 * Builds a clear-button text field inflated from a separate layout, with two additions: an
 * optional root view used to guess whether the soft keyboard is up, and a callback that receives
 * the whole text after each change. When a root view is set, the clear button appears only if the
 * keyboard seems visible and the field is non-empty; without one, it simply follows whether the
 * field is empty. Visibility is recomputed only on text changes, so showing or hiding the keyboard
 * alone leaves the button as it was. setRootView and setTextChangeListener can be called at any
 * time after the two-argument constructor.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tortetro.mmpublications.R;

public class WithClearEditTextwithnoborder extends RelativeLayout {

    public ImageView clearButton;
    public EditText editText;
    public TextChangeListener textChangeListener;

    public WithClearEditTextwithnoborder(Context context) {
        super(context);
    }

    public void setCodeInput() {
        // Caps input at 6 digits by replacing any earlier filters, including the 11-character cap
        // from setPhoneInput.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(6);
        this.editText.setFilters(FilterArray);
        this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setPasswordMode() {
        this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setPhoneInput() {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(11);
        this.editText.setFilters(FilterArray);
        this.editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void setHintResId(int res) {
        this.editText.setHint(res);
        this.editText.setHintTextColor(Color.parseColor("#b2b2b2"));
    }

    /**
     * Takes literal text instead of a string resource, with the same grey hint colour.
     */
    public void setHint(String res) {
        this.editText.setHint(res);
        this.editText.setHintTextColor(Color.parseColor("#b2b2b2"));
    }

    public View rootView;

    /**
     * Compares the root view's bottom with the bottom of the visible window frame, and treats a
     * gap larger than 100 dp as the keyboard. At density 3 the threshold is 300 px, so a bottom of
     * 2400 with a visible bottom of 1500 gives 900 and returns true.
     */
    public final boolean isKeyboardVisible() {
        if (rootView == null) {
            return false; // 如果没有设置rootView，默认返回false
        }
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics displayMetrics = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > 100 * displayMetrics.density;
    }

    public WithClearEditTextwithnoborder(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.withclear_edittext_noborder, this);
        clearButton = (ImageView) findViewById(R.id.imageView);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });

        this.editText = (EditText) findViewById(R.id.editText);
        this.editText.setTextSize(16);
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (rootView != null) {
                    // The first VISIBLE is at once replaced by the emptiness check below, so the
                    // button shows only with the keyboard up and text present.
                    if (isKeyboardVisible()) {
                        clearButton.setVisibility(VISIBLE);
                        if (editText.getText() == null || editText.getText().length() == 0) {
                            clearButton.setVisibility(GONE);
                        } else {
                            clearButton.setVisibility(VISIBLE);
                        }
                    } else {
                        clearButton.setVisibility(GONE);
                    }
                } else {
                    if (editText.getText() == null || editText.getText().length() == 0) {
                        clearButton.setVisibility(GONE);
                    } else {
                        clearButton.setVisibility(VISIBLE);
                    }
                }
                // The listener gets the full current text, not the changed range, and the edit is
                // already applied when it is read here.
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged(editText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public interface TextChangeListener {
        void onTextChanged(String text);
    }
}
