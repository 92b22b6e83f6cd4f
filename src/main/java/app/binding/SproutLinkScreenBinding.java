/*
 * Binds a link screen rooted in a ScrollView: a title, two icons, six more text views, a card, a
 * button and a SproutLinkView. inflate creates the layout and passes it to bind. bind looks up all
 * twelve children one after another and builds the holder only when every lookup succeeds. The
 * constructor takes the views in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SproutLinkScreenBinding implements ViewBinding {
   public final MaterialButton button;
   public final CardView card;
   public final AppCompatImageView endIcon;
   public final AppCompatImageView icon;
   public final TextView label1;
   public final TextView label2;
   public final TextView label3;
   public final SproutLinkView link;
   private final ScrollView root;
   public final TextView text1;
   public final TextView text2;
   public final TextView text3;
   public final TextView title;

   private SproutLinkScreenBinding(ScrollView root, TextView title, AppCompatImageView icon, TextView text1, TextView text2, TextView text3, CardView card, MaterialButton button, TextView label1, TextView label2, SproutLinkView link, TextView label3, AppCompatImageView endIcon) {
      this.root = root;
      this.title = title;
      this.icon = icon;
      this.text1 = text1;
      this.text2 = text2;
      this.text3 = text3;
      this.card = card;
      this.button = button;
      this.label1 = label1;
      this.label2 = label2;
      this.link = link;
      this.label3 = label3;
      this.endIcon = endIcon;
   }

   public static SproutLinkScreenBinding bind(View view) {
      // id always holds the ID being looked up, so the exception names the first missing view in
      // this twelve-step order.
      int id = R.id.link_title;
      TextView title = (TextView)ViewBindings.findChildViewById(view, id);
      if (title != null) {
         id = R.id.link_icon;
         AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
         if (icon != null) {
            // text1 is looked up under R.id.caption, unlike text2 and text3, which use link_ IDs,
            // so that caption ID must be present in this layout.
            id = R.id.caption;
            TextView text1 = (TextView)ViewBindings.findChildViewById(view, id);
            if (text1 != null) {
               id = R.id.link_text2;
               TextView text2 = (TextView)ViewBindings.findChildViewById(view, id);
               if (text2 != null) {
                  id = R.id.link_text3;
                  TextView text3 = (TextView)ViewBindings.findChildViewById(view, id);
                  if (text3 != null) {
                     id = R.id.link_card;
                     CardView card = (CardView)ViewBindings.findChildViewById(view, id);
                     if (card != null) {
                        id = R.id.link_button;
                        MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, id);
                        if (button != null) {
                           id = R.id.link_label1;
                           TextView label1 = (TextView)ViewBindings.findChildViewById(view, id);
                           if (label1 != null) {
                              id = R.id.link_label2;
                              TextView label2 = (TextView)ViewBindings.findChildViewById(view, id);
                              if (label2 != null) {
                                 id = R.id.link_view;
                                 // link is cast to SproutLinkView. A view of another type under
                                 // this ID throws ClassCastException instead of the missing-view
                                 // error.
                                 SproutLinkView link = (SproutLinkView)ViewBindings.findChildViewById(view, id);
                                 if (link != null) {
                                    id = R.id.link_label3;
                                    TextView label3 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (label3 != null) {
                                       id = R.id.link_end_icon;
                                       AppCompatImageView endIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                       if (endIcon != null) {
                                          // Arguments follow the lookup order, and the root cast
                                          // requires a ScrollView.
                                          return new SproutLinkScreenBinding((ScrollView)view, title, icon, text1, text2, text3, card, button, label1, label2, link, label3, endIcon);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup returns null. getResourceName turns the stored ID into its
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static SproutLinkScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is false, so bind receives the inflated root rather than the parent. The view is
      // added to the parent afterwards, which needs a non-null parent when attachToParent is true.
      View view = inflater.inflate(R.layout.sprout_link_screen, parent, false);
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
