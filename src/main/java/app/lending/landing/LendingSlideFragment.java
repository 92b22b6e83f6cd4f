/*
 * Renders one landing slide from the PageData2 stored under the "page_data" argument. onCreateView
 * inflates the binding, then onViewCreated sets the title text, shows or hides the logo image and
 * shows or hides the circle range view. The binding must be inflated before any bind method runs,
 * because each one throws when it is unset.
 */
package app.lending.landing;

import app.binding.LendingLandingBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LendingSlideFragment extends Fragment {
    /**
     * Set in onCreateView and read by every bind method.
     */
    private LendingLandingBinding binding;

    private final void bindAmountRange(List<String> amountRange, boolean animate) {
        // A null range hides the circle view. Otherwise the range is set and the view is made
        // visible.
        if (amountRange == null) {
            LendingLandingBinding lendingLandingBinding = this.binding;
            if (lendingLandingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            lendingLandingBinding.circleView.setVisibility(View.GONE);
            return;
        }
        LendingLandingBinding lendingLandingBinding2 = this.binding;
        LendingLandingBinding lendingLandingBinding3 = null;
        if (lendingLandingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lendingLandingBinding2 = null;
        }
        // animate is true only for the branch pro slide, because onViewCreated passes
        // isBranchProOffer here.
        lendingLandingBinding2.circleView.bind(amountRange, animate);
        LendingLandingBinding lendingLandingBinding4 = this.binding;
        if (lendingLandingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            lendingLandingBinding3 = lendingLandingBinding4;
        }
        lendingLandingBinding3.circleView.setVisibility(View.VISIBLE);
    }

    /**
     * -1 is the no-image marker that PageData2 defaults to, so the first and branch pro slides
     * hide the logo. Any other value is set as a drawable resource and made visible.
     */
    private final void bindImage(int id) {
        if (id != -1) {
            LendingLandingBinding lendingLandingBinding = this.binding;
            if (lendingLandingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                lendingLandingBinding = null;
            }
            lendingLandingBinding.logoImage.setImageResource(id);
            LendingLandingBinding lendingLandingBinding2 = this.binding;
            if (lendingLandingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            lendingLandingBinding2.logoImage.setVisibility(View.VISIBLE);
            return;
        }
        LendingLandingBinding lendingLandingBinding3 = this.binding;
        if (lendingLandingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lendingLandingBinding3 = null;
        }
        lendingLandingBinding3.logoImage.setVisibility(View.GONE);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LendingLandingBinding lendingLandingBindingInflate = LendingLandingBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(lendingLandingBindingInflate, "inflate(inflater, container, false)");
        this.binding = lendingLandingBindingInflate;
        if (lendingLandingBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lendingLandingBindingInflate = null;
        }
        ConstraintLayout constraintLayout = lendingLandingBindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PageData2 pageData = (PageData2) requireArguments().getParcelable("page_data");
        // Without page data the views keep their inflated defaults; otherwise text, image and
        // range are bound in that order.
        if (pageData != null) {
            bindText(pageData.getSlideText());
            bindImage(pageData.getSlideImage());
            bindAmountRange(pageData.getAmountRange(), pageData.isBranchProOffer());
        }
    }

    private final void bindText(String text) {
        LendingLandingBinding lendingLandingBinding = this.binding;
        if (lendingLandingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            lendingLandingBinding = null;
        }
        lendingLandingBinding.titleText.setText(text);
    }
}
