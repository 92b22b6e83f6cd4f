/*
 * Fills three view fields of a DebitCardActivity from a view tree when constructed and sets them
 * back to null in unbind, so the activity drops its references to those views; unbind may run only
 * once.
 */
package co.dorrevia.core.ui.add_debit_card;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;
import co.dorrevia.core.ui.common.DebitCardView;


/**
 * Links DebitCardActivity's toolbar, banner and card view to the views under source by id.
 */
public class DebitCardActivity_ViewBinding implements Unbinder {
  private DebitCardActivity target;

  public DebitCardActivity_ViewBinding(DebitCardActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent under source or the view found is of another
    // class, naming the field in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.debit_card_toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.debit_card_banner_view, "field 'bannerView'", BannerView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.debit_card_view, "field 'view'", DebitCardView.class);
  }

  @Override
  public void unbind() {
    DebitCardActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bannerView = null;
    target.view = null;
  }
}
