/*
 * Shows a clear icon at the right end of the field only while it has focus and holds text. The
 * focus listener and the text watcher both call setClearIconVisible, each for the event it sees.
 * The right compound drawable is swapped in or out, and the other three sides are left alone.
 */
package com.example.administrator.wangjie.shiyan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.example.administrator.wangjie.R;

/**
 * A search box that shows a clear icon at its right end while it holds text and has focus. The
 * screens that use it clear the text themselves when a touch lands on mClearDrawable.
 */
public class ClearEditTextView extends AppCompatEditText {

    public Drawable mClearDrawable;

    public ClearEditTextView(Context context) {
        this(context, null);
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is any right drawable
        // set in the layout XML. Only when that is absent is the bundled icon used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.clear_edit_icon);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the icon
        // would have zero size and never appear.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // A View holds a single focus listener, so a screen that sets its own listener replaces
        // this one, and the icon then stops following focus.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                setClearIconVisible(hasFocus && getText().length() > 0);
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new length is read from s, which already holds the edited text, so deleting
                // the last character hides the icon at once.
                setClearIconVisible(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
