/*
 * Builds a multi-line text input for a feedback form and keeps its current text as the field
 * value. The constructor turns null arguments into empty strings and seeds the value with the
 * default. onCreateView then creates the EditText holding that default and registers this object
 * as its text watcher, so each edit replaces the stored value through onTextChanged.
 */
package com.lanviza;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextAreaFeedbackFormField implements FeedbackFormField, TextWatcher {

    /**
     * Passed to setMargins as raw pixels, not converted from dp the way the minimum height is.
     */
    private static final int MARGIN = 25;

    private final String attribute;
    private final String placeholder;
    private final String defaultValue;

    private String fieldValue;

    public TextAreaFeedbackFormField(String attribute, String placeholder, String defaultValue) {

        this.attribute = attribute != null ? attribute : "";
        this.placeholder = placeholder != null ? placeholder : "";
        this.defaultValue = defaultValue != null ? defaultValue : "";

        this.fieldValue = this.defaultValue;
    }

    @Override
    public String getAttribute() {
        return attribute;
    }

    @Override
    public String getValue() {
        return fieldValue;
    }

    @Override
    public View onCreateView(Context context, View parent) {

        EditText textarea = new EditText(context);
        textarea.setContentDescription(placeholder);
        textarea.setHint(placeholder);
        textarea.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Converts 100dp to device pixels, giving 200 px at density 2.0; both minimum-height
        // setters receive the same value.
        textarea.setMinimumHeight((int) dpToPx(context, 100));
        textarea.setMinHeight((int) dpToPx(context, 100));
        textarea.setGravity(Gravity.TOP | Gravity.LEFT);
        textarea.setText(defaultValue);
        textarea.addTextChangedListener(this);

        // Other parent types leave the view's layout params unset. Here the bottom margin is
        // doubled, to 50 px.
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(MARGIN, MARGIN, MARGIN, 2 * MARGIN);
            textarea.setLayoutParams(params);
        }

        return textarea;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every edit, keeping getValue in step with the visible text; until the first
        // edit, getValue returns the default.
        this.fieldValue = charSequence != null ? charSequence.toString() : "";
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // NO-OP
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // NO-OP
    }

    private static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
