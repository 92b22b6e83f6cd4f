/*
 * Base for dialogs that wrap either nothing or a subclass's content layout in a shared frame with
 * a title and close button. Subclasses call inflateLayout or createDefaultView to build their
 * view; the binding made there is released in onDestroyView. Each dismissal is reported with a
 * cancelled flag, set by onCancel or markCancelled, first to a parent fragment implementing
 * DialogCallback and otherwise to the activity.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvavo.branch.branch_demo_android.R;

public abstract class BaseDialogFragment extends DialogFragment {

    TextView titleTextView;

    AppCompatImageView closeButton;

    FrameLayout container;

    private Unbinder unbinder;

    /**
     * Set by onCancel or markCancelled and never reset, then passed along in onDismiss.
     */
    private boolean cancelled;

    protected View createDefaultView() {
        return inflateContent(null);
    }

    /**
     * A null contentView yields the frame alone; otherwise the content is placed in the container
     * before binding. The title is filled only when arguments exist.
     */
    private View inflateContent(View contentView) {
        View view = LayoutInflater.from(requireContext())
                                  .inflate(R.layout.fragment_base_dialog,
                                           null);

        if (contentView != null) {
            ViewGroup parent = view.findViewById(R.id.base_dialog_container);
            parent.addView(contentView);
        }

        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) { titleTextView.setText(getArguments().getString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title")); }

        // findViewById on a view also checks the view itself, so this finds closeButton when it
        // carries the x button id.
        View xButton = closeButton.findViewById(R.id.base_dialog_x_button);
        xButton.setOnClickListener(new CloseButtonClickListener(this));
        return view;
    }

    /**
     * Commits with state loss allowed, so showing does not throw after the host has saved its
     * state.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected View inflateLayout(int layoutRes) {
        View layout = LayoutInflater.from(requireContext())
                                    .inflate(layoutRes, null);
        return inflateContent(layout);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        cancelled = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment parent = getParentFragment();
        // The parent fragment takes priority; the activity is told only when no parent fragment
        // implements DialogCallback.
        if (parent instanceof DialogCallback) {
            ((DialogCallback) parent).onDialogDismissed(getTag(), cancelled);
        } else {
            FragmentActivity parentActivity = getActivity();
            if (parentActivity instanceof DialogCallback) {
                ((DialogCallback) parentActivity).onDialogDismissed(getTag(), cancelled);
            }
        }
    }

    protected void setDialogWidth(int width) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The margin is taken off both sides: a width of 1080 with a margin of 40 gives 1000.
            // Height wraps the content, and nothing happens before the dialog exists.
            float dialogMargin = getResources().getDimension(R.dimen.dialog_horizontal_top_margin);
            dialog.getWindow().setLayout((int) (width - dialogMargin * 2.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    void markCancelled() {
        cancelled = true;
    }

}
