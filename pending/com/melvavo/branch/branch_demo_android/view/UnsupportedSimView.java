/*
 * Shows one of two SIM panels: a no-SIM layout, or an unsupported-SIM layout with a title, a
 * message and a carrier list. Either constructor inflates and binds the layout. The caller then
 * picks the visible panel with setMode and fills the texts separately.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.CurrencyFormatter;

import java.util.List;

public class UnsupportedSimView extends LinearLayout {

    View noSimLayout;

    View unsupportedSimLayout;

    TextView unsupportedTitleTextView;

    TextView unsupportedMessageTextView;

    TextView simsTextView;

    public enum Mode {
        NO_SIM, UNSUPPORTED_SIM;
    }

    public UnsupportedSimView(Context context) {
        super(context);
        init(context);
    }

    public UnsupportedSimView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_unsupported_sim, this, true);
        ButterKnife.bind(view);
    }

    public void setCarriers(List<String> carriers) {
        // CurrencyFormatter.buildBulletList renders the list as one string, which replaces any
        // previous text.
        simsTextView.setText(CurrencyFormatter.buildBulletList(carriers));
    }

    public void setMode(Mode mode) {
        // Any mode other than NO_SIM, including null, shows the unsupported panel.
        if (mode == Mode.NO_SIM) {
            noSimLayout.setVisibility(VISIBLE);
            unsupportedSimLayout.setVisibility(GONE);
        } else {
            noSimLayout.setVisibility(GONE);
            unsupportedSimLayout.setVisibility(VISIBLE);
        }
    }

    public void setUnsupportedText(int unsupportedTitle, int unsupportedMessage) {
        // Both arguments are string resource ids, not text.
        unsupportedTitleTextView.setText(unsupportedTitle);
        unsupportedMessageTextView.setText(unsupportedMessage);
    }
}
