/*
 * Reports a picker dialog's outcome to analytics when the dialog is dismissed. onDismiss looks for
 * a BranchUiHost, first the parent fragment and then the activity. If it finds one, trackSelection
 * builds a property list from the picker name, the chosen value (only when not cancelled) and any
 * extra details a subclass supplies. It then sends that list as a "picker_dialog" event under the
 * host's screen name. The cancelled flag, which StyledDialogFragment sets when the close button is
 * used, picks the CANCELED action instead of SELECTED.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics5.AnalyticsHelper;
import app.analytics5.PropertyMapper;
import app.base.BranchUiHost;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class EventTrackingPickerDialogFragment extends StyledDialogFragment {

  /**
   * May return null, in which case no extra properties are added; each map entry becomes one
   * property keyed by its map key.
   */
  public abstract HashMap<String, ?> getAnalyticsDetails();

  public abstract String getSelectedValue();

  private void trackSelection(EventTracker tracker, AnalyticsHelper analyticsHelper,
      String hostName, Boolean cancelled) {
    EventAction action = cancelled ? EventAction.CANCELED : EventAction.SELECTED;
    List<Property> analyticsArgs = new ArrayList<>();
    analyticsArgs.add(new Property("picker_name", getPickerName()));
    // A cancelled picker never reports a value, and a null selection is left out rather than sent
    // as null.
    if (!cancelled) {
      String selectedValue = getSelectedValue();
      if (selectedValue != null) {
        analyticsArgs.add(new Property("value_selected", selectedValue));
      }
    }
    if (getAnalyticsDetails() != null) {
      for (Map.Entry<String, ?> e : getAnalyticsDetails().entrySet()) {
        analyticsArgs.add(new Property(e.getKey(), e.getValue()));
      }
    }
    analyticsHelper.getCommonProperties().trackEvent(hostName,
        "picker_dialog",
        PropertyMapper.toPropertyMap(analyticsArgs),
        action);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    BranchUiHost uiHost = null;

    Fragment parent = getParentFragment();
    // A parent fragment that is a host takes priority over the activity; if neither is a host the
    // event is skipped and dismissal still proceeds.
    if (parent instanceof BranchUiHost) {
      uiHost = (BranchUiHost) parent;
    } else {
      FragmentActivity activity = requireActivity();
      if (activity instanceof BranchUiHost) {
        uiHost = (BranchUiHost) activity;
      }
    }

    if (uiHost != null) {
      trackSelection(uiHost.getEventTracker(), uiHost.getAnalyticsHelper(), uiHost.screenName(),
          cancelled);
    }

    // Tracking runs before the base dismissal, so the subclass selection and title are read first.
    super.onDismiss(dialog);
  }

  public String getPickerName() {
    // Uses the dialog's title text as the picker name; before the wrapper view is built titleView
    // is null and so is the name.
    return titleView == null ? null : titleView.getText().toString();
  }
}
