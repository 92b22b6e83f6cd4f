/*
 * Shows a date picker dialog and keeps the chosen year, month and day in fields. onCreateView
 * fills the fields in order: first from the arguments, then from a date string that overrides
 * them, then from today's date if any part is still missing. It then initialises the picker with
 * them. Each later picker change rewrites the fields, and getSelectedValue formats them as
 * yyyy-MM-dd.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.ui.binding2.DatePickerBinding;
import co.dorrevia.core.util.DateFormatUtils;
import co.dorrevia.core.util.DateFormatUtils.DatePart;
import com.melvavo.branch.branch_demo_android.R;

public class DatePickerDialogFragment extends HiltFragmentBase {
    private String dateString;
    /**
     * Month is zero-based (0 = January) in these fields, as in Calendar and DatePicker. All three
     * stay null until onCreateView or a picker change sets them.
     */
    private Integer day;
    private Integer month;
    private Integer year;

    private void onDoneClicked(View view) {
        // Only dismisses; the selection already sits in the fields, updated on each change.
        dismiss();
    }

    public Integer getDay() {
        return this.day;
    }

    public Integer getMonth() {
        return this.month;
    }

    public Integer getYear() {
        return this.year;
    }

    /**
     * Picker callback that keeps the fields current, so the getters return the last change without
     * reading the widget.
     */
    private void onDateChanged(DatePicker view, int year2, int monthOfYear, int dayOfMonth) {
        this.year = Integer.valueOf(year2);
        this.month = Integer.valueOf(monthOfYear);
        this.day = Integer.valueOf(dayOfMonth);
    }

    // Formats the selected date as yyyy-MM-dd; the picker's month is zero-based.
    public String getFormattedDate() {
        // Getters are unboxed, so calling this before the fields are set throws
        // NullPointerException. Example: month 8 becomes 9 and is padded to "09", while day 12
        // stays "12".
        int month2 = getMonth().intValue() + 1;
        int day2 = getDay().intValue();
        return getYear() + "-" + (month2 < 10 ? "0" + month2 : Integer.valueOf(month2)) + "-" + (day2 < 10 ? "0" + day2 : Integer.valueOf(day2));
    }

    @Override
    public String getSelectedValue() {
        return getFormattedDate();
    }

    @Override
    public HashMap<String, ?> getAnalyticsDetails() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before content is added to
        // the window.
        getDialog().getWindow().requestFeature(1);
        View view = createContentView(R.layout.date_picker);
        DatePickerBinding binding = DatePickerBinding.bind(view);
        // -1 marks an absent bound, so that limit is never applied to the picker.
        long maxDate = -1;
        long minDate = -1;
        binding.confirmButton.setOnClickListener(clickedView -> onDoneClicked(clickedView));
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // Each part is read only if its key is present, so a missing key leaves the field's
            // earlier value.
            if (bundle2.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.year")) {
                this.year = Integer.valueOf(bundle2.getInt("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.year"));
            }
            if (bundle2.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.month")) {
                this.month = Integer.valueOf(bundle2.getInt("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.month"));
            }
            if (bundle2.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.day")) {
                this.day = Integer.valueOf(bundle2.getInt("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.day"));
            }
            if (bundle2.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.maxDate")) {
                maxDate = bundle2.getLong("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.maxDate");
            }
            if (bundle2.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.minDate")) {
                minDate = bundle2.getLong("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.minDate");
            }
            if (bundle2.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.dateString")) {
                this.dateString = bundle2.getString("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.dateString");
            }
        }
        // A date string wins over the separate parts by overwriting all three fields.
        String str = this.dateString;
        if (str != null) {
            Date date = DateFormatUtils.parseDate(str);
            this.year = DateFormatUtils.getDatePart(date, DatePart.YEAR);
            this.month = DateFormatUtils.getDatePart(date, DatePart.MONTH);
            this.day = DateFormatUtils.getDatePart(date, DatePart.DAY_OF_MONTH);
        }
        // If any one part is missing, all three are taken from today, so a partial set from
        // arguments is discarded. After this block none of the fields is null.
        if (this.year == null || this.month == null || this.day == null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH.
            this.year = Integer.valueOf(calendar.get(1));
            this.month = Integer.valueOf(calendar.get(2));
            this.day = Integer.valueOf(calendar.get(5));
        }
        binding.datePicker.init(this.year.intValue(), this.month.intValue(), this.day.intValue(), (picker, year2, monthOfYear, dayOfMonth) -> onDateChanged(picker, year2, monthOfYear, dayOfMonth));
        // Bounds are applied only after init, as epoch milliseconds.
        if (minDate != -1) {
            binding.datePicker.setMinDate(minDate);
        }
        if (maxDate != -1) {
            binding.datePicker.setMaxDate(maxDate);
        }
        return view;
    }
}
