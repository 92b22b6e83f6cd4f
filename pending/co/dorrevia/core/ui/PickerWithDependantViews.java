/*
 * A picker field that, for each trigger value in its account field's dependent-field map, builds a
 * hidden vertical group of dependent field views inside depdendentsLayout. setPickerValue shows
 * the group keyed by the picked value and hides the one shown before, so visibleDependentLayout
 * always names the single group on screen, or null. Matching, validation and value filling look
 * only into that visible group, recursing into nested pickers, while listener setup reaches every
 * group, hidden ones included. The constructor runs initDependentViews after super, and that
 * method adds into depdendentsLayout, so the view must already be bound when the super constructor
 * returns.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.PickerValue;

import com.melvavo.branch.branch_demo_android.R;
import app.common.base.viewmodel.account.AccountViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A picker whose selected value controls which group of dependent field
 * views is visible.
 */

public class PickerWithDependantViews extends PickerStyledEditText {

  /**
   * Bound by PickerWithDependantViews_ViewBinding; it holds one LinearLayout per trigger value,
   * all stacked in the same RelativeLayout.
   */
  @BindView(R.id.picker_with_dependent_views_dependents_layout)
  RelativeLayout depdendentsLayout;

  /**
   * Maps a picker value to its group of dependent views; filled once in initDependentViews and
   * empty when the field has no dependents.
   */
  private Map<String, LinearLayout> dependentLayouts;

  /**
   * The group currently shown, or null when nothing is picked or the picked value has no entry in
   * dependentLayouts.
   */
  private LinearLayout visibleDependentLayout;

  /**
   * A List of all the dependent views created for this PickerWithDependantViews.
   */
  private List<StyledFieldTextViewImpl> allDependentViews;

  /**
   * The super call must come first, so that accountField is set and depdendentsLayout is bound
   * before initDependentViews reads and fills them.
   */
  public PickerWithDependantViews(Context context, AccountField accountField, FieldListener fieldListener, AccountViewModel accountViewModel) {
    super(context, accountField);
    initDependentViews(context, fieldListener, accountViewModel);
  }

