/*
 * Describes one screen as deserialized by Gson: its input fields, display components, buttons,
 * flags and extra JSON, most of them exposed through plain getters. Buttons can vary with a picker
 * value. getPrimaryButton and getSecondaryButton, when given a Gson and a PickerValue, look up a
 * per-value JSON variant in dependentViews under "primary_button" or "secondary_button", and fall
 * back to the default button when none is found. getView decodes those variants and records each
 * outcome, misses included, in cachedDependentViews, keyed first by that name and then by the
 * picker value. isAdditionalDataComplete checks a caller's map against the required keys.
 */
package co.dorrevia.core.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class AlbeVelData extends AlbeVelComponent {

  /**
   * Pairs the permission keys a screen needs with the action to take when any of them is missing.
   */
  private class RequiredPermissions {
    private Set<String> permissionKeys;
    private ButtonAction permissionMissingAction;
  }

  private List<AccountField> fields;
  private Map<String, JsonElement> extras;
  private Set<String> requiredAdditionalData;
  private RequiredPermissions requiredPermissions;
  private boolean anchored;
  private LocalizedLabels caption;
  private HashMap<String, SerializedLifecycleMethod> lifecycleMethods;
  /**
   * Java reserves the word native, so the JSON key "native" is bound to isNative.
   */
  @SerializedName(value = "native")
  private boolean isNative;
  /**
   * Gson reads either key into this field, and writes card_with_spotlight on output.
   */
  @SerializedName(value = "card_with_spotlight", alternate = {"card_with_values"})
  private SerializedCardWithSpotlight cardWithSpotlight;
  private SerializedSpotlight spotlight;
  private SerializedContactList contactList;
  private SerializedBanner banner;
  /**
   * Outer key is a button name such as "primary_button", inner key is a picker value, and the
   * value is the unparsed JSON for that view.
   */
  private Map<String, Map<String, JsonObject>> dependentViews;
  private SerializedBranchProgressBarWithBulletList progressBarWithBulletList;
  private boolean persistFieldValues;
  /**
   * Holds getView results under the same two-level keys as dependentViews; a null entry records
   * that no variant exists.
   */
  private Map<String, Map<String, Object>> cachedDependentViews = new HashMap<>(2);
  private SerializedDescription description;
  private SerializedButton primaryButton;
  private SerializedLinkView secondaryButton;
  @SerializedName("pill")
  private SerializedPill pill;
  private SerializedToolbar toolbar;
  private SerializedInfo info;
  private SerializedSignatureBox signatureBox;
  private LocalizedLabels flashCard;
  private String screenName;
  private boolean progressBar;
  private List<SerializedLinkView> stackedButtons;
  @SerializedName("end_state_banner")
  private BralaZoData endStateBanner;
  private boolean showAppRatingPrompt;
  @SerializedName("show_google_rating_prompt")
  private boolean showGoogleAppRatingPrompt;

  public SerializedButton getPrimaryButton() {
    return primaryButton;
  }

  public Set<String> getRequiredPermissionKeys() {
    return requiredPermissions == null ? null : requiredPermissions.permissionKeys;
  }

  public SerializedButton getSecondaryButton() {
    return secondaryButton;
  }

  /**
   * Whether the given map contains all of the required additional data keys
   */
  public boolean isAdditionalDataComplete(Map<String, String> additionalData) {
    // With nothing required, any map, even null, counts as complete.
    if (requiredAdditionalData == null || requiredAdditionalData.isEmpty()) {
      return true;
    } else if (additionalData == null || additionalData.size() < requiredAdditionalData.size()) {
      // A map with fewer entries than required keys cannot hold them all, so the scan is skipped;
      // e.g. 3 required keys and a 2-entry map give false.
      return false;
    }
    return additionalData.keySet().containsAll(requiredAdditionalData);
  }

  /**
   * Returns the variant for pickerValue under methodName, or null when pickerValue is null or no
   * variant exists; callers treat null as "use the default".
   */
  private <T> T getView(
      Class<T> targetClass,
      String methodName,
      PickerValue pickerValue,
      Gson gson
  ) {
    if (pickerValue == null) {
      return null;
    }
    T view = null;
    // Cache hits return early; a cached null serializes as "null" and parses back to null.
    Map<String, Object> cachedPickerValues = cachedDependentViews.get(methodName);
    if (cachedPickerValues != null) {
      if (cachedPickerValues.containsKey(pickerValue.getValue())) {
        // Round-trip through JSON so callers get a fresh copy of the cached view
        String clone = gson.toJson(cachedPickerValues.get(pickerValue.getValue()));
        return gson.fromJson(clone, targetClass);
      }
    } else {
      // The first lookup for a name creates its inner cache so the result below can be stored.
      cachedPickerValues = new HashMap<>(1);
      cachedDependentViews.put(methodName, cachedPickerValues);
    }
    if (dependentViews != null && dependentViews.containsKey(methodName)) {
      Map<String, JsonObject> pickerValueMap = dependentViews.get(methodName);
      if (pickerValueMap != null && pickerValueMap.containsKey(pickerValue.getValue())) {
        view = gson.fromJson(pickerValueMap.get(pickerValue.getValue()), targetClass);
      }
    }
    // Stores even a null result, so later calls with the same value skip dependentViews.
    cachedPickerValues.put(pickerValue.getValue(), view);
    return view;
  }

  public SerializedButton getPrimaryButton(Gson gson, PickerValue pickerValue) {
    SerializedButton primaryButton =
        getView(SerializedButton.class, "primary_button", pickerValue, gson);
    // E.g. with a variant only for picker value "b", value "b" gets that button and value "a" gets
    // the default primaryButton.
    return primaryButton != null ? primaryButton : this.primaryButton;
  }

  public SerializedLinkView getSecondaryButton(
      Gson gson,
      PickerValue pickerValue
  ) {
    SerializedLinkView secondaryButton =
        getView(SerializedLinkView.class, "secondary_button", pickerValue, gson);
    return secondaryButton != null ? secondaryButton : this.secondaryButton;
  }

  public SerializedBanner getBanner() {
    return banner;
  }

  public LocalizedLabels getCaption() {
    return caption;
  }

  public SerializedCardWithSpotlight getCardWithSpotlight() {
    return cardWithSpotlight;
  }

  public SerializedContactList getContactList() {
    return contactList;
  }

  public SerializedDescription getDescription() {
    return description;
  }

  public BralaZoData getEndStateBanner() {
    return endStateBanner;
  }

  public Map<String, JsonElement> getExtras() {
    return extras;
  }

  public List<AccountField> getFields() {
    return fields;
  }

  public LocalizedLabels getFlashCard() {
    return flashCard;
  }

  public HashMap<String, SerializedLifecycleMethod> getLifecycleMethods() {
    return lifecycleMethods;
  }

  /**
   * Null when no lifecycle methods were given or none is keyed "on_resume".
   */
  public SerializedLifecycleMethod getOnResume() {
    return lifecycleMethods != null ? lifecycleMethods.get("on_resume") : null;
  }

  public ButtonAction getPermissionMissingAction() {
    // Requires requiredPermissions to be non-null, since it is dereferenced directly.
    return requiredPermissions.permissionMissingAction;
  }

  public SerializedPill getPillView() {
    return pill;
  }

  public SerializedBranchProgressBarWithBulletList getProgressBarWithBulletList() {
    return progressBarWithBulletList;
  }

  public String getScreenName() {
    return screenName;
  }

  public SerializedInfo getSerializedInfo() {
    return info;
  }

  public SerializedSignatureBox getSignatureBox() {
    return signatureBox;
  }

  public SerializedSpotlight getSpotlight() {
    return spotlight;
  }

  public List<SerializedLinkView> getStackedButtons() {
    return stackedButtons;
  }

  public SerializedToolbar getToolbar() {
    return toolbar;
  }

  public boolean isAnchored() {
    return anchored;
  }

  public boolean isNative() {
    return isNative;
  }

  public boolean shouldHideBannerAndDescription() {
    // True only when a card is present and reports itself vertical with spotlight; a missing card
    // gives false.
    return cardWithSpotlight != null && cardWithSpotlight.isVerticalWithSpotlight();
  }

  public boolean shouldPersistFieldValues() {
    return persistFieldValues;
  }

  public boolean shouldShowAppRatingPrompt() {
    return showAppRatingPrompt;
  }

  public boolean shouldShowGoogleAppRatingPrompt() {
    return showGoogleAppRatingPrompt;
  }
}
