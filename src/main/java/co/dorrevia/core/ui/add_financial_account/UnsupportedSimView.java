/*
 * Notice shown when the SIM cannot be used, built from an inflated layout with a label, two texts
 * and a retry button. setMode hides the second text for NO_SIM. For UNSUPPORTED_SIM it sets the
 * unsupported message and label. setCarriers shows the second text as a bullet list of carriers.
 * Because both methods change the second text's visibility, the one called last decides whether it
 * shows.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.binding2.ButtonTextsBinding;

import co.dorrevia.core.util.CurrencyFormatter;

import java.util.List;
import android.widget.TextView;


public class UnsupportedSimView extends LinearLayout {
	// Set by UnsupportedSimView_ViewBinding (ButterKnife); this class reads its views through its view binding.
	View noSimLayout;
	View unsupportedSimLayout;
	TextView unsupportedTitleTextView;
	TextView unsupportedMessageTextView;
	TextView simsTextView;

	private ButtonTextsBinding binding;

	public enum SimMode {
		NO_SIM,
		UNSUPPORTED_SIM;
	}

	public UnsupportedSimView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		inflateLayout(context);
	}

	public void setCarriers(List<String> list) {
		binding.text2.setVisibility(View.VISIBLE);
		binding.text2.setText(CurrencyFormatter.buildBulletList(list));
	}

	public void setMode(SimMode simMode) {
		if (simMode == SimMode.NO_SIM) {
			// NO_SIM only hides the carrier list and leaves the label and message texts unchanged.
			binding.text2.setVisibility(View.GONE);
		}
		else {
			binding.text1.setText(R.string.unsupportedSimMessage);
			binding.label.setText(R.string.unsupportedSimLabel);
		}
	}

	private void inflateLayout(Context context) {
		// Attaches the inflated layout to this LinearLayout, so the binding's views are its
		// children.
		binding = ButtonTextsBinding.inflate(LayoutInflater.from(context), this, true);
	}

	public Button getRetryButton() {
		return binding.button;
	}
}
