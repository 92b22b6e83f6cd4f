/*
 * A base dialog that wraps a subclass's content in a shared frame with a title and a close button.
 * inflateContent and createDefaultView both go through createDialogView. That method places the
 * content in the container, binds the frame's views, sets the title from the arguments and wires
 * the close button. The close button marks the dialog as cancelled before dismissing it. show
 * commits its transaction allowing state loss, and onDestroyView releases the bindings.
 */
package co.dorrevia.core.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BaseDialogFragment;

import com.melvavo.branch.branch_demo_android.R;

public abstract class StyledDialogFragment extends BaseDialogFragment {

    @BindView(R.id.styled_dialog_x_button)
    AppCompatImageView closeButton;

    @BindView(R.id.styled_dialog_container)
    FrameLayout container;

    @BindView(R.id.styled_dialog_title_text_view)
    TextView titleTextView;

    private Unbinder unbinder;

    private View createDialogView(View view) {
        // Inflating with a null root means the frame's root layout params are not applied until
        // the caller attaches the returned view.
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_styled_dialog, null);
        if (view != null) {
            ViewGroup container = dialogView.findViewById(R.id.styled_dialog_container);
            container.addView(view);
        }

        // Binding happens after the content is added, against the frame view; binding again
        // replaces unbinder without unbinding the previous one.
        unbinder = ButterKnife.bind(this, dialogView);

        if (getArguments() != null) {
            titleTextView.setText(getArguments().getString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title"));
        }

        // findViewById on a view whose own id matches returns that view, so this targets
        // closeButton itself.
        closeButton.findViewById(R.id.styled_dialog_x_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelled is set before dismiss runs, so code reacting to the dismissal can tell
                // that the close button was used.
                markDismissed();
                dismiss();
            }
        });

        return dialogView;
    }

    protected View createDefaultView() {
        return createDialogView(null);
    }

    void markDismissed() {
        cancelled = true;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction beginTransaction = manager.beginTransaction();
        beginTransaction.add(this, tag);
        beginTransaction.commitAllowingStateLoss();
    }

    protected View inflateContent(int layoutId) {
        View layout = LayoutInflater.from(requireContext()).inflate(layoutId, null);
        return createDialogView(layout);
    }

    /**
     * Valid only after createDialogView has bound titleTextView; before that the field is null.
     */
    protected void setTitle(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
