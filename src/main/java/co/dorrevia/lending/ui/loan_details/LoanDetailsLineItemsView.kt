/*
 * A vertical LinearLayout that builds a loan-details list by appending rows in the order callers
 * add them. The rows can be section headers, colored dividers, a Compose disclaimer card with an
 * FAQ link, and inflated label/value line items. Each add method creates a new child and calls
 * addView, and nothing here removes rows. addLineItemSimple and addLineItemWithExtras forward to
 * addLineItem. The companion's addLineItemWithDefaults lets Java callers pass a bitmask that
 * resets the optional arguments to their defaults.
 */
package co.dorrevia.lending.ui.loan_details

import com.melvavo.branch.branch_demo_android.R
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import co.dorrevia.core.util.DeepLinkRouter
import components.showDisclaimerCard
import composition.setComposeContent
import app.deeplink.ColorIds
import app.deeplink.ResourceIds

class LoanDetailsLineItemsView : LinearLayout {
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  init {
    // Set in init so that every added row stacks from top to bottom.
    orientation = VERTICAL
  }

  fun addPenaltyRow() {
    addHeader(R.string.penalty_header)
  }

  fun addFeeRow() {
    addHeader(R.string.fee_header)
  }

  /**
   * title is a string resource id. The header size is read as pixels from a dimension resource and
   * applied with COMPLEX_UNIT_PX, so density scaling is not applied a second time.
   */
  private fun addHeader(title: Int) {
    val headerText = TextView(context).apply {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.line_item_header_text_size))
      setTextColor(ResourcesCompat.getColor(resources, R.color.line_item_header_text, null))
      setText(title)
    }
    val lp = LayoutParams(
      LayoutParams.WRAP_CONTENT,
      LayoutParams.WRAP_CONTENT
    )
    // getDimension returns float pixels, and toInt drops the fraction.
    lp.topMargin = resources.getDimension(R.dimen.line_item_header_top_margin).toInt()
    headerText.layoutParams = lp
    addView(headerText)
  }

  /**
   * Adds a divider to the view.
   *
   * @param backgroundColor color resource id of the divider
   */
  fun addDivider(@androidx.annotation.ColorRes backgroundColor: Int) {
    // ColorIds.colorPrimary is passed as the View constructor's default style attribute argument.
    // The visible color comes only from backgroundColor.
    val dividerView = View(context, null, ColorIds.colorPrimary).apply {
      setBackgroundColor(ResourcesCompat.getColor(resources, backgroundColor, null))
    }
    addView(
      dividerView,
      LayoutParams(
        LayoutParams.WRAP_CONTENT,
        resources.getDimension(R.dimen.divider_height).toInt()
      )
    )
  }

  /** Adds a disclaimer row for late-fee information */
  fun addDisclaimer(disclaimer: String) {
    val disclaimerView = ComposeView(context)
    // Tapping the card's action text calls openLateRepaymentFaq.
    setComposeContent(disclaimerView) {
      val actionText = context.getString(R.string.late_fees_disclaimer_view_faq)
      showDisclaimerCard(
        Modifier.fillMaxWidth(),
        disclaimer,
        actionText
      ) { openLateRepaymentFaq() }
    }
    val lp = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.WRAP_CONTENT
    )
    // The card spans the full width and is pushed down from the row above by the disclaimer top
    // margin.
    lp.topMargin = resources.getDimension(R.dimen.disclaimer_top_margin).toInt()
    disclaimerView.layoutParams = lp
    addView(disclaimerView)
  }

  /** Open late repayment FAQ section via deeplink */
  private fun openLateRepaymentFaq() {
    val link = "branch://faq/late_repayment"
    // The view's own context is used to open the fixed late-repayment FAQ link.
    DeepLinkRouter.openLink(context, link)
  }

  /**
   * Adds a new line item to the list
   *
   * @param label          title of the row
   * @param value          value of the row
   * @param leadText       optional text placed before the value
   * @param labelTypeFace  font resource for the label and the value
   * @param valueTypeFace  dimension resource for the text size
   * @param boldValue      true to show the value in bold
   * @param leadingInfo optional text for the leading info view
   * @param middleInfo optional text for the middle info view
   * @param trailingInfo optional spannable text for the trailing info view
   * @param statusText optional status text, shown when not empty
   */

  fun addLineItemSimple(
    label: String?,
    value: String,
    leadText: String?,
    labelTypeFace: Int,
    valueTypeFace: Int,
    boldValue: Boolean
  ) {
    // The extra arguments keep their defaults here, so the leading, middle, trailing and status
    // views stay as the layout declares them.
    addLineItem(label, value, leadText, labelTypeFace, valueTypeFace, boldValue)
  }

  fun addLineItemWithExtras(
    label: String?,
    value: String,
    leadText: String?,
    labelTypeFace: Int,
    valueTypeFace: Int,
    boldValue: Boolean,
    leadingInfo: String?,
    middleInfo: String?,
    trailingInfo: Spannable?
  ) {
    // statusText is not forwarded, so this variant never shows the status view.
    addLineItem(
      label,
      value,
      leadText,
      labelTypeFace,
      valueTypeFace,
      boldValue,
      leadingInfo,
      middleInfo,
      trailingInfo
    )
  }

  /**
   * Inflates a fresh loan_details_line_item row for each call and fills it. The label and the
   * value share the font from labelTypeFace and the pixel size from valueTypeFace. Optional info
   * views are made visible only when their argument is supplied.
   */
  fun addLineItem(
    label: String?,
    value: String,
    leadText: String?,
    labelTypeFace: Int,
    valueTypeFace: Int,
    boldValue: Boolean = false,
    leadingInfo: String? = null,
    middleInfo: String? = null,
    trailingInfo: Spannable? = null,
    statusText: String? = null
  ) {
    val inflater = LayoutInflater.from(context)
    // The row is inflated with no parent, so any layout params in its XML are dropped. The lp
    // built below supplies them when the row is added.
    val layout: LinearLayout = inflater.inflate(R.layout.loan_details_line_item, null) as LinearLayout
    val textSize = resources.getDimension(valueTypeFace)
    val typeface = ResourcesCompat.getFont(context, labelTypeFace)
    val labelView: TextView = layout.findViewById(R.id.label)
    labelView.typeface = typeface
    labelView.text = label
    labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

    val valueView: TextView = layout.findViewById(R.id.value)
    valueView.setTypeface(typeface, if (boldValue) Typeface.BOLD else Typeface.NORMAL)
    // For example, leadText "from" and value "100" give "from 100". A null or empty leadText gives
    // "100" alone.
    val leadingValueText = (if (TextUtils.isEmpty(leadText)) "" else "$leadText ") + value
    valueView.text = leadingValueText
    valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    // leadingInfo and middleInfo are checked only for null, so an empty string still makes their
    // views visible. statusText is checked with isEmpty, so an empty status stays hidden.
    if (leadingInfo != null) {
      val leadToValueView: TextView = layout.findViewById(R.id.lead_to_value)
      leadToValueView.visibility = VISIBLE
      leadToValueView.text = leadingInfo
      leadToValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
    if (middleInfo != null) {
      val middleInfoView: TextView = layout.findViewById(R.id.middle_info)
      middleInfoView.visibility = VISIBLE
      middleInfoView.text = middleInfo
      middleInfoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
    if (trailingInfo != null) {
      val textView: TextView = layout.findViewById(R.id.trailing_info)
      textView.visibility = VISIBLE
      // The trailing Spannable keeps its spans, and the view keeps its layout text size because no
      // size is set here.
      textView.text = trailingInfo
    }
    if (!TextUtils.isEmpty(statusText)) {
      val statusTextView: TextView = layout.findViewById(R.id.status_text)
      statusTextView.visibility = VISIBLE
      statusTextView.text = statusText
    }

    val lp = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.WRAP_CONTENT
    )
    val horizontalPadding = resources.getDimension(R.dimen.line_item_horizontal_padding).toInt()
    val verticalPadding = resources.getDimension(R.dimen.line_item_vertical_padding).toInt()
    // The padding is the same on left and right, and the same on top and bottom.
    layout.setPadding(
      horizontalPadding, verticalPadding, horizontalPadding,
      verticalPadding
    )

    addView(layout, lp)
  }

  companion object {
    /**
     * addLineItem for Java callers, with Kotlin's default-argument mask: bits 32, 64, 128, 256
     * and 512 put boldValue, leadingInfo, middleInfo, trailingInfo and statusText back to their
     * defaults.
     */
    @JvmStatic
    fun addLineItemWithDefaults(
      view: LoanDetailsLineItemsView,
      label: String?,
      value: String,
      leadText: String?,
      labelTypeFace: Int,
      valueTypeFace: Int,
      boldValue: Boolean,
      leadingInfo: String?,
      middleInfo: String?,
      trailingInfo: Spannable?,
      statusText: String?,
      mask: Int,
      @Suppress("UNUSED_PARAMETER") marker: Any?
    ) {
      // For example, mask 96 (32 + 64) forces boldValue to false and leadingInfo to null, while
      // middleInfo, trailingInfo and statusText pass through unchanged. The marker argument is
      // ignored.
      view.addLineItem(
        label,
        value,
        leadText,
        labelTypeFace,
        valueTypeFace,
        if (mask and 32 != 0) false else boldValue,
        if (mask and 64 != 0) null else leadingInfo,
        if (mask and 128 != 0) null else middleInfo,
        if (mask and 256 != 0) null else trailingInfo,
        if (mask and 512 != 0) null else statusText
      )
    }
  }
}
