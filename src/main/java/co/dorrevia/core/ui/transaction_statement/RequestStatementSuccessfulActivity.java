/*
 * Confirmation screen shown after a statement request succeeds. onCreate reads the
 * RequestStatementSuccessInfo parcel that createIntent stores under the extra key. setupViews then
 * shows the message, the email, a reformatted statement period and a button labelled for the
 * statement type. Tapping the button opens the home deep link matching that type. With no parcel,
 * the texts stay unfilled and a tap does nothing.
 */
package co.dorrevia.core.ui.transaction_statement;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ToolbarScreenBinding;
import co.dorrevia.core.data.model.RequestStatementSuccessInfo;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.DateFormatUtils;
import co.dorrevia.core.util.DeepLinkRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import java.text.SimpleDateFormat;
import java.util.Locale;

public final class RequestStatementSuccessfulActivity extends RequestStatementSuccessfulActivityBase {
    public ToolbarScreenBinding binding;
    /**
     * Null when the launching intent carried no info; setupViews and the click handler both check
     * for that.
     */
    private RequestStatementSuccessInfo statementInfo;
    public static final RequestStatementSuccessfulActivity.RequestStatementSuccessfulActivityCompanion companion = new RequestStatementSuccessfulActivity.RequestStatementSuccessfulActivityCompanion(null);

    public final ToolbarScreenBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ToolbarScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarScreenBinding inflated = ToolbarScreenBinding.inflate(this.getLayoutInflater());
        this.setBinding(inflated);
        this.setContentView(this.getBinding().getRoot());
        // Must come after setContentView and before setupViews, which reads this field.
        this.statementInfo = (RequestStatementSuccessInfo) this.getIntent().getParcelableExtra("extra");
        this.setupViews();
    }

    private final void setupViews() {
        ConstraintLayout root = this.getBinding().getRoot();
        WindowStyleKt.setEdgeToEdge(this, root, false);
        this.setupToolbarResource(this.getBinding().toolbar, R.string.request_statement_title, false);
        RequestStatementSuccessInfo info = this.statementInfo;
        if (info != null) {
            // Incoming dates are parsed with the yyyy-MM-dd'T'HH:mm:ss pattern in the device's
            // default locale, then rendered as dd MMM yyyy for the period text.
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            this.getBinding().subtitleText.setText((CharSequence) info.getMessage());
            this.getBinding().titleText.setText((CharSequence) info.getEmail());
            this.getBinding().footerText.setText((CharSequence) this.getString(R.string.statement_period_text, new Object[]{DateFormatUtils.formatDate("dd MMM yyyy", DateFormatUtils.parseDateWith(inputDateFormat, info.getFromDate())), DateFormatUtils.formatDate("dd MMM yyyy", DateFormatUtils.parseDateWith(inputDateFormat, info.getToDate()))}));
            // The label comes from getStatementLabel, so an unknown or empty type still reads as a
            // wallet.
            this.getBinding().actionButton.setText((CharSequence) this.getString(R.string.go_to_home_text, new Object[]{this.getStatementLabel(info.getStatementType())}));
        }

        // Registered even when no info arrived; a tap then has no effect.
        this.getBinding().actionButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RequestStatementSuccessfulActivity activity = RequestStatementSuccessfulActivity.this;
                RequestStatementSuccessInfo successInfo = activity.statementInfo;
                if (successInfo != null) {
                    String statementType = successInfo.getStatementType();
                    String link;
                    // Intrinsics.areEqual compares null-safely, so a null or unrecognised type
                    // falls through to the last branch. That branch opens the wallets home link,
                    // the same default getStatementLabel uses.
                    if (Intrinsics.areEqual(statementType, StatementType.WALLETS_TYPE.getStatementType())) {
                        link = "branch://wallets/home";
                    } else if (Intrinsics.areEqual(statementType, StatementType.INVESTMENTS_TYPE.getStatementType())) {
                        link = "branch://investments/home";
                    } else if (Intrinsics.areEqual(statementType, StatementType.LOAN_TYPE.getStatementType())) {
                        link = "branch://my-loan";
                    } else {
                        link = "branch://wallets/home";
                    }

                    DeepLinkRouter.openLink(activity, link);
                }
            }
        }));
    }

    /**
     * Maps a type code to its display string using the same branches as the button's link choice.
     * A new StatementType needs a branch in both places.
     */
    private final String getStatementLabel(String statementType) {
        if (Intrinsics.areEqual(statementType, StatementType.WALLETS_TYPE.getStatementType())) {
            String walletLabel = this.getString(R.string.wallet_text);
            return walletLabel;
        } else if (Intrinsics.areEqual(statementType, StatementType.INVESTMENTS_TYPE.getStatementType())) {
            String investmentLabel = this.getString(R.string.investment_text);
            return investmentLabel;
        } else if (Intrinsics.areEqual(statementType, StatementType.LOAN_TYPE.getStatementType())) {
            String loanLabel = this.getString(R.string.loan_text);
            return loanLabel;
        } else {
            String defaultLabel = this.getString(R.string.wallet_text);
            return defaultLabel;
        }
    }

    @Override
    public String screenName() {
        return "request_statement_successful";
    }

    public static final class RequestStatementSuccessfulActivityCompanion {
        /**
         * Stores the info under the extra key that onCreate reads back.
         */
        public final Intent createIntent(Context context, RequestStatementSuccessInfo requestStatementSuccessfulInfo) {
            Intent intent = new Intent(context, RequestStatementSuccessfulActivity.class);
            intent.putExtra("extra", requestStatementSuccessfulInfo);
            return intent;
        }

        private RequestStatementSuccessfulActivityCompanion() {
        }

        /**
         * Public constructor whose marker argument is ignored; it only delegates to the private
         * one for the static companion field.
         */
        public RequestStatementSuccessfulActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
