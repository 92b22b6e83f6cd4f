/*
 * A row for one repayment choice, with a label, a hint, a display value and an editable input,
 * plus a selection flag kept here. Setting the flag swaps the icon and switches the fonts; the
 * activity keeps the rows mutually exclusive.
 */
package co.dorrevia.lending.ui.repayment_amount;

import com.melvavo.branch.branch_demo_android.R;
import app.binding.EditTextRowBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.util.ViewExtensionsKt;

import androidx.core.content.res.ResourcesCompat;


public final class RepaymentOptionView extends LinearLayout
{
	/**
	 * Independent of View's own selected state; it changes only through setOptionSelected.
	 */
	private boolean selected;
	private EditTextRowBinding binding;

	public boolean isOptionSelected()
	{
		return selected;
	}

	public EditText getValueEditText()
	{
		return binding.input;
	}

	public TextView getValueTextView()
	{
		// Shows the currency symbol and the committed other amount.
		return binding.titleText;
	}

	public void setAdditionalText(final String text)
	{
		ViewExtensionsKt.setTextOrHide(binding.hint, text, false);
	}

	public void setText(final String text)
	{
		binding.label.setText(text);
	}

	public void setOptionSelected(final boolean selected)
	{
		this.selected = selected;
		applyStyle();
	}

	/**
	 * The selected icon pairs with the bold font and the unselected icon with the regular one. The
	 * same typeface goes to label, title and input so the whole row changes together.
	 */
	private void applyStyle()
	{
		final Typeface typeface;
		if (selected)
		{
			binding.icon.setImageResource(R.drawable.optionSelectedIcon);
			typeface = ResourcesCompat.getFont(getContext(), R.font.bold);
		}
		else
		{
			binding.icon.setImageResource(R.drawable.optionUnselectedIcon);
			typeface = ResourcesCompat.getFont(getContext(), R.font.regular);
		}
		binding.label.setTypeface(typeface);
		binding.titleText.setTypeface(typeface);
		binding.input.setTypeface(typeface);
	}

	public RepaymentOptionView(final Context context, final AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public RepaymentOptionView(final Context context, final AttributeSet attrs, final int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// Inflated with attachToParent true, so the row layout becomes this view's children.
		binding = EditTextRowBinding.inflate(LayoutInflater.from(context), this, true);
	}
}
