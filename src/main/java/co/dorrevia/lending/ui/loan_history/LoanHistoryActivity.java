/*
 * Hosts the loan history screen: onCreate inflates a toolbar-and-frame layout, makes its toolbar
 * the action bar with an up arrow, and places a new LoanHistoryFragment in the frame. The binding
 * lives in a field that setBinding fills and getBinding reads, so setBinding must run before any
 * read.
 */
package co.dorrevia.lending.ui.loan_history;

import app.binding.FrameToolbarBinding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import co.dorrevia.core.ui.common.WindowStyleKt;

import kotlin.jvm.internal.Intrinsics;

import lending.R;

public final class LoanHistoryActivity extends LoanHistoryActivityBase {

    public FrameToolbarBinding binding;

    @NonNull
    @Override
    public String screenName() {
        return "loan_history";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be stored first, since every later getBinding call throws while it is
        // unset.
        setBinding(FrameToolbarBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        WindowStyleKt.setLightStatusBar(this);

        setSupportActionBar(getBinding().toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        showLoanHistoryFragment();
    }

    /**
     * Replaces whatever sits in R.id.fragment_container, which must exist in the layout set as the
     * content view just before.
     */
    private void showLoanHistoryFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new LoanHistoryFragment())
                .commit();
    }

    public final FrameToolbarBinding getBinding() {
        FrameToolbarBinding frameToolbarBinding = binding;
        if (frameToolbarBinding != null) {
            return frameToolbarBinding;
        }
        // This call throws, so the null return below is never reached; callers get either the
        // binding or an exception.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FrameToolbarBinding frameToolbarBinding) {

        Intrinsics.checkNotNullParameter(frameToolbarBinding, "<set-?>");
        binding = frameToolbarBinding;
    }
}
