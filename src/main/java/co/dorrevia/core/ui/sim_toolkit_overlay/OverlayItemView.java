/*
 * Clickable single-text row that the overlay uses for its header and minimize items. It inflates
 * TextRowBinding into itself and forwards text, color and typeface to the row's textView.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.binding2.TextRowBinding;

public class OverlayItemView extends LinearLayout {

    private TextRowBinding binding;

    public OverlayItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Made clickable up front, so the row takes taps even when it is given a null listener.
        setClickable(true);
        // attachToRoot true adds the inflated row as a child of this LinearLayout.
        binding = TextRowBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(String text) {
        binding.textView.setText(text);
    }

    public void setTextColor(int color) {
        binding.textView.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        binding.textView.setTypeface(typeface);
    }
}
