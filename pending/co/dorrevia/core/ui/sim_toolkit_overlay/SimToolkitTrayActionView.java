package co.dorrevia.core.ui.sim_toolkit_overlay;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.main.core.LayoutIds;
import app.main.core.ViewIds;

/**
 * Clickable tray row showing one bold label. The overlay uses it for the header and minimize rows.
 */
public class SimToolkitTrayActionView extends LinearLayout {

    @BindView(ViewIds.sim_toolkit_tray_action_text_view)
    TextView textView;

    public SimToolkitTrayActionView(Context context) {

        super(context);
        initView(context);
    }

    private void initView(Context context) {

        // Makes the row take presses and show its selector background's pressed state.
        setClickable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.from(context).inflate(LayoutIds.view_sim_toolkit_tray_action_view, this, true);
        ButterKnife.bind(root);
    }

    public void setText(String text) {

        textView.setText(text);
    }

    public void setTextColor(int textColor) {

        textView.setTextColor(textColor);
    }

    public void setTypeface(Typeface typeface) {

        textView.setTypeface(typeface);
    }
}
