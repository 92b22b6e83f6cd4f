/*
 * Base for dialogs drawn inside a shared wrapper layout with a title, a close button and a content
 * frame. Subclasses call createContentView or createEmptyContentView while building their view.
 * wrapContent inflates the wrapper, inserts the content and stores the title, close button and
 * frame in fields that setTitle and subclasses use afterwards. The close button first calls
 * onDismissRequested, which marks the dialog cancelled and which subclasses extend, then
 * dismisses.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseDialogFragment;
import com.melvavo.branch.branch_demo_android.R;

public abstract class StyledDialogFragment extends BaseDialogFragment {

  TextView titleView;
  AppCompatImageView closeButton;
  FrameLayout container;

  /**
   * Must run before setTitle, since titleView is only assigned here.
   */
  private View wrapContent(View contentView) {
    View wrapperView =
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_styled_wrapper, null);

    if (contentView != null) {
      ((ViewGroup) wrapperView.findViewById(R.id.styledDialogContent))
          .addView(contentView);
    }
    titleView = wrapperView.findViewById(R.id.styledDialogTitle);
    closeButton = wrapperView.findViewById(R.id.styledDialogClose);
    container = wrapperView.findViewById(R.id.styledDialogContent);

    // With no arguments the title keeps its layout text until setTitle is called.
    if (getArguments() != null) {
      titleView.setText(getArguments()
          .getString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title"));
    }
    // closeButton itself has the styledDialogClose id, so this lookup returns the button.
    closeButton
        .findViewById(R.id.styledDialogClose)
        .setOnClickListener(v -> {
          onDismissRequested();
          dismiss();
        });

    return wrapperView;
  }

  /**
   * Committing with state loss allowed avoids an exception when the host's state is already saved,
   * but the add is then not kept in that saved state.
   */
  @Override
  public void show(FragmentManager manager, String tag) {
    final FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }

  protected View createContentView(int layoutId) {
    View contentView =
        LayoutInflater.from(getContext()).inflate(layoutId, null);
    return wrapContent(contentView);
  }

  protected View createEmptyContentView() {
    return wrapContent(null);
  }

  void onDismissRequested() {
    cancelled = true;
  }

  protected void setTitle(String title) {
    titleView.setText(title);
  }
}
