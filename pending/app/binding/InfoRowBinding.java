package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import r5.a_2;
import r5.b_2;

/**
 * Typed references for one info row. The root view must be a LinearLayout.
 */
public final class InfoRowBinding implements a_2 {
    private final LinearLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView amountText;

    public final TextView statusText;

    private InfoRowBinding(
        final LinearLayout rootLayout,
        final TextView titleText,
        final TextView subtitleText,
        final TextView amountText,
        final TextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    public static InfoRowBinding bind(final View view) {
        // id follows each lookup so the exception names the first view that came back null.
        int id = ViewIds.infoTitle;
        missingId: {
            final TextView titleText = (TextView) b_2
                .a(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.infoSubtitle;

            final TextView subtitleText = (TextView) b_2
                .a(view, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ViewIds.infoAmount;

            final TextView amountText = (TextView) b_2
                .a(view, id);
            if (amountText == null) {
                break missingId;
            }
            id = ViewIds.infoStatus;

            final TextView statusText = (TextView) b_2
                .a(view, id);
            if (statusText == null) {
                break missingId;
            }
            // The root is cast only after every child is found, so a missing child is reported
            // first.
            LinearLayout rootView = (LinearLayout) view;

            return new InfoRowBinding(
                rootView,
                titleText,
                subtitleText,
                amountText,
                statusText
            );
        }

        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(id)));
    }

    public static InfoRowBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated detached so bind gets the row root. attachToParent true needs a non-null
        // parent.
        final View root = inflater.inflate(LayoutIds2.infoRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
