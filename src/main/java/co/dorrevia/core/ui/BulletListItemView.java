/*
 * Shows one row with an icon and a text label, inflated from IconTextBinding and filled from a
 * BulletListItem. The binding is created in the constructor through initView, which setIcon and
 * getTextView depend on. The item supplies the icon and the row alpha, while the label text is set
 * by callers through getTextView.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.data.model.BulletListItem;

import app.ui.binding2.IconTextBinding;

import com.melvavo.branch.branch_demo_android.R;
import androidx.appcompat.widget.AppCompatImageView;

public class BulletListItemView extends LinearLayout {
    // Set by BulletListItemView_ViewBinding (ButterKnife); this class reads its views through its view binding.
    AppCompatImageView iconImageView;
    TextView textView;

    private BulletListItem.Icon icon;
    private IconTextBinding binding;

    public BulletListItemView(Context context) {
        super(context);
        initView(context);
    }

    private void setIcon(BulletListItem.Icon icon) {
        this.icon = icon;
        // Only CHECK maps to a drawable. For any other icon the image view keeps whatever it
        // already showed.
        switch (this.icon) {
            case CHECK:
                binding.icon.setImageResource(R.drawable.ic_check);
                break;
        }
    }

    public void initView(Context context) {
        setOrientation(HORIZONTAL);
        // Passing true attaches the inflated row directly to this layout.
        binding = IconTextBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setBulletListItem(BulletListItem bulletListItem) {
        setIcon(bulletListItem.getIcon());

        setAlpha(bulletListItem.getAlpha());
    }

    public BulletListItem.Icon getIcon() {
        return icon;
    }

    public TextView getTextView() {
        return binding.label;
    }
}
