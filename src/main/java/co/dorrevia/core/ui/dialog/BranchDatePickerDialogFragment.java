/*
 * A date-picker dialog that opens on a start date and keeps the user's choice in year, month and
 * dayOfMonth. The start date comes from a date string, or else from separate year, month and day
 * arguments, or else from the current date. The picker's change listener keeps the fields current,
 * and formatDate turns them into a zero-padded year-month-day string. That string also serves as
 * the dialog title. Optional minimum and maximum bounds in milliseconds limit the picker.
 */
package co.dorrevia.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.DateFormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class BranchDatePickerDialogFragment extends BaseStyledDialogFragment {

    @BindView(R.id.date_picker)
    DatePicker datePicker;

    /**
     * Boxed so that null can mean "not supplied". month is zero-based, as in Calendar and
     * DatePicker.
     */
    private Integer year;
    private Integer month;
    private Integer dayOfMonth;
    private String dateString;

    private Unbinder unbinder;

    @Override
    public String getTitle() {
        // The title reflects the currently held date, so it is only meaningful once the fields are
        // set.
        return formatDate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must be called before the window's content is set, which is why it comes
        // first here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflateContent(R.layout.view_date_picker_dialog);
        unbinder = ButterKnife.bind(this, view);

        // -1 marks a bound that was not passed in
        long maxDate = -1L;
        long minDate = -1L;

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.year")) { year = arguments.getInt("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.year"); }
            if (arguments.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.month")) { month = arguments.getInt("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.month"); }
            if (arguments.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.day")) { dayOfMonth = arguments.getInt("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.day"); }
            if (arguments.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.maxDate")) { maxDate = arguments.getLong("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.maxDate"); }
            if (arguments.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.minDate")) { minDate = arguments.getLong("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.minDate"); }
            if (arguments.containsKey("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.dateString")) { dateString = arguments.getString("co.dorrevia.core.ui.dialog.BranchDatePickerDialogFragment.extras.dateString"); }
        }

        // A date string overrides any separate year, month and day arguments.
        if (dateString != null) {
            Date date = DateFormatUtils.parseDate(dateString);
            year = DateFormatUtils.getDatePart(date, DateFormatUtils.DatePart.YEAR);
            month = DateFormatUtils.getDatePart(date, DateFormatUtils.DatePart.MONTH);
            dayOfMonth = DateFormatUtils.getDatePart(date, DateFormatUtils.DatePart.DAY_OF_MONTH);
        }

        // If any one part is missing, all three are replaced by today's date, so a partial set of
        // arguments is discarded.
        if (year == null || month == null || dayOfMonth == null) {
            Calendar now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH);
            dayOfMonth = now.get(Calendar.DAY_OF_MONTH);
        }

        // The listener's parameters shadow the fields, hence the explicit this. Each change in the
        // picker updates the held date that formatDate reads.
        datePicker.init(year, month, dayOfMonth, (view1, year, monthOfYear, dayOfMonth) -> {
            this.year = year;
            this.month = monthOfYear;
            this.dayOfMonth = dayOfMonth;
        });

        // Bounds are applied only when supplied; -1 is the sentinel for "not passed".
        if (minDate != -1L) { datePicker.setMinDate(minDate); }
        if (maxDate != -1L) { datePicker.setMaxDate(maxDate); }

        return view;
    }

    /**
     * month is shifted from zero-based to calendar numbering and padded. A month value of 8
     * becomes "09", a day of 5 becomes "05", and a day of 12 stays "12".
     */
    public String formatDate() {
        int month = getMonth() + 1;
        int dayOfMonth = getDayOfMonth();

        return getYear() +
                "-" +
                (month < 10 ? "0" + month : month) +
                "-" +
                (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
    }

    public Integer getDayOfMonth() {
        return dayOfMonth;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }

    /**
     * No id is given here; the binding class attaches this to date_picker_dialog_ok_button.
     */
    @OnClick
    void onOkClicked() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and the OK button listener; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public HashMap<String, ?> getEventParams() {
        return null;
    }
}
