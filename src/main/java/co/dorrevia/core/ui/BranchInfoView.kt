/*
 * A LinearLayout that stacks caller-supplied TextViews inside its bound infoView container and
 * restyles each one the same way. It must be created through inflate, which is the only place the
 * lateinit binding is assigned. A view built directly from a constructor has no binding, so
 * addTextView would throw UninitializedPropertyAccessException.
 */
package co.dorrevia.core.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.melvavo.branch.branch_demo_android.R
import app.ui.binding2.BranchInfoBinding

class BranchInfoView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)


    companion object {
        fun inflate(viewStub: ViewStub): BranchInfoView {
            return (viewStub.inflate() as BranchInfoView).also {
                // Binding to the already-inflated view, not inflating a new layout, so the stub's
                // own layout supplies infoView.
                it.binding = BranchInfoBinding.bind(it)
            }
        }
    }

    private lateinit var binding: BranchInfoBinding

    private fun applyTextStyle(view: TextView) {
        view.apply {
            // The float setter takes sp, so this is 14sp.
            textSize = 14F
            letterSpacing = .06F
            setTextColor(ContextCompat.getColor(context, R.color.monochromeDarkGrey))
            typeface = ResourcesCompat.getFont(context, R.font.medium)
            // Adds 4sp, converted to pixels, as extra line spacing with a multiplier of 1, so
            // lines are not scaled.
            setLineSpacing(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    4F,
                    resources.displayMetrics
                ), 1F
            )
        }
    }

    fun addTextView(textView: TextView) {
        // Styling runs before insertion and overwrites any size, color or typeface the caller had
        // already set.
        applyTextStyle(textView)
        binding.infoView.addView(textView)
    }
}
