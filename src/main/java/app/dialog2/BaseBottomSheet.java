/*
 * Provides a base class for bottom-sheet dialogs. It inflates an ImageRowBinding that holds a
 * title label, a close icon and a content frame. It fills the title from the "extra_title"
 * argument and adds the subclass's createContentView result to the frame. The dismissedByCancel
 * flag is set by onCancel, the close icon or cancelSheet. onDismiss later sends that flag,
 * together with the fragment tag, to a StatusListener: either the parent fragment or the host
 * activity. The binding exists only between onCreateView and onDestroyView.
 */
package app.dialog2;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.StatusListener;

import co.dorrevia.core.ui.ExpandedListView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.ImageRowBinding;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Handles the close icon. It sets the cancel flag before calling dismiss so that onDismiss
     * reports true; reversing the two calls would report false.
     */
    private static final void onCloseClicked(BaseBottomSheet thiz, View v) {
        Intrinsics.checkNotNullParameter(thiz, "this$0");
        thiz.cancelSheet();
        thiz.dismiss();
    }

    /**
     * Null before onCreateView and after onDestroyView; getBinding throws in those windows.
     */
    private ImageRowBinding binding;
    /**
     * Starts false and is only reset through setDismissedByCancel, so once it is set it stays true
     * for later reports.
     */
    private boolean dismissedByCancel;

    /**
     * The activity this sheet is shown over; null while it is not attached.
     */
    protected final FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the list fills the width and wraps its height.
     */
    protected final RecyclerView createRecyclerView() {
        RecyclerView rv = new RecyclerView(requireContext());
        rv.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        return rv;
    }

    protected final LinearLayout createLinearLayout() {
        LinearLayout ll = new LinearLayout(requireContext());
        // Uses FrameLayout parameters with full width and wrapping height, in a vertical column.
        ll.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        ll.setOrientation(LinearLayout.VERTICAL);
        return ll;
    }

    /**
     * One LayoutParams instance (full width, wrap height) is shared by both the list and the
     * scroll view. The list is added as the scroll view's only child.
     */
    protected final NestedScrollView createScrollView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);

        ExpandedListView listView = new ExpandedListView(requireContext());
        listView.setLayoutParams(layoutParams);
        listView.setDivider(null);
        listView.setTag("co.dorrevia.core.ui.bottom_sheet");
        listView.setSelector(android.R.color.transparent);

        NestedScrollView scrollView = new NestedScrollView(requireContext());
        scrollView.setLayoutParams(layoutParams);
        scrollView.addView(listView);
        return scrollView;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // Set after super.onCancel and before the framework's dismiss callback, which reads this
        // flag in onDismiss.
        this.dismissedByCancel = true;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes false so the root is not attached to the container yet; the fragment returns it
        // for the framework to attach.
        this.binding = ImageRowBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that any access through getBinding after the view is gone fails immediately
        // instead of touching stale views.
        this.binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Activity activity = getActivity();
        // If the activity is destroyed, nobody is notified. A null activity (detached) does not
        // stop the method, so it goes on to check the parent.
        if (activity != null && activity.isDestroyed()) return;

        // Report the result to the parent fragment if it is still attached, otherwise to the host activity
        Fragment fragment = getParentFragment();
        if (fragment instanceof StatusListener &&
                !fragment.isDetached() &&
                !fragment.isRemoving()) {
            ((StatusListener) fragment).onStatus(getTag(), dismissedByCancel);
            // Returns early so that only one listener, the parent fragment, receives the result.
            return;
        }

        FragmentActivity fm = getActivity();
        StatusListener statusListener = fm instanceof StatusListener ? ((StatusListener) fm) : null;
        if (statusListener != null) {
            statusListener.onStatus(getTag(), dismissedByCancel);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments, or a missing "extra_title" key, leave the title empty.
        getBinding().label.setText(getArguments() != null
                ? getArguments().getString("extra_title", "")
                : "");
        View contentView = createContentView();
        // A null content view leaves the frame empty, with only the title and close icon shown.
        if (contentView != null) {
            getBinding().frame.addView(contentView);
        }
        getBinding().icon.setOnClickListener(v -> onCloseClicked(this, v));
    }

    /**
     * Called once for each view creation, from onViewCreated, after the binding exists. It may
     * return null.
     */
    public abstract View createContentView();

    // Only valid between onCreateView and onDestroyView
    private final ImageRowBinding getBinding() {
        ImageRowBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    protected final String getTitleText() {
        return getBinding().label.getText().toString();
    }

    protected final void hideCloseButton() {
        getBinding().icon.setVisibility(View.GONE);
    }

    protected final boolean isDismissedByCancel() {
        return this.dismissedByCancel;
    }

    protected final void setDismissedByCancel(boolean flag) {
        this.dismissedByCancel = flag;
    }

    /**
     * Only marks the sheet as cancelled; it does not dismiss it. Callers must still dismiss, as
     * onCloseClicked does.
     */
    public void cancelSheet() {
        this.dismissedByCancel = true;
    }

    protected final void setHeaderBackgroundColor(int color) {
        getBinding().content.setBackgroundColor(color);
    }

    /**
     * Holds no members. The public constructor that takes a DefaultConstructorMarker only forwards
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
