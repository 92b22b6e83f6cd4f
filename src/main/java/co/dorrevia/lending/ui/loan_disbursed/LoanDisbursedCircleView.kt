/*
 * Shows a loan disbursement summary as an elevated circle. A layout with three text views is
 * inflated into this view, and setting the amount, date or title rewrites all three views. The
 * circle comes from a gradient drawable background whose fill follows circleColor, with an oval
 * outline shaping the elevation shadow.
 */
package co.dorrevia.lending.ui.loan_disbursed

import com.melvavo.branch.branch_demo_android.R
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import app.binding.RelativeLayoutTextBinding
import androidx.core.content.res.ResourcesCompat
import kotlin.math.min

class LoanDisbursedCircleView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private lateinit var binding: RelativeLayoutTextBinding
    /**
     * Initial values bypass the setters, so updateTexts, which needs the binding created in init,
     * only runs on later assignments.
     */
    var amountText = ""
        set(value) {
            field = value
            updateTexts()
        }
    var titleText = ""
        set(value) {
            field = value
            updateTexts()
        }
    var dateText = ""
        set(value) {
            field = value
            updateTexts()
        }
    /**
     * mutate() gives this view its own drawable state, so recolouring does not change other
     * drawables loaded from the same resource. A missing or non-gradient background is skipped.
     */
    var circleColor:Int = Color.WHITE
        set(value) {
            field = value
            circlePaint.color = value
            (background?.mutate() as? GradientDrawable)?.setColor(value)
            invalidate()
        }
    private var radius = 0
    private val circlePaint = Paint().apply {
        isAntiAlias = true

    }
    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding = RelativeLayoutTextBinding.inflate(LayoutInflater.from(context), this, true)
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.circleElevation))
        ViewCompat.setTranslationZ(this, resources.getDimension(R.dimen.circleTranslationZ))
        // The cast throws if the resource is not a shape drawable.
        val gradient = ResourcesCompat.getDrawable(resources, R.drawable.circleBackground, null) as GradientDrawable
        background = gradient
        setupBackground()
    }

    private fun setupBackground() {
        // A separate, fully transparent instance of the same drawable goes behind the inflated
        // root.
        val background = ResourcesCompat.getDrawable(resources, R.drawable.circleBackground, null) as GradientDrawable
        background.alpha = 0
        // Clips the view's outline to a circle.
        outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
                // The oval uses the measured size, so a 200 by 100 view gets an ellipse rather
                // than a circle.
                outline.setOval(
                    0,
                    0,
                    measuredWidth,
                    measuredHeight
                )
            }
        }
        ViewCompat.setBackground(binding.root, background)
    }

    private fun updateTexts() {
        binding.amountText.text = amountText
        // The date goes to primaryText and the title to secondaryText.
        binding.primaryText.text = dateText
        binding.secondaryText.text = titleText
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a 300 by 200 view this gives 100, half the shorter side.
        radius = min(width, height) / 2
        invalidate()
    }
}
