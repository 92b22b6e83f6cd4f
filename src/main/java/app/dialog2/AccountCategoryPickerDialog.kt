/*
 * Shows a list picker built from a JSON array of picker values and a selected index, both read
 * from the fragment arguments. Each value's own JSON payload is decoded to decide whether its row
 * shows the recommended label. Tapping a row records that value and its position, then dismisses.
 * The values list is set only in createContentView, so getSelectedValueText, buildRows and
 * getAnalyticsProperties rely on that call having run first.
 */
package app.dialog2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.R
import app.model.FinancialAccountSelection
import co.dorrevia.core.data.model.PickerValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class AccountCategoryPickerDialog : InjectableFragment() {

    /**
     * View state for one list row: checked shows the checkmark, recommended shows the extra label.
     */
    class PickerRow(val name: String, val checked: Boolean, val recommended: Boolean)

    private class PickerAdapter(context: Context, list: List<PickerRow>) :
        android.widget.ArrayAdapter<PickerRow>(context, 0, 0, list) {
        override fun getView(i: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(i)
            var view = convertView

            // A recycled row view is reused, and a new one is inflated only when none is offered.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.picker_item, null)
            }

            val checkmarkIcon: ImageView = view.findViewById(R.id.picker_check_image_view)
            val nameText: TextView = view.findViewById(R.id.picker_name_text_view)
            val recommendedText: TextView = view.findViewById(R.id.picker_recommended_text_view)

            // With a null item, a reused view keeps whatever the previous row set on it.
            item?.let {
                checkmarkIcon.visibility = if (it.checked) View.VISIBLE else View.GONE
                nameText.text = it.name
                recommendedText.visibility = if (it.recommended) View.VISIBLE else View.GONE
            }

            return view
        }
    }

    @Inject
    lateinit var gson: Gson

    private lateinit var values: List<PickerValue>
    private var selectedIndex: Int = 0
    /**
     * Set only by a row tap, so it stays null when the picker closes without one.
     */
    var selectedValue: PickerValue? = null
        private set

    override fun getSelectedValueText(): String {
        // A negative index yields "<empty>"; any other index must lie within values.
        return if (selectedIndex < 0) "<empty>" else values[selectedIndex].displayName
    }

    override fun createContentView(): View {

        values = gson.fromJson(
            arguments?.getString("co.dorrevia.core.ui.bottom_sheet.AccountCategoryPickerDialogFragment.extras.values"),
            object : TypeToken<ArrayList<PickerValue>>() {
            }.type
        )

        // Falls back to 0 when there are no arguments; Bundle.getInt also gives 0 for an absent
        // key.
        selectedIndex = arguments?.getInt("co.dorrevia.core.ui.bottom_sheet.AccountCategoryPickerDialogFragment.extras.selectedIndex") ?: 0

        val linearLayout = createScrollView()

        // The list is found by its tag inside the view from createScrollView.
        val listView =
            linearLayout.findViewWithTag<ListView>("co.dorrevia.core.ui.bottom_sheet")

        listView.adapter = createAdapter()
        listView.setDivider(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider)))
        listView.dividerHeight = requireContext().resources.getDimensionPixelSize(R.dimen.divider_height)
        // Value and position are stored before dismiss so they can be read once the picker closes.
        listView.setOnItemClickListener { _, _, position, _ ->
            selectedValue = values[position]
            selectedIndex = position
            dismiss()
        }

        return linearLayout
    }

    override fun getAnalyticsProperties(): HashMap<String, *>? {
        // Display names go under "options", e.g. Checking and Savings give options = [Checking,
        // Savings].
        return OptionsMap(values.map { it.displayName })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment in its own transaction; commit applies it asynchronously.
        manager.beginTransaction().add(this, tag).commit()
    }

    private fun createAdapter(): ListAdapter {
        return PickerAdapter(requireContext(), buildRows())
    }

    /**
     * Only the row whose position equals selectedIndex is checked; with index 1 and three values,
     * only the second row is.
     */
    private fun buildRows(): List<PickerRow> {
        val list = mutableListOf<PickerRow>()
        for (i in values.indices) {
            // Each value string is itself JSON, and its isEnabled field becomes the row's
            // recommended flag.
            val valueObj =
                gson.fromJson(values[i].value, FinancialAccountSelection::class.java)

            list.add(
                PickerRow(
                    values[i].displayName,
                    i == selectedIndex,
                    valueObj.isEnabled
                )
            )
        }
        return list
    }

    /**
     * HashMap holding the display names under the "options" key.
     */
    private class OptionsMap(list: List<String>) : HashMap<String, Array<String>>() {
        init {
            put("options", list.toTypedArray())
        }
    }

    companion object {
    }
}
