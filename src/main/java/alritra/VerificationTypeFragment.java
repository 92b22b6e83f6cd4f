/*
 * Shows the choice between Aadhaar e-KYC and document upload. The companion stores an
 * EKycScreenDetails object in the arguments through GsonHelper, and onCreate decodes it with the
 * injected Gson. onViewCreated fills the toolbar title, texts and link label from it and wires the
 * two clicks. Each click calls the host listener captured in onAttach and then records an element
 * click. Gson must be injected before onCreate runs, and the details must be decoded before the
 * view is created.
 */
package alritra;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import analytics.ui.UiEventTracker;
import app.analytics5.ElementType;
import app.ui.binding2.FragmentAadharVerificationTypeBinding;

import co.dorrevia.core.data.model.EKycScreenDetails;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.ui.widget.SproutLinkView;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;
import co.dorrevia.core.util.GsonHelper;

import com.google.gson.Gson;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Aadhaar verification method selection screen for the e-KYC flow.
 * Reads its texts from the screen details passed in the arguments and forwards the chosen option
 * to the AlriTraListener.
 */
public final class VerificationTypeFragment extends HiltLayoutDialogFragment {

    /**
     * Host activity set in onAttach. The click handlers skip the call when it is null.
     */
    private AlriTraListener listener;
    /**
     * Screen texts decoded in onCreate. Each read in onViewCreated throws an
     * uninitialized-property error if this is still null.
     */
    private EKycScreenDetails details;
    /**
     * Filled by GsonInjector; getGson throws if it was never set.
     */
    public Gson gson;

    public static final VerificationTypeFragmentFactory Companion = new VerificationTypeFragmentFactory();


    public static final class VerificationTypeFragmentFactory {
        /**
         * Stores the details under extra_detail through GsonHelper, the same key that onCreate
         * reads back.
         */
        public Bundle createArguments(final EKycScreenDetails detail) {
            Intrinsics.checkNotNullParameter(detail, "eKycDetails");
            final Bundle bundle = new Bundle();
            GsonHelper.putToBundleDefault(bundle, "extra_detail", detail);
            return bundle;
        }
    }

    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, VerificationTypeBindingFunction.INSTANCE);

    static final KProperty[] bindingDelegates = {Reflection.property1(new PropertyReference1Impl(VerificationTypeFragment.class, "binding", "getBinding()Lco/dorrevia/core/databinding/FragmentAadharVerificationTypeBinding;", 0))};

    public VerificationTypeFragment() {
        super(R.layout.fragment_aadhaar_verification_type);
    }

    /**
     * Upload link handler: it opens the upload flow, then records an upload_aadhaar click. The
     * click is recorded even when there is no listener.
     */
    private static final void onUploadClick(VerificationTypeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlriTraListener listener = this$0.listener;
        if (listener != null) {
            // In the $default helper, mask 1 makes the first parameter take its default, so the
            // false passed here is ignored.
            AlriTraListener.DefaultImpls.openUploadFlow$default(listener, false, 1, null);
        }
        this$0.getAnalyticsHelper2().getUiEventTracker().trackElementClick(this$0.screenName(),
                "upload_aadhaar", ElementType.BUTTON);
    }

    /**
     * e-KYC button handler: it opens the e-KYC flow, then records an aadhaar_ekyc click, even when
     * there is no listener.
     */
    private static final void onEkycClick(VerificationTypeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AlriTraListener listener = this$0.listener;
        if (listener != null) {
            // Mask 1 makes the first parameter take its default, so the null passed here is
            // ignored.
            AlriTraListener.DefaultImpls.openEkycFlow$default(listener, null, 1, null);
        }
        this$0.getAnalyticsHelper2().getUiEventTracker().trackElementClick(this$0.screenName(),
                "aadhaar_ekyc", ElementType.BUTTON);
    }

    /**
     * The host must implement AlriTraListener, so a wrong host fails at attach, not on the
     * first click.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof AlriTraListener) {
            this.listener = (AlriTraListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement AlriTraListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Decoding happens before super.onCreate, so the details are ready for later lifecycle
        // steps. getGson throws if injection has not happened by this point.
        EKycScreenDetails detail = GsonHelper.getFromBundle(getGson(), getArguments(), "extra_detail", EKycScreenDetails.class);
        // Throws NullPointerException if nothing can be decoded from extra_detail.
        Intrinsics.checkNotNullExpressionValue(detail, "getJsonExtra(gson, argum\u2026creenDetails::class.java)");
        this.details = detail;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            WindowStyleKt.setLightStatusBar(appCompatActivity);
            appCompatActivity.setSupportActionBar(this.getBinding().toolbar);
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar titleActionBar = appCompatActivity.getSupportActionBar();
            if (titleActionBar != null) {
                // The throw helper never returns, so the null assignment after it never runs; the
                // title always comes from initialized details.
                EKycScreenDetails eKycDetails = this.details;
                if (eKycDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eKycDetails");
                    eKycDetails = null;
                }
                titleActionBar.setTitle(eKycDetails.getTitle());
            }
        }
        // The four texts below follow the same guard. The description goes into the title, the
        // label into the subtitle, the secondary action onto the link and the primary action onto
        // the button.
        TextView textView = this.getBinding().title;
        EKycScreenDetails eKycDetails2 = this.details;
        if (eKycDetails2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eKycDetails");
            eKycDetails2 = null;
        }
        textView.setText(eKycDetails2.getAadhaarDescription());
        TextView textView2 = this.getBinding().subtitle;
        EKycScreenDetails eKycDetails3 = this.details;
        if (eKycDetails3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eKycDetails");
            eKycDetails3 = null;
        }
        textView2.setText(eKycDetails3.getAadhaarLabel());
        SproutLinkView sproutLinkView = this.getBinding().linkView;
        EKycScreenDetails eKycDetails4 = this.details;
        if (eKycDetails4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eKycDetails");
            eKycDetails4 = null;
        }
        sproutLinkView.setLabel(eKycDetails4.getSecondaryAction());
        TextView textView3 = this.getBinding().actionButton;
        EKycScreenDetails eKycDetails5 = this.details;
        if (eKycDetails5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eKycDetails");
            eKycDetails5 = null;
        }
        textView3.setText(eKycDetails5.getPrimaryAction());
        // The link leads to the upload flow and the action button to e-KYC.
        this.getBinding().linkView.setOnClickListener(view1 -> onUploadClick(this, view1));
        this.getBinding().actionButton.setOnClickListener(view1 -> onEkycClick(this, view1));
    }

    public final FragmentAadharVerificationTypeBinding getBinding() {
        return (FragmentAadharVerificationTypeBinding) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }

    @Override
    public String screenName() {
        return "aadhaar_verify_options";
    }

    /**
     * Throws UninitializedPropertyAccessException when gson was never injected, so the return null
     * is never reached.
     */
    public Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }
}
