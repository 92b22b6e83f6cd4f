/*
 * Adapts a Material TextInputLayout to AccountFieldInput by driving its child edit text from an
 * AccountField model. Subclasses create the edit text and assign mAccountField, and the methods
 * here then derive input type bits, IME options, input filters and the start icon. Text is always
 * read trimmed, with blank text treated as null, and that value feeds validation, isValid and
 * setFormValues. A focus listener is stored here for subclasses to fire.
 */
package co.dorrevia.core.ui.text_field

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.AccountFieldFooter
import co.dorrevia.core.data.model.InputFlag
import co.dorrevia.core.data.model.LocaleInfo
import co.dorrevia.core.ui.AccountFieldInput
import co.dorrevia.core.util.ImageLoader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputLayout
import com.melvavo.branch.branch_demo_android.R

abstract class StyledTextFieldBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr), AccountFieldInput {

    /**
     * Exposed through getAccountField; this is null until a subclass assigns it, and the
     * validation and isRequired checks then fall back to their null branches.
     */
    protected var mAccountField: AccountField? = null
    private var onFocusChangedListener: AccountFieldInput.FocusChangedListener? = null


    /**
     * Builds the input type bits for the given flags.
     */
    protected open fun inputTypeFor(flags: List<InputFlag>?): Int {
        // Flags apply in list order. For example, [CAP_WORDS, PHONE] ends as TYPE_CLASS_PHONE
        // alone, because PHONE and NUMBER overwrite the type. By contrast, [PHONE, CAP_WORDS] ends
        // as TYPE_CLASS_PHONE or TYPE_TEXT_FLAG_CAP_WORDS. A null or empty list yields plain
        // TYPE_CLASS_TEXT.
        var type = InputType.TYPE_CLASS_TEXT
        flags?.forEach { flag ->
            when (flag) {
                InputFlag.CAP_WORDS -> type =
                    type or InputType.TYPE_TEXT_FLAG_CAP_WORDS

                InputFlag.CAP_CHARS -> type =
                    type or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

                InputFlag.EMAIL -> type =
                    type or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                InputFlag.PHONE -> type =
                    InputType.TYPE_CLASS_PHONE

                InputFlag.NUMBER -> type =
                    InputType.TYPE_CLASS_NUMBER

                InputFlag.MULTI_LINE -> type =
                    type or InputType.TYPE_TEXT_FLAG_MULTI_LINE

                else -> {}
            }
        }
        return type
    }

    open fun applyAsciiMode(isAscii: Boolean) {
        if (isAscii) {
            editText?.let { editText ->
                // 0x80000000 is EditorInfo.IME_FLAG_FORCE_ASCII
                val ASCII_IME_FLAG = 0x80000000.toInt()
                // The flag is OR-ed in, so existing IME options are kept; passing false never
                // removes it.
                editText.imeOptions = editText.imeOptions or ASCII_IME_FLAG
            }
        }

    }

    /**
     * Both callbacks return false, so Glide still delivers the result to its target. The icon is
     * set only on success, and a failed load leaves the current icon unchanged.
     */
    protected fun loadStartIcon(fileName: String) {
        ImageLoader(context).loadImageWithListener(fileName,
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                this@StyledTextFieldBase.startIconDrawable = resource
                return false
            }
        })
    }

    fun enableAllCaps() {
        editText?.let { editText ->
            val prevFilters = editText.filters.toMutableList()
            prevFilters.add(InputFilter.AllCaps())
            editText.filters = prevFilters.toTypedArray()
        }
    }

    open fun addValidationWatcher() {
        // The watcher is attached only when the field defines validations; with a null field
        // nothing is attached.
        if (!accountField?.accountFieldValidations.isNullOrEmpty()) {
            editText?.addTextChangedListener(validationWatcher)
        }
    }

    override fun isValid(): Boolean {
        // With isRequired true, text that is "   " reads as null through getText and fails here
        // before any validation runs.
        val isRequiredButEmpty = accountField?.isRequired == true && text.isNullOrBlank()
        if (isRequiredButEmpty) {
            return false
        }

        return validationError.isNullOrEmpty()
    }

    override fun setFormValues(requestData: MutableMap<String, Any>) {
        // value defaults to the trimmed text. When that is null, nothing is put into requestData,
        // so any earlier entry for the field stays unchanged.
        val fieldValue = value ?: text
        fieldValue?.let {
            requestData[accountField!!.fieldName] = it
        }
    }

    open fun setHintLocales(locales: MutableList<LocaleInfo>?) {
        // LocaleList and setImeHintLocales need API 24 (N); on older devices and for empty lists
        // this does nothing.
        if (!locales.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            editText?.setImeHintLocales(
                LocaleList(*(locales.map { it.systemLocale }.toTypedArray()))
            )
        }
    }

    override fun setFieldEnabled(enabled: Boolean) {
        // textView resolves to the edit text, so only the input is enabled or disabled and the
        // layout keeps its state.
        textView?.isEnabled = enabled
    }

    override fun getTextView(): TextView? {
        return editText
    }

    override fun setVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setText(text: CharSequence?) {
        editText?.setText(text)
    }

    override fun getText(): String? {
        // "  ab " returns "ab", while "   " and "" return null.
        return editText?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }

    override fun setLengthFilter(length: Int) {
        editText?.let {
            // The length filter is appended. Calling this twice therefore leaves both limits
            // active, and the shorter one wins.
            val prevFilters = it.filters.toMutableList()
            prevFilters.add(InputFilter.LengthFilter(length))
            it.filters = prevFilters.toTypedArray()
        }
    }

    override fun getValidationError(): String? {
        return accountField?.getClientValidationError(text)
    }

    override fun setFieldHint(hint: String?) {}

    open fun setHelperTextWithStyle(text: CharSequence?, styleResId: Int) {
        this.helperText = text
    }

    open fun setFooter(footer: AccountFieldFooter?) {
        this.helperText = footer?.message
    }

    override fun getAccountField(): AccountField? {
        return mAccountField
    }

    fun getOnFocusChangedListener(): AccountFieldInput.FocusChangedListener? {
        return onFocusChangedListener
    }

    override fun setOnFocusChangedListener(listener: AccountFieldInput.FocusChangedListener?) {
        onFocusChangedListener = listener
    }

    override fun setAccountField(accountField: AccountField): AccountFieldInput? {
        // Returns this layout only when the field name matches the current one, so callers can
        // look up the matching input among many; otherwise it returns null.
        return if (getAccountField()?.fieldName == accountField.fieldName) this else null
    }

    private val validationWatcher = object : TextWatcher {


        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

            // The error is recomputed only while the trimmed text already fails validation. If the
            // trimmed text passes, msg is null and the shown error is cleared. When recomputed,
            // the message uses the raw untrimmed text from the watcher.
            val msg = if (TextUtils.isEmpty(validationError)) null
            else accountField?.getClientValidationError(text.toString())

            error = msg
        }
    }

    override fun getValue(): String? {
        return text
    }

    open fun setSuccess(text: CharSequence?) {
        // The success colour is passed as the style, and helper text is shown through
        // setHelperTextWithStyle.
        setHelperTextWithStyle(text, R.color.success)
    }
}
