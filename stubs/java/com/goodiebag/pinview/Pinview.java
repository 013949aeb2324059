// Stand-in for com.goodiebag.pinview (not served by any registry here): a row of one-digit boxes
// (EditTexts in a LinearLayout, the only children) that hold the typed value and hand it back.
// The number of boxes comes from the layout attribute pinLength (4 when it is not set).
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    private static final int DEFAULT_LENGTH = 4;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Pinview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = pinLength(attrs);
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        int margin = size / 8;
        for (int i = 0; i < length; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            LayoutParams params = new LayoutParams(size, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            watch(box, i);
        }
    }

    private static int pinLength(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("pinLength".equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeIntValue(i, DEFAULT_LENGTH);
                }
            }
        }
        return DEFAULT_LENGTH;
    }

    /** Typing a digit moves on to the next box; delete in an empty box goes back one. */
    private void watch(final EditText box, final int index) {
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1 && index + 1 < getChildCount()) {
                    getChildAt(index + 1).requestFocus();
                }
            }
        });
        box.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    EditText previous = (EditText) getChildAt(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            }
        });
    }

    /** The digits typed so far, box by box. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            value.append(((EditText) getChildAt(i)).getText());
        }
        return value.toString();
    }

    /** Puts one character of {@code value} in each box, from the first; the rest are emptied. */
    public void setValue(String value) {
        String text = value == null ? "" : value;
        for (int i = 0; i < getChildCount(); i++) {
            EditText box = (EditText) getChildAt(i);
            box.setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
    }
}
