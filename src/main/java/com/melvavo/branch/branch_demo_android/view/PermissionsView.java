/*
 * LayoutWithTopShadow subclass that inflates the permissions layout into its content container and
 * exposes the grant button and the how-it-works button through an inner holder. inflateContent
 * creates the holder around the container. initLayout then binds and looks up both buttons inside
 * it. This ordering means viewHolder must be set before the holder lines of initLayout run.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Shows the permissions content with a grant button; its views are exposed through
 * {@link PermissionsViewHolder}.
 */
public class PermissionsView extends LayoutWithTopShadow {

    /**
     * An inner class, so each holder is tied to a PermissionsView instance; the only instance is
     * created in inflateContent.
     */
    public class PermissionsViewHolder {
        private final View rootView;

        @BindView(R.id.permissions_how_branch_works_button)
        View howBranchWorksButton;

        @BindView(R.id.permissions_grant_button)
        Button grantButton;

        PermissionsViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public Button getGrantButton() {
            return grantButton;
        }

        public View getHowBranchWorksButton() {
            return howBranchWorksButton;
        }
    }

    private PermissionsViewHolder viewHolder;

    public PermissionsView(Context context) {
        super(context);
    }

    public PermissionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // Uses the holder as target and its rootView as source, so the ids are searched only
        // within this view's content.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
        // Both fields are assigned again by direct lookup; findViewById infers View and Button
        // from the fields and yields null if an id is absent.
        viewHolder.howBranchWorksButton = viewHolder.rootView.findViewById(R.id.permissions_how_branch_works_button);
        viewHolder.grantButton = viewHolder.rootView.findViewById(R.id.permissions_grant_button);
    }

    @Override
    protected void inflateContent(ViewGroup contentView) {
        // inflate with a parent returns contentView itself, so the holder's root is the container.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_permissions, contentView);
        viewHolder = new PermissionsViewHolder(rootView);
    }

    /**
     * Null until inflateContent has run.
     */
    public PermissionsViewHolder getViewHolder() {
        return viewHolder;
    }

}
