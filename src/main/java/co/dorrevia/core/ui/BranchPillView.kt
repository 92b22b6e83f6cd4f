/*
 * A pill made of an icon and a label, drawn from an ImageTextBinding that is inflated into this
 * layout when the view is constructed. The pill is configured in one of two ways: from XML
 * attributes in init, or at runtime through bind with a SerializedPill, which resolves the icon by
 * drawable name and parses color strings. Both paths go through the same setters. In those setters
 * an icon of -1 and a color of Color.WHITE mean "leave unchanged", and a null text keeps the
 * current label.
 */
package co.dorrevia.core.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.core.view.isVisible
import co.dorrevia.core.data.model.SerializedPill
import co.dorrevia.core.util.LabelViewBinder
import com.melvavo.branch.branch_demo_android.R
import app.ui.binding2.ImageTextBinding

class BranchPillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        fun inflate(viewStub: ViewStub): BranchPillView {
            return (viewStub.inflate() as BranchPillView)
        }
    }

    /**
     * This is declared before init, so it is already inflated when init runs. Because attachToRoot
     * is true, the layout's views become children of this view immediately.
     */
    val binding: ImageTextBinding =
        ImageTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attributes are read, and the pill centered, only when the view comes from XML with
        // attributes.
        attrs?.let { attrs ->
            context.theme.obtainStyledAttributes(attrs, R.styleable.PillView, 0, 0).apply {
                try {
                    val text = getString(R.styleable.PillView_text)
                    val iconColor = getColor(R.styleable.PillView_iconColor, Color.WHITE)
                    val backgroundColor = getColor(R.styleable.PillView_backgroundColor, Color.WHITE)
                    // The -1 default is the value setIcon skips, so an icon missing from XML
                    // leaves the drawable untouched.
                    val icon = getResourceId(R.styleable.PillView_icon, -1)

                    setText(text)
                    setIconColor(iconColor)
                    setPillBackgroundColor(backgroundColor)
                    setIcon(icon)
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }
            centerInParent()
        }
    }

    fun setText(text: String?) {
        text?.let(binding.label::setText)
    }

    private fun centerInParent() {
        (binding.container.parent as LinearLayout).gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setIcon(icon: Int?) {
        // Only -1 is filtered. Any other id, including 0 from a failed getIdentifier lookup, goes
        // to setImageResource.
        icon?.takeIf { it != -1 }?.let(binding.icon::setImageResource)
    }

    private fun setIconColor(iconColor: Int?) {
        // White doubles as "no color", so "#FFFFFF" parses to Color.WHITE and the existing tint
        // stays.
        iconColor?.takeIf { it != Color.WHITE }
            ?.let { color -> ColorStateList.valueOf(color).let(binding.icon::setImageTintList) }
    }

    private fun setPillBackgroundColor(backgroundColor: Int?) {
        backgroundColor?.takeIf { it != Color.WHITE }
            ?.let { color -> ColorStateList.valueOf(color).let(binding.container::setBackgroundTintList) }
    }

    private fun applyMargins(
        params: LinearLayout.LayoutParams,
        top: Float?,
        bottom: Float?,
        start: Float?,
        end: Float?
    ) {
        // Each null side keeps its current margin in params, and each non-null side is converted
        // through dpToPx. For example, with only marginTop set, the start, end and bottom margins
        // are left as they were.
        params.setMargins(
            (start?.let { LabelViewBinder.dpToPx(it, context) } ?: params.marginStart).toInt(),
            (top?.let { LabelViewBinder.dpToPx(it, context) } ?: params.topMargin).toInt(),
            (end?.let { LabelViewBinder.dpToPx(it, context) } ?: params.marginEnd).toInt(),
            (bottom?.let { LabelViewBinder.dpToPx(it, context) } ?: params.bottomMargin).toInt()
        )
    }

    fun bind(pill: SerializedPill?) {
        pill?.let {
            binding.container.isVisible = true
            setText(it.labels?.localizedText)
            setIcon(context.resources.getIdentifier(it.icon, "drawable", context.packageName))
            // Color.parseColor throws IllegalArgumentException on a malformed string, which stops
            // bind before the background color and margins are applied.
            setIconColor(Color.parseColor(it.iconColor))
            setPillBackgroundColor(Color.parseColor(it.backgroundColor))
            setMargin(it)
        } ?: run {
            // A null pill hides the container rather than clearing its text or icon, so the old
            // content reappears if it is shown again.
            binding.container?.isVisible = false
        }
    }

    private fun setMargin(it: SerializedPill) {
        applyMargins(
            binding.container.layoutParams as LayoutParams,
            it.marginTop, it.marginBottom, it.marginStart, it.marginEnd
        )
    }
}
