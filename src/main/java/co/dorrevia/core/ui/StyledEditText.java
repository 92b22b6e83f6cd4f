/*
 * A field view built on a TextInputLayout, where the label is shown as the layout's floating hint.
 * It also has an optional upper label and a decorator image. The AccountField constructor inflates
 * the light layout, then applies input flags, the hint label, the footer and the upper label. The
 * XML constructor reads the theme, label, hint, label colour, input type, IME options and maximum
 * length. Every bound view is used only after applyAttributes has inflated the layout and called
 * setViews.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.InputFlag;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.melvavo.branch.branch_demo_android.R;

import java.util.List;

/**
 * A field view built on a TextInputLayout, with an optional upper label
 * and decorator image.
 */

public class StyledEditText extends StyledFieldTextViewImpl {

	@BindView(R.id.styled_edit_text_hint)
	TextInputLayout textInputLayout;

	@BindView(R.id.styled_edit_text_upper_label_text_view)
	TextView upperLabelTextView;

	@BindView(R.id.styled_edit_text_text_view)
	TextInputEditText editText;

	@BindView(R.id.styled_edit_text_decorator_image_view)
	AppCompatImageView decoratorImageView;

	/**
	 * accountField must be non-null and assigned before applyInputFlags, which reads its decorator
	 * image path.
	 */
	public StyledEditText(Context context, AccountField accountField) {
		super(context);
		this.accountField = accountField;
		applyAttributes(context, null);

		applyInputFlags(accountField.getInputFlags());

		textInputLayout.setHint(accountField.getLocalizedLabel());

		setFooter(accountField.getAccountFieldFooter());

		setUpperLabel(accountField.getLocalizedUpperLabel());
	}

	public StyledEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(context, attrs);
	}

	private void applyAttributes(Context context, AttributeSet attrs) {
		int layoutResource = getLayoutResource(BackgroundStyle.LIGHT_BACKGROUND);
		if (attrs != null) {
			TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StyledEditText, 0, 0);

			try {
				// appFlowTheme is used as an index into BackgroundStyle.values(); an out-of-range
				// value throws ArrayIndexOutOfBoundsException.
				layoutResource = attributes.hasValue(R.styleable.StyledEditText_appFlowTheme)
						? getLayoutResource(BackgroundStyle.values()[attributes.getInt(R.styleable.StyledEditText_appFlowTheme, 0)])
						: layoutResource;
				// The layout must be inflated before the label or hint is set on the views it
				// binds.
				inflateLayout(layoutResource);

				setViews(editText);

				if (attributes.hasValue(R.styleable.StyledEditText_label)) {
					String label = attributes.getString(R.styleable.StyledEditText_label);
					textInputLayout.setHint(label);
				}

				if (attributes.hasValue(R.styleable.StyledEditText_hint)) {
					setFieldHint(attributes.getString(R.styleable.StyledEditText_hint));
				}

				if (attributes.hasValue(R.styleable.StyledEditText_labelColor)) {
					TypedValue labelColor = new TypedValue();
					attributes.getValue(R.styleable.StyledEditText_labelColor, labelColor);
					// The label colour becomes the default hint colour of the TextInputLayout,
					// wrapped as a single-colour ColorStateList.
					textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(labelColor.data));
				}

				if (attributes.hasValue(R.styleable.StyledEditText_android_inputType)) {
					editText.setInputType(attributes.getInt(R.styleable.StyledEditText_android_inputType, 0));
				}

				if (attributes.hasValue(R.styleable.StyledEditText_android_imeOptions)) {
					editText.setImeOptions(attributes.getInt(R.styleable.StyledEditText_android_imeOptions, EditorInfo.IME_ACTION_NONE));
				}

				if (attributes.hasValue(R.styleable.StyledEditText_android_maxLength)) {
					// Any earlier filters are replaced by this single length limit.
					editText.setFilters(new InputFilter[]{
							new InputFilter.LengthFilter(attributes.getInt(R.styleable.StyledEditText_android_maxLength, 0))
					});
				}
			} finally {
				attributes.recycle();
			}
		} else {
			inflateLayout(layoutResource);
			setViews(editText);
		}
	}

	@Override
	boolean isHintVisible() {
		// The field hint shows when the layout has no hint to float, or while the text has focus;
		// for example, a layout hint "Name" with no focus gives false.
		return TextUtils.isEmpty(textInputLayout.getHint()) || editText.hasFocus();
	}

	public void setUpperLabel(String upperLabel) {
		// Only null hides the upper label; an empty string still shows it, with no text.
		if (upperLabel == null) {
			upperLabelTextView.setVisibility(View.GONE);
			return;
		}

		upperLabelTextView.setVisibility(View.VISIBLE);
		upperLabelTextView.setText(upperLabel);
	}

	public void applyInputFlags(List<InputFlag> inputFlags) {
		editText.setInputType(getInputType(inputFlags));

		// A null or empty decorator path hides the image and skips loading it.
		decoratorImageView.setVisibility(!TextUtils.isEmpty(accountField.getDecoratorImagePath()) ? View.VISIBLE : View.GONE);
		if (!TextUtils.isEmpty(accountField.getDecoratorImagePath())) {
			loadImage(accountField.getDecoratorImagePath(), decoratorImageView);
		}
	}

	private int getLayoutResource(BackgroundStyle theme) {
		if (theme == BackgroundStyle.DARK_BACKGROUND) {
			// DARK_BACKGROUND uses the login-style layout; every other style uses the default one.
			return R.layout.view_styled_edit_text_login_style;
		} else {
			return R.layout.view_styled_edit_text;
		}
	}
}