  @Override
  public StyledFieldTextViewImpl matchesField(AccountField accountField) {
    // The super result is used only when it is this picker itself; anything else falls through to
    // the dependents.
    if (super.matchesField(accountField) == this) {
      return this;
    }
    // Only the visible group is searched, and each child's matchesField may itself be a picker's
    // override, so nested visible groups are searched too; views in hidden groups never match.
    if (visibleDependentLayout != null) {
      for (int i = 0; i < visibleDependentLayout.getChildCount(); i++) {
        View view = visibleDependentLayout.getChildAt(i);
        if (view instanceof StyledFieldTextViewImpl) {
          StyledFieldTextViewImpl styledFieldTextView = (StyledFieldTextViewImpl) view;
          StyledFieldTextViewImpl match = styledFieldTextView.matchesField(accountField);
          if (match != null) {
            return match;
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns a list of all the dependent {@link StyledFieldTextViewImpl}s
   * created for this view.
   */
  public List<StyledFieldTextViewImpl> getAllDependentViews() {
    // Returns the field itself, not a copy. It holds the direct dependents of every group, shown
    // or hidden, but not views nested inside a dependent picker.
    return allDependentViews;
  }

  /**
   * Returns a list of the dependent {@link StyledFieldTextViewImpl}s
   * that are currently visible, including views dependent on other views
   * that are dependent on this view.
   */
  public List<StyledFieldTextViewImpl> getVisibleDependentViews() {
    // The list is flattened depth first: each visible child comes before the visible dependents of
    // that child when the child is itself a PickerWithDependantViews.
    List<StyledFieldTextViewImpl> visibleViews = new ArrayList<>();

    if (visibleDependentLayout != null) {
      for (int i = 0; i < visibleDependentLayout.getChildCount(); i++) {
        View view = visibleDependentLayout.getChildAt(i);
        // Every group child comes from initDependentViews as a StyledFieldTextViewImpl, so the
        // cast holds for these layouts.
        StyledFieldTextViewImpl styledFieldTextView = (StyledFieldTextViewImpl) view;
        visibleViews.add(styledFieldTextView);
        if (view instanceof PickerWithDependantViews) {
          PickerWithDependantViews pickerWithDependantViews = (PickerWithDependantViews) view;
          visibleViews.addAll(pickerWithDependantViews.getVisibleDependentViews());
        }
      }
    }

    return visibleViews;
  }

  @Override
  public void setListener(PickerStyledEditText.PickerListener pickerListener) {
    super.setListener(pickerListener);
    // Hidden groups get the listener too, so a group already has it when a later pick makes it
    // visible; nested pickers pass it on through this same override.
    for (LinearLayout dependentLayout : dependentLayouts.values()) {
      for (int i = 0; i < dependentLayout.getChildCount(); i++) {
        View dependentView = dependentLayout.getChildAt(i);
        if (dependentView instanceof PickerStyledEditText) {
          PickerStyledEditText pickerStyledEditText = (PickerStyledEditText) dependentView;
          pickerStyledEditText.setListener(pickerListener);
        }
      }
    }
  }

  @Override
  public void setOnFocusChangedListener(StyledFieldTextViewImpl.OnFocusChangedListener onFocusChangedListener) {
    super.setOnFocusChangedListener(onFocusChangedListener);
    // As in setListener, every group is covered rather than only the visible one.
    for (LinearLayout dependentLayout : dependentLayouts.values()) {
      for (int i = 0; i < dependentLayout.getChildCount(); i++) {
        View dependentView = dependentLayout.getChildAt(i);
        if (dependentView instanceof StyledFieldTextViewImpl) {
          StyledFieldTextViewImpl styledFieldTextView = (StyledFieldTextViewImpl) dependentView;
          styledFieldTextView.setOnFocusChangedListener(onFocusChangedListener);
        }
      }
    }
  }

  @Override
  public boolean isValid() {
    boolean isValid = true;

    if (accountField != null && accountField.isRequired()) {
      // For example, a required field with null text gives false here.
      isValid = !accountField.isRequired() || getText() != null;
    }

    // The &= operator does not short-circuit, so every visible dependent's isValid runs even after
    // one has failed.
    for (StyledFieldTextViewImpl styledFieldTextView : getVisibleDependentViews()) {
      isValid &= styledFieldTextView.isValid();
    }

    return isValid;
  }

  @Override
  public void fillValues(Map<String, Object> values) {
    // With no picked value nothing is written, not even the dependents' values.
    if (getPickerValue() != null && getPickerValue().getValue() != null) {
      values.put(accountField.getFieldName(), getPickerValue().getValue());
      for (StyledFieldTextViewImpl styledFieldTextView : getVisibleDependentViews()) {
        styledFieldTextView.fillValues(values);
      }
    }
  }

  /**
   * Inflates dependent {@link StyledFieldTextViewImpl} views according to
   * the {@link AccountField#getDependentFields()} of {@link #accountField}.
   * Nested dependent views are also supported.
   *
   * A LinearLayout corresponding to each trigger value is created and
   * stored in {@link #dependentLayouts}. Thus, the dependent views can
   * be easily shown/hidden when the value of this picker is changed.
   */
  private void initDependentViews(Context context, FieldListener fieldListener, AccountViewModel accountViewModel) {

    // Both collections are created before the early return, so the other methods never see them
    // null.
    dependentLayouts = new HashMap<>();
    allDependentViews = new ArrayList<>();

    // Without dependents the map stays empty, and setPickerValue then never finds a group to show.
    if (accountField == null || !accountField.hasDependentFields()) {
      return;
    }

    for (String dependentFieldTriggerValue : accountField.getDependentFields().keySet()) {
      LinearLayout dependentLinearLayout = new LinearLayout(context);
      dependentLinearLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      dependentLinearLayout.setOrientation(LinearLayout.VERTICAL);
      // Groups start hidden; only setPickerValue makes one visible.
      dependentLinearLayout.setVisibility(View.GONE);

      // Positions restart at zero for each trigger value, so a group of three fields passes 0, 1
      // and 2 to the factory.
      int position = 0;
      for (AccountField dependentField : accountField.getDependentFields().get(dependentFieldTriggerValue)) {
        StyledFieldTextViewImpl dependentView = FieldViewFactory.createFieldView(context, dependentField, position++, null, accountViewModel, fieldListener);

        // The factory's result is typed as StyledFieldTextViewImpl, so it is cast to View to be
        // added as a child.
        dependentLinearLayout.addView((View) dependentView);
        allDependentViews.add(dependentView);
      }
      depdendentsLayout.addView(dependentLinearLayout);

      dependentLayouts.put(dependentFieldTriggerValue, dependentLinearLayout);
    }
  }

  @Override
  protected int getLayoutResource(ViewTheme theme) {
    // Any theme other than DARK_BACKGROUND gets the same layout; DARK_BACKGROUND fails at once
    // with a RuntimeException.
    if (theme == ViewTheme.DARK_BACKGROUND) {
      throw new RuntimeException("DARK_BACKGROUND theme not supported for " + PickerWithDependantViews.class.getName());
    }
    return R.layout.view_picker_with_dependent_views;
  }

  @Override
  public void setPickerValue(PickerValue pickerValue, int selectedIndex) {
    // The super call comes first; the group switch below then keys off pickerValue.getValue().
    super.setPickerValue(pickerValue, selectedIndex);

    // The old group is hidden and its tag cleared before the new one is looked up, so at most one
    // group of this picker carries the tag.
    if (visibleDependentLayout != null) {
      visibleDependentLayout.setVisibility(View.GONE);
      visibleDependentLayout.setTag(null);
    }

    // Picking "A" and then "B" hides A's group and shows B's. A null pickerValue, or a value with
    // no key in the map, leaves no group shown.
    visibleDependentLayout = pickerValue == null ? null : dependentLayouts.get(pickerValue.getValue());
    // A value may have no dependent fields
    if (visibleDependentLayout != null) {
      visibleDependentLayout.setVisibility(View.VISIBLE);
      visibleDependentLayout.setTag("visibleDependentViewLayout");
    }
  }

}
