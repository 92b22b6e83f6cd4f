/*
 * Row view for the account-access list. It inflates its own child layout when constructed, binds
 * the check icon and text view with ButterKnife, and redraws both from an item each time setItem
 * is called. The FACEBOOK option shows a fixed string, while every other option formats the
 * contact's info into a phone string. Selection drives both the icon's visibility and the text
 * color.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.data.model.LoginOption;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Custom LinearLayout for the {@link ChooseAccountToAccessRecyclerAdapter} cells.
 */
public class ChooseAccountToAccessRecyclerAdapterLayout extends LinearLayout {

    private ChooseAccountToAccessRecyclerAdapterItem item;

    @BindView(R.id.choose_account_to_access_adapter_check_image_view)
    AppCompatImageView checkImageView;
    @BindView(R.id.choose_account_to_access_adapter_text_view)
    TextView typeTextView;

    public ChooseAccountToAccessRecyclerAdapterLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the inflated content is added directly under this LinearLayout,
        // and the returned view is this layout itself.
        View view = inflater.inflate(R.layout.adapter_choose_account_to_access, this, true);

        // Binding the returned root, which is this layout, fills the @BindView fields before any
        // setItem call uses them.
        ButterKnife.bind(view);
    }

    public ChooseAccountToAccessRecyclerAdapterItem getItem() {
        return item;
    }

    public void setItem(ChooseAccountToAccessRecyclerAdapterItem item) {
        this.item = item;
        // Only FACEBOOK takes the fixed string; any other option goes to the phone branch.
        if (item.getLoginOption() == LoginOption.FACEBOOK) {
            typeTextView.setText(R.string.choose_account_to_access_facebook);
        } else {
            // Any option other than FACEBOOK needs a non-null contact here, otherwise
            // getContactInfo is called on null.
            typeTextView.setText(getContext().getString(R.string.choose_account_to_access_phone,
                    item.getContact().getContactInfo()));
        }
        // INVISIBLE keeps the icon's space, so the text does not shift when selection changes;
        // selected rows use navy text and unselected ones hint_text.
        checkImageView.setVisibility(item.isSelected() ? VISIBLE : INVISIBLE);
        typeTextView.setTextColor(ResourcesCompat
                .getColor(getResources(), item.isSelected() ? R.color.navy : R.color.hint_text, null));
    }
}
