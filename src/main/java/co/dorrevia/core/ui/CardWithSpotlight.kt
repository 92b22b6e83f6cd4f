/*
 * A MaterialCardView with three sections: line items in a left column, an optional spotlight
 * (icon, heading and description) in a right column, and an optional footer label. It must be
 * created through inflate, which sets the binding, and then filled by bind2. bind2 stores the
 * LabelBinder that applySpotlight and addLineItems use for all text, so neither can run before
 * bind2. Each section is made visible when its data is present and set gone otherwise. Rebinding
 * the same card with different data therefore toggles sections instead of leaving stale ones
 * shown.
 */
package co.dorrevia.core.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import co.dorrevia.core.data.model.SerializedCardWithSpotlight
import co.dorrevia.core.data.model.SerializedLineItem
import co.dorrevia.core.ui.serialized_view.AlbeVel
import co.dorrevia.core.util.LabelViewBinder
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat
import app.ui.serialized2.LineItemView
import com.melvavo.branch.branch_demo_android.R
import app.ui.binding2.SpotlightCardBinding

class CardWithSpotlight : MaterialCardView {
    private lateinit var binding: SpotlightCardBinding
    private lateinit var textViewModifier: AlbeVel.LabelBinder

    companion object {
        @JvmStatic
        fun inflate(cardWithSpotlightStub: ViewStub): CardWithSpotlight {
            return (cardWithSpotlightStub.inflate() as CardWithSpotlight).also {
                it.binding = SpotlightCardBinding.bind(it)
            }
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private fun applySpotlight(spotlight: SerializedCardWithSpotlight.Spotlight) {
        // setElevation takes pixels, and the value is passed through without any dp conversion.
        spotlight.elevation?.let { ViewCompat.setElevation(this, it.toFloat()) }
        spotlight.icon?.let { icon ->
            val drawable = icon.iconResource?.let { ContextCompat.getDrawable(context, it.toInt()) }
            val color = icon.color
            if (color != null && drawable != null) {
                // The tint is applied only when both a color string and a drawable exist.
                drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
            }
            binding.icon.setImageDrawable(drawable)
            binding.icon.layoutParams.apply {
                // Width falls back to the spotlight_card_icon_side dimen. Height tries height,
                // then width, then the same dimen, so width 24 with no height yields a 24×24 dp
                // icon.
                width = (icon.width?.let { LabelViewBinder.dpToPx(it, context) }
                    ?: context.resources.getDimension(R.dimen.spotlight_card_icon_side)).toInt()

                // Without an explicit height the icon is drawn square
                val iconHeight = icon.height ?: icon.width
                height = (iconHeight?.let { LabelViewBinder.dpToPx(it, context) }
                    ?: context.resources.getDimension(R.dimen.spotlight_card_icon_side)).toInt()
            }
            binding.icon.isVisible = true
            // The layout params were changed in place, so a new layout pass is requested to apply
            // the new size.
            binding.icon.requestLayout()
        } ?: run { binding.icon.isGone = true }
        spotlight.headingLabels?.let {
            binding.caption.isVisible = true
            // Heading labels go to the caption view, and description labels go to the title view.
            textViewModifier.bindLabel(binding.caption, it)
        }
            ?: run { binding.caption.isGone = true }
        spotlight.descriptionLabels?.let {
            binding.title.isVisible = true
            textViewModifier.bindLabel(
                binding.title,
                it
            )
        } ?: run { binding.title.isGone = true }
    }

    private fun createDivider(color: String? = null): View =
        View(context, null, 0, R.style.LineSeparator).apply {
            // A null color falls back to monochromeLightGrey. A non-null color that does not parse
            // throws.
            color?.let { setBackgroundColor(Color.parseColor(it)) }
                ?: setBackgroundColor(this@CardWithSpotlight.resources.getColor(R.color.monochromeLightGrey))
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                this@CardWithSpotlight.resources.getDimension(R.dimen.divider_height).toInt()
            )
        }

    private fun addLineItems(lineItems: List<SerializedLineItem>) = binding.leftColumn.run {
        // Each item is preceded by its own divider, so three items produce six children, with a
        // divider first.
        removeAllViews()
        lineItems.forEach { item ->
            addView(createDivider((item.separatorColor)))
            addView(LineItemView(this@CardWithSpotlight.context, item, textViewModifier))
        }
    }

    fun bind2(
        serializedCardWithSpotlight: SerializedCardWithSpotlight,
        textViewModifier: AlbeVel.LabelBinder
    ) {
        // Clearing here matters because the footer appends a divider to leftColumn. Without this,
        // every rebind would add another divider even when addLineItems is skipped.
        binding.leftColumn.removeAllViews()
        // The binder is stored before applySpotlight and addLineItems read it through the lateinit
        // field.
        this.textViewModifier = textViewModifier

        serializedCardWithSpotlight.spotlight?.let {
            binding.rightColumn.isVisible = true
            applySpotlight(it)
        }
            ?: run { binding.rightColumn.isGone = true }
        // An empty list is treated like null, so the left column is set gone.
        serializedCardWithSpotlight.lineItems?.takeIf { it.isNotEmpty() }?.let { lineItems ->
            addLineItems(lineItems)
            binding.leftColumn.isVisible = true
        } ?: run { binding.leftColumn.isGone = true }
        serializedCardWithSpotlight.footerLabels?.let {
            // The footer divider is appended after the line items, separating them from the
            // footer.
            binding.leftColumn.addView(createDivider())
            binding.subtitle.isVisible = true
            textViewModifier.bindLabel(binding.subtitle, it)
        } ?: run { binding.subtitle.isGone = true }
    }
}
