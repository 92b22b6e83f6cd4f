/*
 * Shows a date picker inside the base dialog frame and keeps the picked day, month and year, which
 * callers read through the getters. The initial date comes from a date string if given, else from
 * separate year, month and day arguments, else from today. Optional min and max bounds limit the
 * picker. Its change listener keeps the fields current, so the getters return the latest choice.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.DateFormatUtils;

import java.util.Calendar;
import java.util.Date;

public class BranchDatePickerDialogFragment extends BaseDialogFragment {
    DatePicker datePicker;

    /**
     * Null until set from arguments, a date string, today's date or the picker; getters return
     * null before onCreateView runs.
     */
    private Integer year;
    private Integer month;
    private Integer day;
    private String dateString;
    private Unbinder unbinder2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the second binding made in onCreateView. It is kept apart from the base unbinder.
        unbinder2.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so the title bar is removed
        // here, before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflateLayout(R.layout.view_date_picker_dialog);
        unbinder2 = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // -1 marks an absent bound; only other values are applied to the picker.
        long maxDate = -1;
        long minDate = -1;
        if (args != null) {
            if (args.containsKey("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.year")) {
                year = args.getInt("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.year");
            }
            if (args.containsKey("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.month")) {
                month = args.getInt("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.month");
            }
            if (args.containsKey("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.day")) {
                day = args.getInt("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.day");
            }
            if (args.containsKey("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.maxDate")) {
                maxDate = args.getLong("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.maxDate");
            }
            if (args.containsKey("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.minDate")) {
                minDate = args.getLong("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.minDate");
            }
            if (args.containsKey("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.dateString")) {
                dateString = args.getString("com.melvavo.branch.branch_demo_android.view.fragment.BranchDatePickerDialogFragment.extras.dateString");
            }
        }

        // A date string takes priority over the separate year, month and day arguments by
        // overwriting all three.
        if (dateString != null) {
            Date date = DateFormatUtils.parseDate(dateString);
            year = DateFormatUtils.getDatePart(date, DateFormatUtils.DatePart.YEAR);
            month = DateFormatUtils.getDatePart(date, DateFormatUtils.DatePart.MONTH);
            day = DateFormatUtils.getDatePart(date, DateFormatUtils.DatePart.DAY_OF_MONTH);
        }

        // If any part is still missing, all three are replaced by today's date, so a year given
        // without a month is discarded.
        if (year == null || month == null || day == null) {
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        }

        // Calendar.MONTH and DatePicker both count months from zero, so the today fallback passes
        // straight through.
        datePicker.init(year,
                        month,
                        day,
                        (view1, year, monthOfYear, dayOfMonth) -> {
                            this.year = year;
                            this.month = monthOfYear;
                            this.day = dayOfMonth;
                        });

        if (minDate != -1) {
            datePicker.setMinDate(minDate);
        }

        if (maxDate != -1) {
            datePicker.setMaxDate(maxDate);
        }

        return view;
    }

    /**
     * Only closes the dialog; the chosen date stays in the fields for the getters.
     */
    void onOkClicked() {
        dismiss();
    }

    public Integer getDay() {
        return day;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }
}
