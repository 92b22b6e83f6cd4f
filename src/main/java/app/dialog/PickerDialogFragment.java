/*
 * Shows a single-choice list dialog built from a JSON list of PickerValue objects passed in the
 * arguments, optionally with a text filter. onCreateDialog parses the arguments, builds row models
 * through buildItems and hands them to PickerAdapter. Tapping a row records the choice and
 * dismisses. When filterable, onResume attaches a text watcher that runs the adapter's Filter,
 * whose results replace visibleValues and rebuild the rows. allValues keeps the full parsed list,
 * and a tapped choice is stored as an index into it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.SimpleTextWatcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

@Deprecated
public class PickerDialogFragment extends HiltFragmentBaseWithEntryPoint {

  /**
   * Full list parsed from the arguments; filtering never reassigns it.
   */
  private ArrayList<PickerValue> allValues;
  /**
   * Rows currently shown; starts as the same list object as allValues and is replaced by each
   * filter result.
   */
  private ArrayList<PickerValue> visibleValues;
  private PickerValue selectedValue;
  /**
   * Index into allValues of the chosen entry, or -1 after a filter pass clears the selection.
   */
  private int selectedIndex;
  /**
   * Cached row models; buildItems reuses them until publishResults sets this back to null.
   */
  private List<PickerItem> items;
  private PickerAdapter adapter;
  private SimpleTextWatcher filterWatcher;
  boolean filterable;

  /**
   * Returns the cached rows if present; otherwise marks the row whose position in visibleValues
   * equals selectedIndex. After a filter pass selectedIndex is -1, so no row is marked.
   */
  private List<PickerItem> buildItems() {
    if (items != null) return items;
    items = new ArrayList<>();
    for (int i = 0; i < visibleValues.size(); i++) {
      PickerValue value = visibleValues.get(i);
      items.add(new PickerItem(value.getDisplayName(), i == selectedIndex));
    }
    return items;
  }

  /**
   * which is a position in the visible, possibly filtered, list. With filtering on it is mapped
   * back to allValues by indexOf, so choosing row 0 of a filtered [C] when allValues is [A, B, C]
   * stores 2.
   */
  private void onOptionSelected(DialogInterface dialog, int which) {
    PickerValue newValue = visibleValues.get(which);
    selectedValue = newValue;
    selectedIndex = filterable ? allValues.indexOf(newValue) : which;
    dismiss();
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  @Override
  public HashMap<String, ?> getAnalyticsDetails() {
    List<String> displayNames = new ArrayList<>();
    for (PickerValue value : allValues) {
      displayNames.add(value.getDisplayName());
    }
    // The map is filled in an instance initializer of an anonymous HashMap subclass.
    return new HashMap<String, Object>() {{
      // at most 20 options are reported
      String[] assignableOptions = new String[20];
      // The array always has 20 slots: with 3 options slots 3 to 19 stay null, and with 25 options
      // only the first 20 are copied and options_truncated is added.
      for (int i = 0; i < displayNames.size() && i < 20; i++) {
        assignableOptions[i] = displayNames.get(i);
      }
      put("options", assignableOptions);
      if (displayNames.size() > 20) {
        put("options_truncated", true);
      }
    }};
  }

  @Override
  public String getSelectedValue() {
    // A negative index, as left by a filter pass, is reported as the literal "<empty>".
    if (selectedIndex < 0) {
      return "<empty>";
    } else {
      return allValues.get(selectedIndex).getDisplayName();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    //Get data from arguments
    String optionValuesJson = getArguments()
        .getString("co.dorrevia.core.ui.dialog.PickerDialogFragment.extras.values");
    // Both fields point at the same parsed list until the first filter result arrives; arguments
    // must be set before the dialog is created.
    allValues = visibleValues = GsonHelper.getDefaultGson().fromJson(optionValuesJson,
        new TypeToken<ArrayList<PickerValue>>() {
        }.getType());
    // getInt yields 0 when the key is absent, which marks the first row.
    selectedIndex = getArguments()
        .getInt("co.dorrevia.core.ui.dialog.PickerDialogFragment.extras.selectedIndex");
    filterable = getArguments()
        .getBoolean("co.dorrevia.core.ui.dialog.PickerDialogFragment.extras.filterable", false);

    // Resource ids of 0 are passed because getView inflates its own row layout.
    adapter = new PickerAdapter(getContext(), 0, 0, buildItems());

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
    // Without filtering the custom title is an empty content view; with filtering it is the
    // dialog_picker_filter view, which holds the field onResume looks up.
    final View view = !filterable ? createEmptyContentView()
        : createContentView(R.layout.dialog_picker_filter);
    return alertDialog.setCustomTitle(view)
        .setAdapter(adapter, this::onOptionSelected)
        .create();
  }

  /**
   * Renders PickerItem rows and supplies a case-insensitive substring filter over allValues.
   */
  class PickerAdapter extends ArrayAdapter<PickerItem> {
    public PickerAdapter(Context context, int resource, int textViewResourceId,
        List<PickerItem> objects) {
      super(context, resource, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      PickerItem item = getItem(position);
      // Only a freshly inflated row hides the detail view; recycled rows keep that state.
      if (convertView == null) {
        convertView =
            LayoutInflater.from(getContext()).inflate(R.layout.list_item_picker, null);
        convertView.findViewById(R.id.pickerItemDetail).setVisibility(View.GONE);
      }
      TextView primaryLabel;
      TextView secondaryLabel;

      // Selected rows write the label into the selected-style text and blank the plain one;
      // unselected rows do the reverse, and the two marks are toggled to match.
      if (item.selected) {
        primaryLabel = convertView.findViewById(R.id.pickerItemSelectedText);
        secondaryLabel = convertView.findViewById(R.id.pickerItemText);
        convertView.findViewById(R.id.pickerItemSelectedMark).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.pickerItemUnselectedMark).setVisibility(View.GONE);
      } else {
        primaryLabel = convertView.findViewById(R.id.pickerItemText);
        secondaryLabel = convertView.findViewById(R.id.pickerItemSelectedText);
        convertView.findViewById(R.id.pickerItemSelectedMark).setVisibility(View.GONE);
        convertView.findViewById(R.id.pickerItemUnselectedMark).setVisibility(View.VISIBLE);
      }
      primaryLabel.setText(item.label);
      secondaryLabel.setText(null);
      return convertView;
    }

    @Override
    public Filter getFilter() {
      return new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
          String prefix = constraint.toString();
          ArrayList<PickerValue> filtered;
          // An empty query restores the full list object itself rather than a copy.
          if (prefix.isEmpty()) {
            filtered = allValues;
          } else {
            ArrayList<PickerValue> values = new ArrayList<>();
            for (PickerValue value : allValues) {
              String lowerCaseName = value.getDisplayName().toLowerCase();
              String lowerCasePrefix = prefix.toLowerCase();
              // Pattern.quote makes the query literal, so '.' or '(' match themselves, and the
              // surrounding .* turns it into a contains test, so "an" matches "Banana".
              if (lowerCaseName.matches(String.format(".*%s.*", Pattern.quote(lowerCasePrefix)))) {
                values.add(value);
              }
            }
            filtered = values;
          }
          FilterResults filterResults = new FilterResults();
          filterResults.values = filtered;
          return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
          // Runs on the main thread; it drops the selection because old positions no longer map to
          // the new list.
          visibleValues = (ArrayList<PickerValue>) results.values;
          items = null;
          selectedIndex = -1;
          selectedValue = null;
          // clear and addAll refill the adapter's own backing list with rows newly built from
          // visibleValues.
          clear();
          addAll(buildItems());
          notifyDataSetChanged();
        }
      };
    }
  }

  static class PickerItem {
    public PickerItem(String label, boolean selected) {
      this.label = label;
      this.selected = selected;
    }

    String label;
    boolean selected;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (filterable) {
      Window window = requireDialog().getWindow();
      // let the filter field take focus and show the keyboard
      window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
          | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
      // Asks for the soft keyboard to be shown when the window gains focus.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

      final EditText itemFilterEditText =
          requireDialog().findViewById(R.id.pickerFilterInput);
      if (filterWatcher == null) {
        filterWatcher = new SimpleTextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each text change runs a fresh filter pass over the full list using the whole current
            // text.
            adapter.getFilter().filter(s);
          }
        };
      }
      // Removing the watcher first keeps repeated onResume calls from attaching it twice.
      itemFilterEditText.removeTextChangedListener(filterWatcher);
      itemFilterEditText.addTextChangedListener(filterWatcher);
    }
  }
}
