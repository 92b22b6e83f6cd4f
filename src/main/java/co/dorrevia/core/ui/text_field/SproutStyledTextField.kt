/*
 * Builds a Material text input layout that creates its own TextInputEditText, applies the
 * inputType and allCaps attributes from styledTextField, and forwards the edit text's focus
 * changes to the listener kept in StyledTextFieldBase. The AccountField constructor first runs the
 * primary init, so the edit text exists before flags, hint, prefix, start icon, footer, validation
 * watcher, IME locales and ASCII mode are taken from the field.
 */
package co.dorrevia.core.ui.text_field

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.InputFlag
import co.dorrevia.core.util.applyDateInputMask
import com.google.android.material.textfield.TextInputEditText
import com.melvavo.branch.branch_demo_android.R

@SuppressLint("CustomViewStyleable")
class SproutStyledTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.textFieldStyle
) : StyledTextFieldBase(context, attrs, defStyleAttr) {


    init {


        // the added view becomes this layout's edit text
        this.addView(TextInputEditText(this.context))
        // Attributes are read after addView so that editText is non-null when inputType and the
        // caps filter are applied.
        context.theme
            .obtainStyledAttributes(
                attrs, R.styleable.styledTextField, 0, 0
            )
            .apply {
                try {
                    // apply the input type given in the layout attributes
                    if (hasValue(R.styleable.styledTextField_inputType)) {
                        editText?.inputType = getInt(R.styleable.styledTextField_inputType, 0)
                    }
                    //If field should have all charactes in caps, do that
                    if (getBoolean(R.styleable.styledTextField_allCaps, false)) {
                        enableAllCaps()
                    }
                } finally {
                    // Recycling in finally releases the typed array even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        setupFocusListener()
    }

    constructor(
        context: Context, accountField: AccountField
    ) : this(context) {


        // Must be assigned before configureField, because addValidationWatcher and the validation
        // getters read the field through getAccountField.
        mAccountField = accountField

        this.applyInputFlags(accountField.inputFlags)
        this.setHint(accountField.localizedLabel)
        this.setPrefixText(accountField.prefixText)

        accountField.decoratorImagePath?.let { path ->
            this.loadStartIcon(path)
        }
        this.setFooter(accountField.accountFieldFooter)

        configureField(accountField)
    }

    private fun configureField(field: AccountField) {

        this.addValidationWatcher()
        this.setHintLocales(field.hintLocales)
        this.applyAsciiMode(field.isEnableAsciiChars)
    }


    fun applyInputFlags(flags: List<InputFlag>?) {
        // The whole inputType is replaced, so any inputType set from layout attributes is
        // overwritten here.
        editText?.inputType = inputTypeFor(flags)
        if (flags?.contains(InputFlag.DATE_TEXT) == true) {
            editText?.applyDateInputMask()
        }
        if (flags?.contains(InputFlag.PREVENT_COPYING) == true) {
            editText?.customSelectionActionModeCallback = PreventCopyingCallback()
        }
    }

    override fun setPrefixText(text: CharSequence?) {



        // A prefix of "+1" becomes "+1 ", so a space separates it from the typed text; null stays
        // null and is passed through as null.
        val prefixTextWithWhiteSpace = text?.let { "$it " }

        super.setPrefixText(prefixTextWithWhiteSpace)

        // The prefix view is stretched to the full layout height and centred, so it lines up
        // vertically with the input text.
        prefixTextView.layoutParams =
            prefixTextView.layoutParams.apply { this.height = ViewGroup.LayoutParams.MATCH_PARENT }
        prefixTextView.gravity = Gravity.CENTER
    }


    private fun setupFocusListener() {

        editText?.setOnFocusChangeListener { view, isFocused ->
            if (view == this@SproutStyledTextField.editText) {
                if (!isFocused) {
                    getOnFocusChangedListener()?.onFocusLost(this@SproutStyledTextField)
                } else {
                    getOnFocusChangedListener()?.onFocusGained(this@SproutStyledTextField)
                }
            }
        }
    }

    override fun setFieldHint(hint: String?) {
        // The hint is shown as placeholder text, not as the floating label set by setHint.
        this.placeholderText = hint
    }

}
