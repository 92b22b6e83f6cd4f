/*
 * Hosts a view supplied by the caller in a full-screen, title-less dialog. Callers create the
 * fragment through Companion.create, pass the view with setContent and then show it. onCreateView
 * inflates a wrapper layout, and onViewCreated replaces the wrapper's content frame with the
 * supplied view. setContent must be called before the view is created, or the wrapper keeps its
 * own content.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseDialogFragment;
import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.util.ViewExtensionsKt;

public final class ViewDialogFragment extends BaseDialogFragment {

  private View view;

  public static final Companion Companion = new Companion();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(requireActivity());
    // requestWindowFeature must be called before content is added to the dialog.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    FragmentActivity activity = requireActivity();

    ViewExtensionsKt.setupFullScreenDialog(dialog, activity);
    return dialog;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    View content = this.view;
    if (content != null) {
      // The wrapper layout must hold a FrameLayout with the styledDialogContent id, or the cast
      // fails.
      View decor = view.findViewById(R.id.styledDialogContent);

      FrameLayout decorLayout = (FrameLayout) decor;
      // Clears the layout's own children so only the supplied view shows; that view must not
      // already have a parent, or addView throws.
      decorLayout.removeAllViews();

      decorLayout.addView(content);
    }
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // Allows state loss so showing after the host's state is saved does not throw.
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.add(this, tag);
    transaction.commitAllowingStateLoss();
  }

  public final void setContent(View content) {
    this.view = content;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_view_wrapper, container, false);
    return view;
  }

  public static final class Companion {
    private Companion() {
    }

    public final ViewDialogFragment create() {
      return new ViewDialogFragment();
    }
  }

}
