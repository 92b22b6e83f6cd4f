/*
 * A field view that sets a label, an optional prefix and an optional decorator image around an
 * EditText. It has two ways to be built. From an AccountField, it inflates the light layout and
 * then applies the field's input flags, label and footer. From XML, its attributes pick the theme
 * layout and then set the label, hint, label colour, input type, IME options and maximum length.
 * On both paths applyAttributes inflates and calls setViews before any bound view is touched. A
 * click anywhere on the root layout focuses the EditText and asks for the soft keyboard.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.InputFlag;

import com.melvavo.branch.branch_demo_android.R;

import java.util.List;

/**
 * A StyledFieldTextViewImpl that has a prefix text on the left and an
 * optional decorator image.
 */
public class PrefixStyledEditText extends StyledFieldTextViewImpl {

	@BindView(R.id.prefix_styled_edit_text_text_view)
	EditText editText;

	@BindView(R.id.prefix_styled_edit_text_label_text_view)
	TextView labelTextView;

	@BindView(R.id.prefix_styled_edit_text_prefix_text_view)
	TextView prefixTextView;

	@BindView(R.id.prefix_styled_edit_text_decorator_image_view)
	AppCompatImageView decoratorImageView;

	/**
	 * accountField must be non-null, and it must be assigned before applyInputFlags, because that
	 * method reads the decorator image path from the field instead of from its argument.
	 */
	public PrefixStyledEditText(Context context, AccountField accountField) {
		super(context);
		this.accountField = accountField;
		applyAttributes(context, null);

		applyInputFlags(accountField.getInputFlags());

		labelTextView.setText(accountField.getLocalizedLabel());

		setFooter(accountField.getAccountFieldFooter());
	}

	public PrefixStyledEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}

	/**
	 * Inflating sets up the bound views, so on both branches inflateLayout comes before any use of
	 * editText or the label.
	 */
	private void applyAttributes(Context context, AttributeSet attrs) {
		int layoutResource = getLayoutResource(BackgroundStyle.LIGHT_BACKGROUND);
		if (attrs != null) {
			TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PrefixStyledEditText, 0, 0);
			try {
				// The integer value of appFlowTheme is used as an index into
				// BackgroundStyle.values(), so 0 picks the first constant; an index past the end
				// throws ArrayIndexOutOfBoundsException.
				layoutResource = attributes.hasValue(R.styleable.PrefixStyledEditText_appFlowTheme)
						? getLayoutResource(BackgroundStyle.values()[attributes.getInt(R.styleable.PrefixStyledEditText_appFlowTheme, 0)])
						: layoutResource;
				inflateLayout(layoutResource);

				setViews(editText);

				if (attributes.hasValue(R.styleable.PrefixStyledEditText_label)) {
					labelTextView.setText(attributes.getString(R.styleable.PrefixStyledEditText_label));
				}

				if (attributes.hasValue(R.styleable.PrefixStyledEditText_hint)) {
					setFieldHint(attributes.getString(R.styleable.PrefixStyledEditText_hint));
				}

				if (attributes.hasValue(R.styleable.PrefixStyledEditText_labelColor)) {
					TypedValue labelColor = new TypedValue();
					attributes.getValue(R.styleable.PrefixStyledEditText_labelColor, labelColor);
					// The raw data of the TypedValue is used as the colour integer.
					labelTextView.setTextColor(labelColor.data);
				}

				if (attributes.hasValue(R.styleable.PrefixStyledEditText_android_inputType)) {
					editText.setInputType(attributes.getInt(R.styleable.PrefixStyledEditText_android_inputType, 0));
				}

				if (attributes.hasValue(R.styleable.PrefixStyledEditText_android_imeOptions)) {
					editText.setImeOptions(attributes.getInt(R.styleable.PrefixStyledEditText_android_imeOptions, EditorInfo.IME_ACTION_NONE));
				}

				// This replaces any existing input filters with a single length limit.
				if (attributes.hasValue(R.styleable.PrefixStyledEditText_android_maxLength)) {
					editText.setFilters(new InputFilter[]{
							new InputFilter.LengthFilter(attributes.getInt(R.styleable.PrefixStyledEditText_android_maxLength, 0))
					});
				}
			} finally {
				// Recycling in finally releases the TypedArray even when inflating or an attribute
				// read throws.
				attributes.recycle();
			}
		} else {
			inflateLayout(layoutResource);
			setViews(editText);
		}
	}

	@Override
	boolean isHintVisible() {
		// Always true, unlike StyledEditText, whose hint depends on focus and on the layout's
		// hint.
		return true;
	}

	/**
	 * The input type comes from the flags passed in, but the decorator image depends on
	 * accountField, so it must be set even when this is called from outside.
	 */
	public void applyInputFlags(List<InputFlag> inputFlags) {
		editText.setInputType(getInputType(inputFlags));

		// A null or empty path hides the image and skips loading it.
		decoratorImageView.setVisibility(!TextUtils.isEmpty(accountField.getDecoratorImagePath()) ? View.VISIBLE : View.GONE);
		if (!TextUtils.isEmpty(accountField.getDecoratorImagePath())) {
			loadImage(accountField.getDecoratorImagePath(), decoratorImageView);
		}
	}

	private int getLayoutResource(BackgroundStyle theme) {
		if (theme == BackgroundStyle.DARK_BACKGROUND) {
			// Any other style, including LIGHT_BACKGROUND, falls to the default layout.
			return R.layout.view_prefix_styled_edit_text_dark_style;
		} else {
			return R.layout.view_prefix_styled_edit_text;
		}
	}

	public TextView getPrefixTextView() {
		return prefixTextView;
	}

	// Triggered when we click anywhere on the entire view
	@OnClick
	void onClick() {
		// Force keyboard to show up when the view is clicked.
		editText.requestFocus();
		// SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may still decline
		// to show it.
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}

	public void setPrefix(String prefix) {
		// A null or empty prefix hides the view and clears any old text, so a hidden prefix leaves
		// no stale value behind.
		if (TextUtils.isEmpty(prefix)) {
			prefixTextView.setVisibility(View.GONE);
			prefixTextView.setText(null);
		} else {
			prefixTextView.setVisibility(View.VISIBLE);
			prefixTextView.setText(prefix);
		}
	}

}
