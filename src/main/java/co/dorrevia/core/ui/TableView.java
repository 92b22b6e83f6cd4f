/*
 * Vertical white table built on the view_table layout, which holds a header slot and a row
 * container. The header and row layouts come from the TableView_headerLayout and
 * TableView_rowLayout XML attributes. The header is inflated once during construction, and setRows
 * inflates one row layout per Row and fills its TextViews in order with that row's strings. Built
 * from code without attributes, neither layout id is set.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;
import java.util.List;

public class TableView extends LinearLayout {
    @BindView(R.id.table_view_header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.table_view_row_container)
    LinearLayout rowContainer;
    private int headerLayoutId;
    private int rowLayoutId;


    public TableView(Context context) {
        super(context);
        setupAttributes(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupAttributes(context, attrs);
    }

    private void setupAttributes(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        // Binding comes before attribute handling because addHeader adds into headerLayout.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_table, this, true));
        // Without attributes both layout ids stay 0.
        if (attrs == null) {
            return;
        }
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TableView, 0, 0);
        if (attributes.hasValue(R.styleable.TableView_headerLayout)) {
            // A reference that cannot be resolved gives 0, which addHeader treats as no header.
            headerLayoutId = attributes.getResourceId(R.styleable.TableView_headerLayout, 0);
            addHeader();
        }

        if (attributes.hasValue(R.styleable.TableView_rowLayout)) {
            rowLayoutId = attributes.getResourceId(R.styleable.TableView_rowLayout, 0);
        }
        // The TypedArray must be recycled once all attributes are read.
        attributes.recycle();
    }

    private void addHeader() {
        if (headerLayoutId == 0) {
            return;
        }
        // The root is used only for layout params (attach false); the view is then added under
        // headerLayout.
        View headerView = LayoutInflater.from(getContext()).inflate(headerLayoutId, (ViewGroup) getRootView(), false);

        headerLayout.addView(headerView);
    }

    private View getRowView() {
        View rowView = LayoutInflater.from(getContext()).inflate(rowLayoutId, (ViewGroup) getRootView(), false);
        if (rowView == null) {
            throw new NullPointerException("row layout is null");
        }
        return rowView;
    }

    /**
     * Appends to the container; earlier rows are not removed, so calling this twice shows both
     * sets.
     */
    public void setRows(List<Row> rows) {
        for (int i = 0; i < rows.size(); i++) {
            View rowView = getRowView();
            List<TextView> textViews = findTextViews(rowView);
            List<String> values = rows.get(i).getValues();
            // Stops at whichever list runs out first: a row with 3 TextViews and 2 values sets the
            // first two and leaves the third as inflated, and extra values are ignored.
            for (int j = 0; j < textViews.size() && values.size() - 1 >= j; j++) {
                textViews.get(j).setText(values.get(j));
            }
            rowContainer.addView(rowView);
        }
    }


    private List<TextView> findTextViews(View rowView) {
        // Collects the TextViews of the row depth-first, descending into nested groups.
        ViewGroup rowLayout = (ViewGroup) rowView;
        List<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < rowLayout.getChildCount(); i++) {
            // A TextView subclass such as Button or EditText also counts and is matched before the
            // ViewGroup check.
            if (rowLayout.getChildAt(i) instanceof TextView) {
                textViews.add((TextView) rowLayout.getChildAt(i));
            } else if (rowLayout.getChildAt(i) instanceof ViewGroup) {
                textViews.addAll(findTextViews(rowLayout.getChildAt(i)));
            }
        }

        return textViews;
    }

    /**
     * Keeps the caller's list itself, so later changes to it are seen by setRows.
     */
    public static class Row {
        private List<String> values;

        public Row(List<String> values) {
            this.values = values;
        }

        public List<String> getValues() {
            return values;
        }
    }
}
