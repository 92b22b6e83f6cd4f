/*
 * Draws a table: a white vertical layout whose header row and data rows are inflated from layout
 * resources named by XML attributes. setRows inflates one row view per Row and fills its
 * TextViews, in depth-first order, with that Row's values in order. Without attributes no header
 * is added and rowLayoutId stays 0.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;
import java.util.List;

public class TableView extends LinearLayout {

    LinearLayout headerLayout;

    LinearLayout rowContainer;

    private int headerLayoutId, rowLayoutId;

    public TableView(Context context) {
        super(context);
        init(context, null);
    }

    public TableView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        final int white = ResourcesCompat.getColor(getResources(), android.R.color.white, null);
        setBackgroundColor(white);

        View view = LayoutInflater.from(context).inflate(R.layout.view_table, this, true);
        ButterKnife.bind(view);
        // Both containers are looked up by id after inflation; addHeader and setRows add their
        // views to them.
        headerLayout = findViewById(R.id.table_view_header_layout);
        rowContainer = findViewById(R.id.table_view_row_container);

        if (attrs == null) {
            return;
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TableView, 0, 0);
        // The header is inflated as soon as its attribute is read, while the row layout id is only
        // stored for later setRows calls.
        if (a.hasValue(0)) {
            headerLayoutId = a.getResourceId(0, 0);
            addHeader();
        }

        if (a.hasValue(1)) {
            rowLayoutId = a.getResourceId(1, 0);
        }
        a.recycle();
    }

    private void addHeader() {
        if (headerLayoutId == 0) {
            return;
        }

        // The header is inflated against the root view for its layout parameters but not attached
        // there; it is then added to headerLayout.
        View view = LayoutInflater.from(getContext()).inflate(headerLayoutId, (ViewGroup) getRootView(), false);
        headerLayout.addView(view);
    }

    private View getRowView() {
        // rowLayoutId must come from the row attribute; it is 0 when the view was built without
        // attributes.
        View view = LayoutInflater.from(getContext()).inflate(rowLayoutId, (ViewGroup) getRootView(), false);

        // fail explicitly when the row layout could not be inflated
        if (view == null) {
            throw new NullPointerException("row layout is null");
        }

        return view;
    }

    public void setRows(List<Row> rows) {
        // New rows are appended after any rows already present; nothing is cleared first.
        for (int i = 0; i < rows.size(); i++) {
            View rowView = getRowView();
            List<TextView> textViews = findTextViews(rowView);
            final List<String> values = rows.get(i).getValues();
            // The loop stops at whichever list runs out first: with three TextViews and two
            // values, the third TextView keeps its layout text.
            for (int j = 0; j < textViews.size() && values.size() - 1 >= j; j++) {
                textViews.get(j).setText(values.get(j));
            }

            rowContainer.addView(rowView);
        }
    }

    private List<TextView> findTextViews(View rootView) {
        // The row root must be a ViewGroup or this cast throws; nested groups are searched
        // recursively in child order.
        ViewGroup view = (ViewGroup) rootView;
        List<TextView> textViewList = new ArrayList<>();

        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof TextView) {
                textViewList.add((TextView) view.getChildAt(i));
            } else if (view.getChildAt(i) instanceof ViewGroup) {
                textViewList.addAll(findTextViews(view.getChildAt(i)));
            }
        }

        return textViewList;
    }

    public static class Row {

        private List<String> values;

        public Row(List<String> values) {
            // Stores the given list itself rather than a copy, so later changes to it appear in
            // rows built afterwards.
            this.values = values;
        }

        public List<String> getValues() {
            return values;
        }
    }
}
