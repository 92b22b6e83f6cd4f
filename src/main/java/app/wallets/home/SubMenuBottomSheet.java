/*
 * Shows a bottom sheet that lists sub menus and records the one the user taps.
 * Factory.newInstance2 stores a title and a JSON string in the arguments. createContentView parses
 * that JSON into subMenus and attaches an adapter over the same list to a tagged ListView. A tap
 * stores the matching entry and dismisses the sheet, and getSelectedSubMenu stays null if the
 * sheet closes without a tap.
 */
package app.wallets.home;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialog2.BaseBottomSheet;

import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.wallets.data.model.SubMenu;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;


public final class SubMenuBottomSheet extends BaseBottomSheet {
    private SubMenuBottomSheet.SubMenuAdapter adapter;
    private SubMenu selectedSubMenu;
    private ArrayList<SubMenu> subMenus = new ArrayList<>();

    /**
     * Shared factory instance; the null marker only selects the public constructor.
     */
    public static final SubMenuBottomSheet.Factory Companion4 = new SubMenuBottomSheet.Factory(null);
    public static final int MAX_VISIBLE_ITEMS = 8;

    private static final void onItemClick(SubMenuBottomSheet subMenuBottomSheet, AdapterView parent, View clickedView, int position, long id) {
        Intrinsics.checkNotNullParameter(subMenuBottomSheet, "this$0");
        // The adapter holds this same list, so the ListView position indexes subMenus directly.
        // The choice is stored before dismiss so that callers can read it once the sheet closes.
        subMenuBottomSheet.selectedSubMenu = subMenuBottomSheet.subMenus.get(position);
        subMenuBottomSheet.dismiss();
    }

    @Override
    public View createContentView() {
        Gson gson = GsonHelper.getDefaultGson();
        BaseBundle arguments = getArguments();
        // The options arrive as a JSON array of sub menus
        Object fromJson = gson.fromJson(arguments == null ? null : arguments.getString("extra_options"), new SubMenuListTypeToken().getType());
        // If the arguments or the extra_options entry are missing, Gson receives a null string and
        // returns null, and this check then fails instead of showing an empty list.
        Intrinsics.checkNotNullExpressionValue(fromJson, "newInstance().fromJson(\n\u2026enu>>() {}.type\n        )");
        this.subMenus = (ArrayList<SubMenu>) fromJson;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ArrayList<SubMenu> subMenuArrayList = this.subMenus;
        // Passes the same list object that the click handler indexes into. The resource id 0 goes
        // unused because getView inflates its own layout.
        this.adapter = new SubMenuBottomSheet.SubMenuAdapter(context, 0, subMenuArrayList);
        View scrollView = createScrollView();
        // The view returned by createScrollView must contain a ListView carrying this tag;
        // otherwise findViewWithTag returns null and setAdapter fails.
        ListView listView = (ListView)scrollView.findViewWithTag("co.dorrevia.core.ui.bottom_sheet");
        listView.setAdapter(this.adapter);
        SubMenuBottomSheet subMenuBottomSheet = this;
        listView.setOnItemClickListener((adapterView, clickedView, position, id) -> onItemClick(subMenuBottomSheet, adapterView, clickedView, position, id));
        return scrollView;
    }

    public final SubMenu getSelectedSubMenu() {
        return this.selectedSubMenu;
    }

    public static final class Factory {
        private Factory() {
        }

        // Synthetic-style constructor taking an unused marker argument
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the title under extra_title and the JSON options under extra_options, the key
         * that createContentView reads. Both values must be non-null.
         */
        public final SubMenuBottomSheet newInstance2(String title, String extraOptions) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(extraOptions, "extraOptions");
            SubMenuBottomSheet subMenuBottomSheet = new SubMenuBottomSheet();
            subMenuBottomSheet.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("extra_title", title), TuplesKt.to("extra_options", extraOptions)));
            return subMenuBottomSheet;
        }
    }

    public static final class SubMenuAdapter extends ArrayAdapter<SubMenu> {
        public SubMenuAdapter(Context context, int resource, List<SubMenu> objects) {
            super(context, resource, objects);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(objects, "objects");
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            SubMenu subMenu = getItem(position);
            // A row is inflated only when no recycled view is offered. A recycled row keeps its
            // old contents, so each field below is reset on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_list_item, parent, false);
            }
            Intrinsics.checkNotNull(convertView);
            // The extra slot is hidden on every row, including recycled ones.
            convertView.findViewById(R.id.list_item_extra).setVisibility(View.GONE);
            ((AppCompatImageView)convertView.findViewById(R.id.list_item_icon)).setImageResource(R.drawable.sub_menu_icon);
            TextView labelTextView = (TextView)convertView.findViewById(R.id.list_item_label);
            if (labelTextView != null) {
                // The label is set to null, which clears any recycled text, when the item or its
                // labels are null.
                String text = null;
                if (subMenu != null) {
                    LocalizedLabels labels = subMenu.getLabels();
                    if (labels != null) {
                        text = labels.getLocalizedText();
                    }
                }
                labelTextView.setText(text);
            }
            return convertView;
        }
    }
}
