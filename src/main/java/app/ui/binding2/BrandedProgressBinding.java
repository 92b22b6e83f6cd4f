/*
 * Binds the branded_progress layout. inflate builds the view tree under a LinearLayout root, and
 * bind looks up seven required children in a fixed order, wraps the content_layout view with
 * ContentBinding and stores everything in final fields. Each view is published twice, under a
 * general name and under a transaction-history alias, so both sets of fields refer to the same
 * objects. An absent child stops the lookup and produces a NullPointerException naming that
 * child's resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.ui.BranchProgressBar;
import co.dorrevia.core.ui.widget.SproutLinkView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class BrandedProgressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;
    public final ContentBinding contentBinding;
    public final SproutLinkView linkView;
    public final BranchProgressBar progressBar;
    public final RecyclerView listView;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    // The same views under the names the transaction history screen uses for them.
    public final TextView emptyView;
    public final BranchProgressBar progressView;
    public final MaterialButton statementButton;
    public final SproutLinkView faqLink;
    public final RecyclerView transactionsRecyclerView;
    public final ContentBinding transactionsHeader;

    /**
     * Each parameter feeds two fields, and the parameter names differ from the fields they fill:
     * footerView becomes titleView and emptyView, progressBarIndeterminate becomes actionButton
     * and statementButton, listView becomes linkView and faqLink, and pillContainer becomes
     * listView and transactionsRecyclerView.
     */
    private BrandedProgressBinding(
            LinearLayout rootView,
            TextView footerView,
            BranchProgressBar progressBar,
            MaterialButton progressBarIndeterminate,
            SproutLinkView listView,
            RecyclerView pillContainer,
            MaterialToolbar toolbar,
            ContentBinding contentBinding) {
        this.rootView = rootView;
        this.titleView = footerView;
        this.progressBar = progressBar;
        this.actionButton = progressBarIndeterminate;
        this.linkView = listView;
        this.listView = pillContainer;
        this.toolbar = toolbar;
        this.contentBinding = contentBinding;
        this.emptyView = footerView;
        this.progressView = progressBar;
        this.statementButton = progressBarIndeterminate;
        this.faqLink = listView;
        this.transactionsRecyclerView = pillContainer;
        this.transactionsHeader = contentBinding;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BrandedProgressBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false is accepted, because parent is only dereferenced
        // when attaching. In that case the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    public static BrandedProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.branded_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrandedProgressBinding bind(View rootView) {
        // Lookups run in the order footer_text, progress_bar, action_button, link_view, pill_list,
        // branded_toolbar, content_layout. id is reassigned before each one so that on failure it
        // names the first absent view, for example branded_toolbar when the toolbar is absent but
        // the earlier five exist.
        int id = R.id.footer_text;
        TextView footerView = ViewBindings.findChildViewById(rootView, id);
        if (footerView != null) {
            id = R.id.progress_bar;
            BranchProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.action_button;
                MaterialButton indeterminate = ViewBindings.findChildViewById(rootView, id);
                if (indeterminate != null) {
                    id = R.id.link_view;
                    SproutLinkView linkView = ViewBindings.findChildViewById(rootView, id);
                    if (linkView != null) {
                        id = R.id.pill_list;
                        RecyclerView pillContainer = ViewBindings.findChildViewById(rootView, id);
                        if (pillContainer != null) {
                            id = R.id.branded_toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.content_layout;
                                View content = ViewBindings.findChildViewById(rootView, id);
                                if (content != null) {
                                    // The content_layout child is wrapped only once it has been
                                    // found, and the resulting ContentBinding is shared by
                                    // contentBinding and transactionsHeader.
                                    ContentBinding contentBinding = ContentBinding.bind(content);
                                    // The cast assumes the layout's root is a LinearLayout and is
                                    // reached only after all seven lookups succeed.
                                    return new BrandedProgressBinding(
                                            (LinearLayout) rootView,
                                            footerView,
                                            progressBar,
                                            indeterminate,
                                            linkView,
                                            pillContainer,
                                            toolbar,
                                            contentBinding);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message carries the full resource name of
        // id, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
