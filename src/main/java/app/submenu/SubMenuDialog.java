/*
 * Bottom sheet listing SubMenu items that are parsed from a JSON string passed in its arguments;
 * it records the tapped item and then dismisses itself. createContentView parses the list with
 * Gson, using a TypeToken subclass to keep the element type, and wraps it in an adapter. It then
 * attaches the adapter to a tagged ListView taken from the scroll view the base class builds.
 * Callers read getSelected after dismissal; it stays null if the sheet closes without a tap.
 */
package app.submenu;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog2.BaseBottomSheet;
import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.feature.investment.fixed.data.model.SubMenu;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class SubMenuDialog extends BaseBottomSheet {
    private ArrayList<SubMenu> subMenus = new ArrayList<>();
    private SubMenuAdapter adapter;

    private SubMenu selected;

    @NonNull
    @Override
    public View createContentView() {
        Gson gson = GsonHelper.getDefaultGson();
        BaseBundle arguments = getArguments();
        // Replaces the initial empty list; the "extra_options" argument is expected to hold a JSON
        // array of SubMenu objects.
        subMenus  = gson.fromJson(
                arguments == null ? null : arguments.getString("extra_options"),
                new SubMenuListType().getType()
        );
        Context context = requireContext();
        adapter = new SubMenuAdapter(context, 0, subMenus);
        View view = createScrollView();
        // findViewWithTag returns null when no view carries this tag, so the scroll view must
        // contain a ListView tagged with this exact string.
        final ListView listView = view.findViewWithTag("co.dorrevia.core.ui.bottom_sheet");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // The position indexes the same list the adapter was given, so rows and items stay
            // aligned.
            selected = subMenus.get(position);
            this.dismiss();
        });
        return view;
    }

    public SubMenu getSelected() {
        return selected;
    }

    public static final Companion Companion = new Companion();

    public static final class SubMenuAdapter extends ArrayAdapter<SubMenu> {
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            SubMenu subMenu = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_sub_menu, parent, false);
            }
            TextView labelView = convertView.findViewById(R.id.textLabel);
            TextView subTextView = convertView.findViewById(R.id.textSubText);

            if (labelView != null) {
                labelView.setText(
                        subMenu == null ? null : subMenu.getLabel()
                );
            }
            boolean subTextVisible = false;
            if (subMenu != null) {
                String subText = subMenu.getSubText();
                subTextVisible = subText != null;
                if (subTextVisible) {
                    subTextView.setVisibility(View.VISIBLE);
                    subTextView.setText(subText);
                }
            }
            // Recycled rows may still show a previous item's sub text, so rows without sub text
            // are hidden explicitly here.
            if (!subTextVisible) {
                subTextView.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * The resource id is not used for rows because getView is overridden and never falls back
         * to the superclass layout.
         */
        public SubMenuAdapter(
                @NonNull Context context,
                int resource,
                @NonNull List<SubMenu> objects
        ) {
            super(context, resource, objects);
        }
    }

    /**
     * Subclassing keeps the generic ArrayList<SubMenu> type at runtime, so Gson builds SubMenu
     * elements rather than generic maps.
     */
    private static final class SubMenuListType extends TypeToken<ArrayList<SubMenu>> {}

    public static final class Companion {
        private Companion() {
        }
    }
}
