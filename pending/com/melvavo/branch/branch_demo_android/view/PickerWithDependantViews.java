/*
 * Shows a picker field that can hold groups of child field views, one group for each possible
 * picked value, all built once at construction. Each group is a hidden vertical LinearLayout that
 * is added to depdendentsLayout and kept in dependentLayoutsByValue. setPickerValue swaps which
 * group is shown and tracks it in visibleLayout. Matching, validation and value export look only
 * at the shown group and recurse into nested pickers. Listener setup reaches the direct children
 * of every group, hidden or not.
 */
package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.ui.BackgroundStyle;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvavo.branch.branch_demo_android.R;
import app.account.AccountStore;
import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.PickerValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This view shows a {@link PickerStyledEditText} that when showing a value can contain other views that are dependent
 * on that value.
 * <p>
 * The views that appear for each of the "PickerValues" are stored by their value in {@link #dependentLayoutsByValue}.
 * Only the layout of the selected value is visible.
 */
public class PickerWithDependantViews extends PickerStyledEditText {

    /**
     * Package-private so the binder can set it. initDependentViews adds every group to it during
     * construction, so it must already be bound when the super constructor returns.
     */
    RelativeLayout depdendentsLayout;

    /**
     * Map of dependent views by the picker value they depended from.
     */
    private Map<String, LinearLayout> dependentLayoutsByValue;
    /**
     * List of all the dependent views.
     */
    private List<AccountFieldView> allDependentViews;
    /**
     * The agreggated layout that is at the moment visible (if any).
     */
    private LinearLayout visibleLayout;


    public PickerWithDependantViews(Context context, AccountField accountField, FieldLayoutProvider fieldLayoutProvider, CountryConfiguration countryConfiguration, AccountStore accountContext) {

        super(context, accountField);

        initDependentViews(context, fieldLayoutProvider, countryConfiguration, accountContext);

    }

    @Override
    public AccountFieldView matchField(AccountField accountField) {

        // Only a result of this is taken from the parent; any other parent result falls through to
        // the child search.
        if (super.matchField(accountField) == this) {
            return this;
        }

        // Hidden groups are not searched. The first visible child that reports a match wins,
        // including a match found deeper inside a nested picker.
        if (visibleLayout != null) {
            for (int i = 0; i < visibleLayout.getChildCount(); i++) {
                View childView = visibleLayout.getChildAt(i);

                if (childView instanceof AccountFieldView) {
                    AccountFieldView childAccountField = (AccountFieldView) childView;
                    AccountFieldView match = childAccountField.matchField(accountField);
                    if (match != null) {
                        return match;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the live list built in initDependentViews, which holds the direct children of all
     * groups; fields of nested pickers are not in it.
     */
    public List<AccountFieldView> getAllDependentViews() {
        return allDependentViews;
    }

    public List<AccountFieldView> getVisibleDependentViews() {
        List<AccountFieldView> result = new ArrayList<>();

        // Collects depth-first: each visible child is added, and for a nested picker its own
        // visible children follow right after it. For example, a child picker A showing B and C
        // gives [A, B, C]. The cast assumes every child is an AccountFieldView and throws
        // ClassCastException otherwise.
        if (visibleLayout != null) {
            for (int i = 0; i < visibleLayout.getChildCount(); i++) {
                View childView = visibleLayout.getChildAt(i);
                result.add((AccountFieldView) childView);

                if (childView instanceof PickerWithDependantViews) {
                    PickerWithDependantViews pickerWithDependantViews = (PickerWithDependantViews) childView;
                    result.addAll(pickerWithDependantViews.getVisibleDependentViews());
                }
            }
        }

        return result;
    }

    @Override
    public void setListener(PickerListener pickerListener) {
        super.setListener(pickerListener);

        // Covers hidden groups too, so a child picker already has the listener when its group is
        // shown later; nested pickers pass it on through this same override.
        for (LinearLayout dependentViews : dependentLayoutsByValue.values()) {
            for (int i = 0; i < dependentViews.getChildCount(); i++) {
                View childView = dependentViews.getChildAt(i);
                if (childView instanceof PickerStyledEditText) {
                    PickerStyledEditText pickerStyledEditText = (PickerStyledEditText) childView;
                    pickerStyledEditText.setListener(pickerListener);
                }
            }
        }
    }

    @Override
    public void setOnFocusGainedListener(FocusGainedListener focusGainedListener) {
        super.setOnFocusGainedListener(focusGainedListener);

        // Like setListener, this reaches every group, but it applies to any AccountFieldView, not
        // only to pickers.
        for (LinearLayout dependentViews : dependentLayoutsByValue.values()) {
            for (int i = 0; i < dependentViews.getChildCount(); i++) {
                View childView = dependentViews.getChildAt(i);
                if (childView instanceof AccountFieldView) {
                    AccountFieldView accountFieldView = (AccountFieldView) childView;
                    accountFieldView.setOnFocusGainedListener(focusGainedListener);
                }
            }
        }
    }

    @Override
    public boolean isValid() {

        // The field's own part is valid when there is no field, the field is optional, or
        // getText() is not null, so a non-null empty text passes.
        boolean isValid = accountField == null || !accountField.isRequired() || (accountField.isRequired() && getText() != null);

        List<AccountFieldView> dependentViews = getVisibleDependentViews();

        for (AccountFieldView dependentView : dependentViews) {
            // The non-short-circuit &= calls isValid on every visible dependent, even after one
            // has failed.
            isValid &= dependentView.isValid();
        }

        return isValid;
    }

    @Override
    public void putValue(Map<String, Object> accountObject) {
        // Without a picked value nothing is written, not even the dependents' values.
        if (getPickerValue() != null && getPickerValue().getValue() != null) {
            accountObject.put(accountField.getFieldName(), getPickerValue().getValue());

            for (AccountFieldView pickerWithDependantView : getVisibleDependentViews()) {
                pickerWithDependantView.putValue(accountObject);
            }
        }
    }

    private void initDependentViews(Context context, FieldLayoutProvider fiedLayoutProvider, CountryConfiguration countryConfiguration, AccountStore accountContext) {
        dependentLayoutsByValue = new HashMap<>();
        allDependentViews = new ArrayList<>();

        if (accountField != null && accountField.hasDependentFields()) {
            for (String value : accountField.getDependentFields().keySet()) {
                LinearLayout dependentView = new LinearLayout(context);
                dependentView.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                dependentView.setOrientation(LinearLayout.VERTICAL);

                // Every group starts hidden; only setPickerValue shows one.
                dependentView.setVisibility(LinearLayout.GONE);
                // Tab indexes restart at 0 in each group, so children of different groups can
                // share an index.
                int tabIndex = 0;
                for (AccountField dependentAccoutField : accountField.getDependentFields().get(value)) {


                    AccountFieldView pickerWithDependantView = FieldViewFactory.create(
                            context,
                            dependentAccoutField,
                            tabIndex,
                            null,
                            countryConfiguration,
                            accountContext,
                            fiedLayoutProvider);

                    dependentView.addView((View) pickerWithDependantView);

                    tabIndex += 1;
                    allDependentViews.add(pickerWithDependantView);
                }

                depdendentsLayout.addView(dependentView);

                // Keys come from a key set, so each picked value maps to exactly one group.
                dependentLayoutsByValue.put(value, dependentView);
            }

        }
    }

    @Override
    protected int getLayoutResId(BackgroundStyle backgroundStyle) {
        if (backgroundStyle == BackgroundStyle.DARK_BACKGROUND) {
            // Only the light style has a layout here; asking for the dark one fails with a
            // RuntimeException.
            throw new RuntimeException("DARK_BACKGROUND theme not supported for " + PickerWithDependantViews.class.getName());
        }

        return R.layout.view_picker_with_dependent_views;
    }

    @Override
    public void setPickerValue(PickerValue pickerValue, int requestCode) {
        super.setPickerValue(pickerValue, requestCode);

        // Hides the previous group first, so at most one group is visible at a time.
        if (visibleLayout != null) {
            visibleLayout.setVisibility(LinearLayout.GONE);
            visibleLayout.setTag(null);
        }

        // A null picker value, or a value with no dependent fields, leaves no group visible.
        visibleLayout = pickerValue == null ? null : dependentLayoutsByValue.get(pickerValue.getValue());
        if (visibleLayout != null) {
            visibleLayout.setVisibility(LinearLayout.VISIBLE);
            // The tag is set only on the shown group and is cleared when that group is hidden.
            visibleLayout.setTag("visibleDependentViewLayout");
        }
    }
}
