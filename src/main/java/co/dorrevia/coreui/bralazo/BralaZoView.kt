/*
 * A card view bound through an inflated material-card layout: its styled attributes set the start
 * icon, label and end-icon tint at construction, and assigning a UI model rebinds those plus the
 * content background and a row of bullet text views. A registered click listener reads whichever
 * model is current at click time and reports its deep link, tile type and a fixed action name.
 */
package co.dorrevia.coreui.bralazo

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import app.ui.databinding.MaterialCardBinding
import co.dorrevia.core.util.CurrencyFormatter.bulletize
import com.melvavo.branch.branch_demo_android.R
import bralazo.BralaZoUiModel

class BralaZoView : ConstraintLayout {

    /**
     * Assigning a non-null model rebinds every view before storing it; assigning null leaves the
     * views as they are but clears the field, so later clicks report nothing.
     */
    var bralaZoUiModel: BralaZoUiModel? = null
        set(uiModel) {
            uiModel?.let {
                bindUiModel(it)
            }
            field = uiModel
        }

    /**
     * The property initializer runs before the secondary constructor body, so these views already
     * exist when the styled attributes are applied.
     */
    private val binding = MaterialCardBinding.inflate(LayoutInflater.from(context), this, true)

    var clickEventListener: (String, String?, String) -> Unit = { _, _, _ -> }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BralaZoView
        )
        try {
            with(typedArray) {
                setBannerDrawable(getResourceId(R.styleable.BralaZoView_bannerDrawable, 0))
                setTileBottomHeader(getString(R.styleable.BralaZoView_tileBottomHeader) ?: "")
                // The colour resource, as the UI model gives it; defaults to 0, so no tint is applied.
                setTileBottomIconTint(
                    getResourceId(
                        R.styleable.BralaZoView_tileBottomIconTint,
                        0
                    )
                )
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun setBannerDrawable(@DrawableRes drawableRes: Int) {
        binding.iconStart.setImageResource(drawableRes)
    }

    private fun setTileBottomHeader(header: String) {
        binding.labelText.text = header
    }

    private fun setBottomBackground(tileBottomBackground: String) {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        binding.contentLayout.setBackgroundColor(Color.parseColor(tileBottomBackground))
    }

    // The tint is only applied for a positive color value
    private fun setTileBottomIconTint(@ColorRes color: Int) {
        if (color > 0) ImageViewCompat.setImageTintList(
            binding.iconEnd,
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
        )
    }

    private fun setBulletedBannerText(bulletedBannerText: List<String>) {
        with(binding.actionRow) {
            // Clearing first keeps repeated binds from stacking old bullets; an empty list leaves
            // the row empty.
            removeAllViews()
            bulletedBannerText.forEach {
                addBulletItem(it)
            }
        }
    }

    private fun addBulletItem(bulletText: String) {
        AppCompatTextView(context).apply {
            text = bulletize(bulletText)
            styleBulletItem(this)
        }.also {
            binding.actionRow.addView(it)
        }
    }

    private fun styleBulletItem(textView: TextView) =
        with(textView) {
            TextViewCompat.setTextAppearance(this, R.style.BralaZoBulletItem)
            // This comes after the text appearance, so this colour overrides any colour the style
            // sets.
            setTextColor(ContextCompat.getColor(context, R.color.bralaZoBulletText))
        }

    fun setTileSelectedListener(onClickEvent: (String, String?, String) -> Unit) {
        // This replaces any earlier click listener; the model is read on each click, so a model
        // assigned later is still used.
        setOnClickListener { handleTileClick(onClickEvent) }
    }

    private fun handleTileClick(onClickEvent: (String, String?, String) -> Unit) {
        bralaZoUiModel?.let {
            // A model without a deep link makes the click do nothing; a null tileType is passed on
            // unchanged.
            it.deepLink?.let { deepLink ->
                onClickEvent(deepLink, it.tileType, TILE_CLICK_ACTION)
            }
        }
    }

    private fun bindUiModel(bralaZoUiModel: BralaZoUiModel) {
        setBannerDrawable(bralaZoUiModel.bannerDrawable)
        setTileBottomIconTint(bralaZoUiModel.bottomIcon)
        setTileBottomHeader(bralaZoUiModel.header ?: "")
        // If parsing throws here, the drawable, tint and header are already applied but the
        // bullets are not, and the setter never stores the model.
        setBottomBackground(bralaZoUiModel.tileBottomBackground)
        setBulletedBannerText(bralaZoUiModel.bulletedList)
    }

    companion object {
        private const val TILE_CLICK_ACTION = "tile_view"

        @JvmStatic
        fun inflate(viewStub: ViewStub): BralaZoView = viewStub.inflate() as BralaZoView
    }
}
