/*
 * A clickable row that inflates its own layout, binds one text view, and passes text, text color
 * and typeface straight through to it.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;


public class SimToolkitTrayActionView extends LinearLayout {

    @BindView(R.id.sim_toolkit_tray_action_text_view)
    TextView textView;

    public SimToolkitTrayActionView(Context context) {

        super(context);
        initView(context);
    }

    private void initView(Context context) {

        // Lets the row take press and click events itself.
        setClickable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, inflate returns this view as root, so binding root fills
        // this object's textView field through its matching binding class.
        View root = inflater.from(context).inflate(R.layout.view_sim_toolkit_tray_action_view, this, true);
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
