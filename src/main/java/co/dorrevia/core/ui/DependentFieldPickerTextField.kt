/*
 * A picker field that builds one hidden vertical layout of input views for each picker value in
 * its field's dependent-field map, and shows only the layout that matches the current selection.
 * setSelection changes which layout is visible. Validation, collecting form values and routing
 * account fields then walk only that visible layout, and they recurse into children that provide
 * dependent views of their own. Listeners go to the children of every layout, visible or hidden,
 * so a hidden input is already wired when it appears.
 */
package co.dorrevia.core.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.account.AccountStore
import co.dorrevia.core.data.model.AccountField
import co.dorrevia.core.data.model.PickerValue
import co.dorrevia.core.ui.serialized_view.AlbeVel
import co.dorrevia.core.ui.text_field.SproutPickerTextField

@SuppressLint("ViewConstructor")
class DependentFieldPickerTextField(
    context: Context,
    accountField: AccountField,
    layoutHelper: FieldViewListener,
    sharedPreferences: AccountStore,
    private val viewState: AlbeVel.ActionListener
) : SproutPickerTextField(context, accountField), DependentViewsProvider {

    /**
     * Holds every per-value layout stacked together; setSelection keeps at most one of them
     * visible.
     */
    private val dependentFieldsContainer: RelativeLayout = RelativeLayout(context)
    /**
     * Stays null until a known value is selected. After an unknown value it still points at the
     * previous layout, which is now GONE.
     */
    private var visibleDependentViewLayout: LinearLayout? = null
    /**
     * Both collections are assigned before buildDependentViews can return early, so they are
     * always set once init finishes.
     */
    private lateinit var dependentViewLayouts: MutableMap<String, LinearLayout>
    private lateinit var allDependentViews: MutableList<AccountFieldInput>

    init {
        // The container is attached before the layouts are built, so each layout ends up inside
        // this view.
        addView(dependentFieldsContainer, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        buildDependentViews(context, layoutHelper, sharedPreferences)
    }

    private fun buildDependentViews(context: Context, layoutHelper: FieldViewListener, sharedPreferences: AccountStore) {
        dependentViewLayouts = HashMap()
        allDependentViews = ArrayList()
        // If there is no account field or no dependent fields, both collections stay empty and no
        // layouts are created.
        val accountField = accountField ?: return
        if (!accountField.hasDependentFields()) {
            return
        }
        for (key in accountField.dependentFields.keys) {
            val layout = LinearLayout(context).apply {
                layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                orientation = LinearLayout.VERTICAL
                visibility = View.GONE
            }
            val dependentFields = accountField.dependentFields[key]!!
            // The index i restarts at 0 for each key's list, so it is a position within that
            // value's fields only.
            dependentFields.forEachIndexed { i, dependentField ->
                val view = AccountFieldViewFactory.buildFieldView(context, dependentField, i, null, sharedPreferences, layoutHelper, viewState)
                layout.addView(view as View)
                allDependentViews.add(view)
            }
            dependentFieldsContainer.addView(layout)
            dependentViewLayouts[key] = layout
        }
    }

    override fun setAccountField(accountField: AccountField): AccountFieldInput? {
        // The superclass gets the account field first. If it does not claim it, each child of the
        // visible layout is tried in order and the first non-null input is returned. Hidden
        // layouts are never searched.
        if (super.setAccountField(accountField) == this) {
            return this
        }
        if (visibleDependentViewLayout != null) {
            for (i in 0 until visibleDependentViewLayout!!.childCount) {
                val view = visibleDependentViewLayout!!.getChildAt(i)
                if (view is AccountFieldInput) {
                    val dependentInput = view.setAccountField(accountField)
                    if (dependentInput != null) {
                        return dependentInput
                    }
                }
            }
        }
        return null
    }

    override fun isValid(): Boolean {
        // required can be defined at AccountField level
        val field = accountField
        // For example, a required field with non-null text starts as true. Because the loop
        // combines results with `and`, which does not short-circuit, isValid runs on every visible
        // dependent input.
        var valid = field == null || !field.isRequired || (field.isRequired && text != null)
        for (input in visibleDependentViews) {
            valid = valid and input.isValid()
        }
        return valid
    }

    override fun setFormValues(requestData: MutableMap<String, Any>) {
        // With no selected value, nothing is written, and the dependent inputs are skipped too.
        pickerValue?.value?.let { value ->
            accountField?.let {
                requestData[it.fieldName] = value
                for (input in visibleDependentViews) {
                    input.setFormValues(requestData)
                }
            }
        }
    }

    override fun setSelection(pickerValue: PickerValue?, initial: Int) {
        super.setSelection(pickerValue, initial)
        // The previous layout is hidden before the new one is shown, so no two layouts are ever
        // visible together.
        if (visibleDependentViewLayout != null) {
            visibleDependentViewLayout!!.visibility = View.GONE
            visibleDependentViewLayout!!.tag = null
        }
        // an unknown value keeps the previous (now hidden) layout as the current one
        val layout = dependentViewLayouts[pickerValue?.value] ?: return
        visibleDependentViewLayout = layout
        layout.visibility = View.VISIBLE
        layout.tag = "visibleDependentViewLayout"
    }

    override fun getVisibleDependentViews(): List<AccountFieldInput>
        {
            val visibleDependentViews: MutableList<AccountFieldInput> = ArrayList()
            // The visibility check matters because an unknown selection leaves the reference set
            // but GONE; in that case this returns an empty list.
            if (visibleDependentViewLayout != null && visibleDependentViewLayout!!.visibility == View.VISIBLE) {
                for (i in 0 until visibleDependentViewLayout!!.childCount) {
                    val child = visibleDependentViewLayout!!.getChildAt(i) as AccountFieldInput
                    visibleDependentViews.add(child)
                    // The order is depth-first: child A is added, then A's own visible dependents
                    // B and C, then the next child.
                    if (child is DependentViewsProvider) {
                        visibleDependentViews.addAll(child.visibleDependentViews)
                    }
                }
            }
            return visibleDependentViews
        }

    override fun setListener(listener: PickerField.SelectionListener?) {
        super.setListener(listener)
        // Every layout is covered, not only the visible one, so a later selection shows inputs
        // that already have the listener.
        for (layout in dependentViewLayouts.values) {
            for (j in 0 until layout.childCount) {
                val child = layout.getChildAt(j)
                if (child is PickerField) {
                    child.setListener(listener)
                }
            }
        }
    }

    override fun setOnFocusChangedListener(listener: AccountFieldInput.FocusChangedListener?) {
        super.setOnFocusChangedListener(listener)
        for (layout in dependentViewLayouts.values) {
            for (k in 0 until layout.childCount) {
                val child = layout.getChildAt(k)
                if (child is AccountFieldInput) {
                    child.setOnFocusChangedListener(listener)
                }
            }
        }
    }

    override fun getAllDependentViews(): List<AccountFieldInput> {
        // This is the flat list built at init, and it includes inputs in hidden layouts.
        return allDependentViews
    }
}
