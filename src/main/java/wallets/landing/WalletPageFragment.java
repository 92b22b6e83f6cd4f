/*
 * Shows one pager page. onCreateView inflates an icon-and-label layout and keeps its binding.
 * onViewCreated then fills the label and the icon from the PageData that WalletPagerAdapter stores
 * under "page_data" in the arguments.
 */
package wallets.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding3.IconLabelBinding;

import kotlin.jvm.internal.Intrinsics;

import pager.PageData;

public final class WalletPageFragment extends Fragment {
    private IconLabelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        this.binding = IconLabelBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // requireArguments throws IllegalStateException if no arguments were set, and a missing
        // page entry leaves the views as inflated.
        PageData pageData = (PageData) this.requireArguments().getParcelable("page_data");
        if (pageData != null) {
            this.binding.textView.setText(pageData.getTitle());
            this.binding.imageView.setImageResource(pageData.getIconRes());
        }
    }
}
