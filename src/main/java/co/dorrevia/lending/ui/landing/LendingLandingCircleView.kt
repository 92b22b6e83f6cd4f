/*
 * A RelativeLayout that shows four formatted values from a string list on four colored bands and
 * draws itself clipped to a rounded shape. The constructor inflates ReviewRowBinding and sets a
 * circle background. bind fills the texts and picks the highlight or the normal colors, depending
 * on whether this is the last circle. onSizeChanged and onDraw both set the radius to half the
 * shorter side, and onDraw clips the canvas to a rounded rectangle with that radius.
 */
package co.dorrevia.lending.ui.landing

import com.melvavo.branch.branch_demo_android.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.ReviewRowBinding
import co.dorrevia.core.util.ErrorReporter
import co.dorrevia.core.util.CurrencyFormatter.formatFloatText
import kotlin.math.min

class LendingLandingCircleView : RelativeLayout {
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initViews(context, attrs)
  }

  /**
   * Set in initViews from the constructor, so it is ready before any bind call.
   */
  private lateinit var binding: ReviewRowBinding
  private var radius: Float = 0f
  private val path = Path()
  private val clipRect = RectF()
  private val clipBounds = Rect()


  private fun initViews(context: Context, attrs: AttributeSet?) {
    val layoutInflater = LayoutInflater.from(context)
    binding = ReviewRowBinding.inflate(layoutInflater, this, true)
    this.background = ResourcesCompat.getDrawable(resources, R.drawable.circle_background, null) as GradientDrawable
  }

  private fun setLoanLadderBackground(isLastCircle: Boolean) {
    if (isLastCircle) {
      binding.valueText.setBackgroundColor(ContextCompat.getColor(context, R.color.ladder_highlight_step_4))
      binding.labelText.setBackgroundColor(ContextCompat.getColor(context, R.color.ladder_highlight_step_3))
      binding.noteText.setBackgroundColor(ContextCompat.getColor(context, R.color.ladder_highlight_step_2))
      binding.totalText.setBackgroundColor(ContextCompat.getColor(context, R.color.ladder_highlight_step_1))
    } else {
      binding.valueText.setBackgroundColor(ContextCompat.getColor(context, R.color.ladder_step_4))
      binding.labelText.setBackgroundColor(ContextCompat.getColor(context, R.color.ladder_step_3))
      binding.noteText.setBackgroundColor(ContextCompat.getColor(context, R.color.ladder_step_2))
      binding.totalText.setBackgroundColor(ContextCompat.getColor(context, R.color.ladder_step_1))
    }
  }

  /**
   * The list is read in reverse order: index 3 goes to valueText and index 0 goes to totalText. If
   * the list has fewer than four entries, texts[3] throws before any text changes, and the
   * exception goes to ErrorReporter.
   */
  fun bind(texts: List<String>?, isLastCircle: Boolean) {
    try {
      // A null list leaves the current texts and colors unchanged.
      if (texts == null) {
        return
      }

      binding.valueText.text = formatFloatText(texts[3])
      binding.labelText.text = formatFloatText(texts[2])
      binding.noteText.text = formatFloatText(texts[1])
      binding.totalText.text = formatFloatText(texts[0])
      setLoanLadderBackground(isLastCircle)
      invalidate()
    } catch (e: Exception) {
      ErrorReporter.reportError(e)
    }
  }

  // Clips the content to a rounded shape whose corner radius is half the shorter side.
  override fun onDraw(canvas: Canvas) {
    // For example, a view 200 wide and 120 high gets radius 60, so both short ends become full
    // semicircles.
    radius = min(width, height) / 2f
    // The path follows the canvas's current clip bounds rather than the view's own width and
    // height.
    canvas.getClipBounds(clipBounds)
    clipRect.set(clipBounds)
    path.reset()
    path.addRoundRect(clipRect, radius, radius, Path.Direction.CW)
    canvas.clipPath(path)
    super.onDraw(canvas)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    radius = min(width, height) / 2f
    // Forces a redraw so onDraw clips with the new size.
    invalidate()
  }
}
