/*
 * Binds the views of the account picker layout by ID and exposes them as fields, with a ScrollView
 * as the root. inflate creates the layout and hands it to bind, which looks up each required child
 * and builds the holder only when all seven are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.text_field.FinancialAccountPickerTextField;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountPickerBinding implements ViewBinding {
   public final MaterialButton button;
   public final TextView caption;
   public final FinancialAccountPickerTextField field;
   public final TextView helper;
   public final TextView label;
   public final LinearLayout layout;
   private final ScrollView root;
   public final MaterialToolbar toolbar;

   private AccountPickerBinding(ScrollView root, MaterialButton button, LinearLayout layout, TextView label, FinancialAccountPickerTextField field, TextView caption, TextView helper, MaterialToolbar toolbar) {
      this.root = root;
      this.button = button;
      this.layout = layout;
      this.label = label;
      this.field = field;
      this.caption = caption;
      this.helper = helper;
      this.toolbar = toolbar;
   }

   public static AccountPickerBinding bind(View view) {
      // id is set before each lookup, so when a view is missing it still holds that view's ID. The
      // exception then names the first view not found, in this fixed order.
      int id = R.id.picker_button;
      MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, id);
      if (button != null) {
         id = R.id.picker_layout;
         LinearLayout layout = (LinearLayout)ViewBindings.findChildViewById(view, id);
         if (layout != null) {
            id = R.id.picker_label;
            TextView label = (TextView)ViewBindings.findChildViewById(view, id);
            if (label != null) {
               id = R.id.picker_field;
               FinancialAccountPickerTextField field = (FinancialAccountPickerTextField)ViewBindings.findChildViewById(view, id);
               if (field != null) {
                  id = R.id.caption;
                  TextView caption = (TextView)ViewBindings.findChildViewById(view, id);
                  if (caption != null) {
                     id = R.id.picker_helper;
                     TextView helper = (TextView)ViewBindings.findChildViewById(view, id);
                     if (helper != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                           // The root must be a ScrollView; any other root type fails here with
                           // ClassCastException.
                           return new AccountPickerBinding((ScrollView)view, button, layout, label, field, caption, helper, toolbar);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent; because attachToParent is false, the null parent is never used.
    */
   public static AccountPickerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AccountPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false returns the new view itself rather than the parent, so
      // bind gets the layout root; the view is added to the parent afterwards. Passing true with a
      // null parent throws NullPointerException at addView.
      View view = inflater.inflate(R.layout.account_picker, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ScrollView getRoot() {
      return this.root;
   }
}
