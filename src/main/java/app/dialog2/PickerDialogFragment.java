/*
 * Shows a bottom-sheet picker of PickerValues decoded from JSON in "extra_values", with an
 * optional search box that filters the list by case-insensitive substring. values holds the full
 * list, filteredValues the list on screen, and items caches one row model per shown value with its
 * selected flag. Tapping a row records the value and its index in values, then dismisses, so the
 * parent's onDismiss reports it. Analytics properties list up to 20 option names, and any filter
 * change clears the selection to -1.
 */
package app.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.EditTextBinding;
import app.ui.binding2.InfoRowsBinding;

import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.SimpleTextWatcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import com.melvavo.branch.branch_demo_android.R;

public class PickerDialogFragment extends InjectableAnalyticsDialogFragment {
    private ArrayList<PickerValue> values;
    /**
     * Same list object as values until the first filter result replaces it.
     */
    private ArrayList<PickerValue> filteredValues;
    private PickerAdapter adapter;
    private List<PickerItem> items;
    /**
     * Index into values when non-negative; -1 after any filter until a row is tapped.
     */
    private int selectedIndex;
    private PickerValue selectedValue;
    /**
     * A single watcher instance, so onResume can remove it before re-adding it; each text change
     * re-runs the adapter filter.
     */
    private final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            adapter.getFilter().filter(s);
        }
    };

    boolean filterable;

    /**
     * Cached row list, rebuilt when null. A row is marked selected when its position in
     * filteredValues equals selectedIndex, which matches values only before any filtering.
     */
    private List<PickerItem> getItems() {
        if (items != null) {
            return items;
        }
        items = new ArrayList<>();

        for (int i = 0; i < filteredValues.size(); i++) {
            PickerValue value = filteredValues.get(i);
            items.add(new PickerItem(value.getDisplayName(), i == selectedIndex));
        }
        return items;
    }

    private void onValueSelected(int position) {
        // position indexes filteredValues, the list the adapter last showed.
        selectedValue = filteredValues.get(position);
        // When filterable, the index is mapped back into values with indexOf, which finds the
        // first equal entry; for example, values [A, B, C] filtered to [C], tapping position 0
        // gives selectedIndex 2.
        selectedIndex = filterable ? values.indexOf(selectedValue) : position;
        // Dismissing triggers onDismiss in the parent, which reports the selection.
        dismissAllowingStateLoss();
    }

    @Override
    public View createContentView() {
        // Values are decoded from the argument JSON each time the content view is built;
        // filteredValues then aliases the same list.
        values = GsonHelper.getDefaultGson().fromJson(getArguments().getString("extra_values"), new TypeToken<ArrayList<PickerValue>>() {}.getType());
        filteredValues = values;
        // Bundle.getInt returns 0 for a missing key, so the first value starts as selected by
        // default.
        selectedIndex = getArguments().getInt("extra_selected_index");
        filterable = getArguments().getBoolean("extra_filterable", false);
        // The adapter must be created after values, filteredValues and selectedIndex are set,
        // because its constructor calls getItems.
        adapter = new PickerAdapter();

        ViewGroup view = createLinearLayout();
        RecyclerView recyclerView = createRecyclerView();

        adapter.setOnItemClickListener(this::onValueSelected);
        recyclerView.setAdapter(adapter);

        if (filterable) {
            // The search field is inflated into the layout but not attached to its parent; addView
            // puts it above the list.
            EditTextBinding editTextBinding = EditTextBinding.inflate(
                    LayoutInflater.from(requireContext()), view, false
            );
            view.addView(editTextBinding.getRoot());
        }
        view.addView(recyclerView);
        return view;
    }

    @Override
    public HashMap<String, ?> getAnalyticsProperties() {

        // Options are taken from the full values list, not the filtered one.
        List<String> options = new ArrayList<>();
        for (PickerValue value : values) {
            String displayValue = value.getDisplayName();
            options.add(displayValue);
        }

        return new HashMap<String, Object>() {{
            // The array always has 20 slots: 3 options give 3 names and 17 nulls, while 25 options
            // give the first 20 names plus options_truncated true.
            String[] optionsToTrack = new String[20];
            for (int i = 0; i < options.size(); i++) {
                if (i >= 20) break;
                optionsToTrack[i] = options.get(i);
            }

            put("options", optionsToTrack);
            if (options.size() > 20) {
                put("options_truncated", true);
            }
        }};
    }

    @Override
    public String getSelectedValueText() {
        // After a filter with no tap, selectedIndex is -1 and the text is "<empty>"; otherwise the
        // name is read from values.
        return selectedIndex < 0 ? "<empty>" : values.get(selectedIndex).getDisplayName();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (filterable) {
            // Clearing these flags lets the dialog window take focus and show the keyboard, which
            // is requested as visible next.
            requireDialog().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // R.id.inputField must exist in the inflated search layout; findViewById returns null
            // otherwise and the next call would throw.
            EditText searchTerm = requireDialog().findViewById(R.id.inputField);

            // Removing before adding keeps repeated onResume calls from stacking duplicate
            // watchers.
            searchTerm.removeTextChangedListener(searchWatcher);
            searchTerm.addTextChangedListener(searchWatcher);

            if (getActivity() != null) {
                // The sheet's minimum height is set to the activity decor view's height, so it
                // keeps that height while the filtered list shrinks.
                requireDialog().findViewById(R.id.design_bottom_sheet).setMinimumHeight(
                        getActivity().getWindow().getDecorView().getHeight());
            }
        }
    }


    public int getSelectedIndex() {
        return selectedIndex;
    }

    public PickerValue getSelectedValue() {
        return selectedValue;
    }

    interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class PickerViewHolder extends RecyclerView.ViewHolder {
        private final InfoRowsBinding binding;

        public PickerViewHolder(InfoRowsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position,
                         final List<PickerItem> dataList,
                         final OnItemClickListener listener) {
            PickerItem pickerItem = dataList.get(position);

            TextView label;
            TextView value;

            // Hide the third row
            binding.thirdRow.setVisibility(View.GONE);

            // A selected row shows its name in secondLabel inside the second row; an unselected
            // row uses firstLabel in the first row. In both cases the other label is cleared.
            if (pickerItem.selected) {
                label = binding.secondLabel;
                value = binding.firstLabel;
                // Show the second row and hide the first row
                binding.secondRow.setVisibility(View.VISIBLE);
                binding.firstRow.setVisibility(View.GONE);
            } else {
                label = binding.firstLabel;
                value = binding.secondLabel;
                // Show the first row and hide the second row
                binding.secondRow.setVisibility(View.GONE);
                binding.firstRow.setVisibility(View.VISIBLE);
            }

            label.setText(pickerItem.displayName);
            value.setText(null);

            // The listener receives the bound position, which indexes the current filteredValues.
            binding.getRoot().setOnClickListener(view -> listener.onItemClick(position));
        }
    }

    static class PickerItem {
        String displayName;
        boolean selected;

        public PickerItem(String displayName, boolean selected) {
            this.displayName = displayName;
            this.selected = selected;
        }
    }

    /**
     * Adapter over PickerItem rows; it holds the list getItems returned at construction and
     * refills that same list after each filter.
     */
    class PickerAdapter extends RecyclerView.Adapter<PickerViewHolder> implements Filterable {
        private final List<PickerItem> items;
        private OnItemClickListener clickListener;

        public PickerAdapter() {
            items = getItems();
        }

        @NonNull
        @Override
        public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            InfoRowsBinding binding = InfoRowsBinding.inflate(LayoutInflater.from(getContext()));
            return new PickerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull PickerViewHolder holder, int position) {
            holder.bind(position, items, clickListener);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.clickListener = listener;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    // An empty query restores the full values list.
                    String charString = charSequence.toString();
                    ArrayList<PickerValue> result;
                    if (charString.isEmpty()) {
                        result = values;
                    } else {
                        ArrayList<PickerValue> filteredList = new ArrayList<>();
                        for (PickerValue value : values) {
                            String text = value.getDisplayName();
                            // Pattern.quote makes the query literal and both sides are lowercased,
                            // so "ba" matches "Alabama" and a "." in the query matches only a dot.
                            String pattern = String.format(".*%s.*", Pattern.quote(charString.toLowerCase()));
                            if (text.toLowerCase().matches(pattern)) {
                                filteredList.add(value);
                            }
                        }

                        result = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Order matters: the cache is nulled before getItems runs, so it builds a new
                    // list instead of returning the adapter's list that is about to be cleared.
                    filteredValues = (ArrayList<PickerValue>) filterResults.values;
                    PickerDialogFragment.this.items = null;
                    // Any filter result drops the current selection, so no row is marked selected
                    // afterwards.
                    selectedIndex = -1;
                    selectedValue = null;

                    // The adapter keeps its own list object, refills it from the rebuilt rows and
                    // redraws every row.
                    PickerAdapter.this.items.clear();
                    PickerAdapter.this.items.addAll(PickerDialogFragment.this.getItems());
                    PickerAdapter.this.notifyDataSetChanged();
                }
            };
        }
    }
}
