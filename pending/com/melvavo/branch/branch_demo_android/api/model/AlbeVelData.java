/*
 * Describes one screen: toolbar, banner, card, buttons, account fields, description, background
 * colour and a progress-bar flag, all under the component version gate it inherits. The primary
 * and secondary buttons can be swapped for variants picked by a picker selection. Variants are
 * kept as raw JsonObjects in dependentViews, keyed by view id and then by picker value. getView
 * parses a variant with the caller's Gson the first time it is asked for and stores it in
 * cachedDependentViews. The selection-taking button getters fall back to the plain button when no
 * variant is found.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.PickerValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serialized screen description. Buttons may be replaced by dependent views chosen by a
 * picker value.
 */
public class AlbeVelData extends AlbeVelComponent {

  private SerializedToolbar toolbar;
  private SerializedBanner banner;
  private String screenName;
  private SerializedCardWithValues cardWithValues;
  private SerializedButton primaryButton;
  private SerializedButton secondaryButton;
  private String backgroundColor;
  private boolean progressBar;
  private List<SerializedButton> stackedButtons;
  private List<AccountField> fields;
  private SerializedDescription description;

  /**
   * Raw variant JSON, keyed first by a view id such as "primary_button" and then by picker value.
   * It is parsed only on demand, by getView.
   */
  private Map<String, Map<String, JsonObject>> dependentViews;
  // Dependent views already parsed, keyed by view id and then by picker value
  private Map<String, Map<String, Object>> cachedDependentViews = new HashMap<>(2);

  /**
   * Returns the variant of view dependantViewId for the picked value, parsing it at most once per
   * id and value pair. It returns null for a null value, an unknown id or value, or a null gson.
   */
  private <T> T getView(
      Class<T> clazz,
      String dependantViewId,
      PickerValue value,
      Gson gson) {
    if (value == null) {
      return null;
    }

    // If the value has already been parsed, then use the cached view
    Map<String, Object> valueToDependantView = cachedDependentViews.get(dependantViewId);
    // containsKey rather than a null test, because a lookup that found nothing is cached as null
    // and must also be reused.
    if (valueToDependantView != null && valueToDependantView.containsKey(value.getValue())) {
      return (T) valueToDependantView.get(value.getValue());
    }

    // Creates the inner map for this id the first time it is seen, so the put below always has a
    // target.
    if (valueToDependantView == null) {
      valueToDependantView = new HashMap<>(1);
      cachedDependentViews.put(dependantViewId, valueToDependantView);
    }

    T dependantView = null;
    Map<String, JsonObject> choicesToDependantView = dependentViews == null ? null
        : dependentViews.get(dependantViewId);
    // Example: dependentViews is {"primary_button": {"yes": {...}}} and the value is "no". The key
    // is missing, so no parse happens and dependantView stays null.
    if (choicesToDependantView != null
        && choicesToDependantView.containsKey(value.getValue())
        && gson != null) {
      dependantView = gson.fromJson(
          choicesToDependantView.get(value.getValue()),
          clazz);
    }

    // Caches the outcome, null included, so a repeat call with the same id and value skips both
    // the lookup and the parse.
    valueToDependantView.put(value.getValue(), dependantView);
    return dependantView;
  }

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public SerializedBanner getBanner() {
    return banner;
  }

  public SerializedCardWithValues getCardWithValues() {
    return cardWithValues;
  }

  public SerializedDescription getDescription() {
    return description;
  }

  public List<AccountField> getFields() {
    return fields;
  }

  public SerializedButton getPrimaryButton() {
    return primaryButton;
  }

  public String getScreenName() {
    return screenName;
  }

  public SerializedButton getSecondaryButton() {
    return secondaryButton;
  }

  public List<SerializedButton> getStackedButtons() {
    return stackedButtons;
  }

  public SerializedToolbar getToolbar() {
    return toolbar;
  }

  public void setShowProgressBar(boolean enabled) {
    this.progressBar = enabled;
  }

  public boolean showProgressBar() {
    return progressBar;
  }

  public SerializedButton getPrimaryButton(Gson gson, PickerValue selection) {
    SerializedButton primaryButton = getView(
        SerializedButton.class,
        "primary_button",
        selection,
        gson);
    // A null variant means none applies to this selection, so the statically configured primary
    // button is returned instead.
    return primaryButton == null ? this.primaryButton : primaryButton;
  }

  public SerializedButton getSecondaryButton(Gson gson, PickerValue selection) {
    SerializedButton secondaryButton = getView(
        SerializedButton.class,
        "secondary_button",
        selection,
        gson);
    return secondaryButton == null ? this.secondaryButton : secondaryButton;
  }
}
