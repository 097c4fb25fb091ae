/*
 * Wraps an EditText and an ImageView clear button, both inflated from one layout into this
 * RelativeLayout. A text watcher shows the button only while the field holds text. Tapping the
 * button empties the field, and that edit hides the button again through the same watcher. The
 * setters reconfigure the inner EditText, so they need the two-argument constructor, which alone
 * inflates and assigns the fields.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tortetro.mmpublications.R;

public class WithClearEditText extends RelativeLayout{

    public ImageView clearButton;
    public EditText editText;

    /**
     * Inflates nothing, so clearButton and editText stay null after this constructor.
     */
    public WithClearEditText(Context context) {
        super(context);
    }

    public void setCodeInput(){
        // setFilters replaces every earlier filter, so whichever of setCodeInput or setPhoneInput
        // runs last decides the length cap; here input beyond 6 characters is rejected.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(6);
        this.editText.setFilters(FilterArray);
        this.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setPasswordMode(){
        this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setPhoneInput(){
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(11);
        this.editText.setFilters(FilterArray);
        this.editText.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void setHintResId(int res){
        this.editText.setHint(res);
        // The hint colour is fixed to a light grey whatever the theme.
        this.editText.setHintTextColor(Color.parseColor("#b2b2b2"));
    }

    public WithClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.withclear_edittext, this);
        clearButton = (ImageView) findViewById(R.id.imageView);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which then hides this button.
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
                // The field itself is read rather than the callback arguments, and the button
                // keeps its layout visibility until the first edit.
                if (editText.getText() == null || editText.getText().length() == 0){
                    clearButton.setVisibility(GONE);
                }else{
                    clearButton.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
