// Stand-in for the smiley rating view library, which is not served here: a plain row of five buttons.
package com.hsalf.smileyrating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/** A horizontal row of five buttons, one per Smiley; a click reports that choice to the listener. */
public class SmileyRating extends LinearLayout {
    public enum Smiley { TERRIBLE, BAD, OKAY, GOOD, GREAT }

    public interface SmileySelectedListener {
        void onSmileySelected(Smiley smiley);
    }

    private SmileySelectedListener listener;

    public SmileyRating(Context context) {
        this(context, null);
    }

    public SmileyRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (Smiley smiley : Smiley.values()) {
            Button button = new Button(context);
            button.setText(smiley.name());
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSmileySelected(smiley);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setSmileySelectedListener(SmileySelectedListener listener) {
        this.listener = listener;
    }
}
