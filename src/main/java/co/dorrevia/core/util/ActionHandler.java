/*
 * Turns payment and bank-verification steps into screens. BranchOtpActivity prompts for a PIN, OTP
 * or phone number, AuthActivity opens a URL, and repayment, web, message and date dialogs are
 * shown as fragments. Each prompt starts with a request code chosen from the bank status: 100 for
 * a PIN, 101 for an OTP, 102 for a phone number and 103 for AuthActivity. showStatus and
 * showButtonAction read that same code back to decide which field the returned value fills, either
 * in ChargeParameters submitted to a PaymentHost or in a JSON "result" entry on a ButtonAction.
 * Repayment first tries the SIM toolkit app with an overlay service, and falls back to
 * bottom-sheet dialogs.
 */
package co.dorrevia.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.account.AccountStore;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BranchUiHost;
import app.dialog.BlockingDialogFragment;
import app.dialog.DatePickerDialogFragment;
import app.dialog.StyledDialogFragment;
import app.dialog.StyledMessageDialogFragment;
import app.dialog.WebViewDialogFragment;
import app.dialog2.BaseBottomSheet;
import app.dialog2.PaymentDialogFragment;
import app.loan.ActiveLoan;

import co.dorrevia.core.data.model.AutoDebitEnrollment;
import co.dorrevia.core.data.model.BankStatus;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.DepositInfo;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.SimOperatorInfoMap;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.remote.request.ChargeParameters;
import co.dorrevia.core.ui.common.BranchOtpActivity;
import co.dorrevia.core.ui.serialized_view.AlbeVelContract;
import co.dorrevia.core.ui.sim_toolkit_overlay.SimToolkitOverlayService;
import co.paystack.android.ui.AuthActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.melvavo.branch.branch_demo_android.R;
public class ActionHandler implements PaymentUiFactory {

    /**
     * Context held by the handler, used for the package name in the overlay-settings URI and for
     * strings in createAccountView and createRewardsView; methods that receive their own context
     * use that instead.
     */
    private final Context context;
    /**
     * Source of the financial, lending, investment and user account details read when building
     * dialogs and choosing the overlay path.
     */
    private final AccountStore store;
    /**
     * Serializes action results to JSON and is also handed to the overlay service and to the
     * operator-info parsing.
     */
    private final Gson gson;

    public ActionHandler(Context context, AccountStore store,
                         Gson gson) {
        this.context = context;
        this.store = store;
        this.gson = gson;
    }

    @Override
    public boolean canRetry(BaseActivity activity, Transaction transaction) {
        // Both checks must pass before dialing: with a null transaction or no app able to handle
        // ACTION_DIAL, nothing starts and false tells the caller to take another route.
        if (transaction != null && canDial(activity, transaction)) {
            Intent intent = createDialIntent(transaction);
            activity.startActivity(intent);
            return true;
        }

        return false;
    }

    @Override
    public void retryTransaction(BaseActivity baseActivity, Transaction transaction) {
        // The request code comes from the bank status, so the value typed into BranchOtpActivity
        // is later read as a PIN (100), OTP (101) or phone number (102); the prompt falls back to
        // a status-based string when the transaction has no display text.
        baseActivity.startActivityForResult(createOtpIntent(baseActivity, getDisplayMessage(baseActivity, transaction)),
                requestCodeFor(transaction.getBankStatus()));
    }

    @Override
    public void showMessage(BaseActivity activity, String message) {
        // The string is stored in AuthSingleton as the URL before AuthActivity starts; 103 is the
        // code that buildActionBody turns into an "open_url" marker and that showStatus answers
        // with host.dismiss().
        co.paystack.android.ui.AuthSingleton.getInstance().setUrl(message);
        activity.startActivityForResult(new Intent(activity, AuthActivity.class), 103);
    }

    @Override
    public void showError(BaseFragment fragment, String message) {
        co.paystack.android.ui.AuthSingleton.getInstance().setUrl(message);
        fragment.startActivityForResult(new Intent(fragment.getContext(), AuthActivity.class), 103);
    }


    @Override
    public void showBankStatus(BaseFragment fragment, String message, BankStatus bankStatus) {
        // Uses the caller's message as the prompt text exactly as given, with no status-based
        // fallback.
        fragment.startActivityForResult(createOtpIntent(fragment.getContext(), message), requestCodeFor(bankStatus));
    }


    /**
     * Returns false without starting anything when no activity resolves the overlay-permission
     * settings screen; the settings result comes back under request code 10.
     */
    public boolean requestOverlayPermission(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 10);
            return true;
        }
        return false;
    }

    public BaseBottomSheet showPaymentDialog(Context context, FragmentManager fragmentManager,
            DepositInfo info, Float amount, String financialAccountId) {

        // Looks the financial account up by id in the store, builds deposit arguments from it, and
        // shows them in a cancelable repayment sheet.
        return showRepaymentInstructions(fragmentManager, PaymentDialogFragment.newDepositArgs(context,
                store.getFinancialAccountById(financialAccountId), info, amount));

    }

    @Override
    public BaseBottomSheet createPaymentView(Activity activity,
                                          FragmentManager fragmentManager, ActiveLoan activeLoan) {

        // Passes no savings amount or account type; the return value is null whenever the SIM
        // toolkit or the permission dialog is used instead of a bottom sheet.
        return showOverlayOrFallback(activity, fragmentManager, activeLoan, null, null);
    }


    @Override
    public BaseBottomSheet createChargeView(Context context, FragmentManager fragmentManager, ActiveLoan loan) {
        // Resolves the loan's financial account through LoanOfferUtil and shows account arguments
        // in the same cancelable sheet used for deposits.
        return showRepaymentInstructions(fragmentManager, PaymentDialogFragment.newAccountArgs(context,
                LoanOfferUtil.findFinancialAccount(store, loan.getFinancialAccountId()), loan));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showStatus(int requestCode, boolean success, String value,
            PaymentHost host) {

        // Codes outside VALID_CODES are ignored. Inside it, only 100, 101 and 102 yield
        // parameters, so a failure can only show the PIN, OTP or default error, and a 103 result
        // just dismisses the host. Example: code 100, success true and value "1234" submit a
        // charge with PIN 1234 for the host's account.
        if (VALID_CODES.contains(requestCode)) {
            ChargeParameters parameters = buildChargeParameters(requestCode, value, host);
            if (parameters != null) {
                if (success) {
                    host.submitCharge(host.getAccount(), parameters);
                } else {
                    showChargeError(requestCode, host);
                }

            } else if (requestCode == 103) {
                host.dismiss();
            }
        }
    }


    @Override
    public void showButtonAction(int requestCode, boolean success,
                                 String value, ButtonAction action,
                                 AlbeVelContract host) {
        if (success) {
            // Example: code 101 with value "123456" gives {otp=123456}, which is stored as the
            // JSON text {"otp":"123456"} under "result" before the presenter handles the action.
            Map<String, String> body = buildActionBody(requestCode, value);
            // An unknown code gives a null body, and a missing action has nowhere to carry it, so
            // both end in the invalid-action message and never reach the presenter.
            if (action != null && body != null && !body.isEmpty()) {
                addResultToPostBody(action, body);
                host.getPresenter().handleAction(action);
            } else {
                host.showErrorMessage(R.string.actionInvalid);
            }

        } else {
            // A failed or cancelled prompt leaves the action's post body untouched.
            host.showErrorMessage(R.string.actionFailed);
        }
    }

    @Override
    public BlockingDialogFragment createDetailsView(FragmentManager fragmentManager, Bundle bundle) {
        // Not cancelable, so it stays up until code dismisses it; it is tagged with its class name
        // in the fragment manager.
        BlockingDialogFragment dialogFragment = new BlockingDialogFragment();
        dialogFragment.setCancelable(false);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, BlockingDialogFragment.class.getName());
        return dialogFragment;
    }

    @Override
    public void openTransaction(BaseFragment fragment, Transaction transaction) {
        // Fragment counterpart of retryTransaction, with the same prompt fallback and bank-status
        // request code; the result returns to the fragment.
        fragment.startActivityForResult(createOtpIntent(fragment.getContext(), getDisplayMessage(fragment.getContext(), transaction)),
                requestCodeFor(transaction.getBankStatus()));
    }


    @Override
    public void shareTransaction(Context context, Transaction transaction) {
        // Copies the raw USSD code, not the encoded dial form, so it can be pasted into a dialer
        // as typed.
        ClipboardUtils.copyText(context, "USSD Code", transaction.getUssdCode());

        Toast.makeText(context, context.getString(R.string.ussdCodeCopied, transaction.getUssdCode()),
                Toast.LENGTH_LONG).show();
    }

    public Intent createDialIntent(Transaction transaction) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Uri.encode keeps '*' but escapes '#', which a tel: URI would otherwise read as the start
        // of a fragment; for example "*123#" becomes tel:*123%23.
        intent.setData(Uri.parse("tel:" + Uri.encode(transaction.getUssdCode())));
        return intent;
    }

    public boolean canDial(Context context, Transaction transaction) {
        Intent intent = createDialIntent(transaction);

        final PackageManager packageManager = context.getPackageManager();
        // Queries with no flags and counts the matching activities; an empty list means no app can
        // dial the code.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

        return list.size() > 0;
    }

    private ChargeParameters buildChargeParameters(int requestCode,
                                                   String value, PaymentHost host) {
        // Stays null for every code other than 100, 101 and 102, which tells showStatus to skip
        // charging.
        ChargeParameters parameters = null;
        if (requestCode == 101 || requestCode == 100 || requestCode == 102) {
            // Every charge carries the host's account, provider id, amount, subtitle, pending
            // reference and an auto-debit flag taken from isReady; only the entered value differs
            // by code.
            ChargeParameters.Builder builder = new ChargeParameters.Builder(host.getAccount(), host.getProvider().getId(),
                            host.getAmount2(), host.getSubtitle())
                    .setAutoDebitEnabled(host.isReady())
                    .setReference(host.getPendingTransactionReference());

            if (requestCode == 100) {
                builder.setPin(value);
            } else if (requestCode == 101) {
                builder.setOtp(value);
            } else {
                // Only code 102 reaches this branch, so the value is taken as a phone number.
                builder.setPhone(value);
            }

            parameters = builder.build();
        }
        return parameters;
    }

    private Map<String, String> buildActionBody(int requestCode, String value) {

        // A new map is built on each call and holds exactly one entry, keyed by the prompt type.
        Map<String, String> postBody = new HashMap<>();
        switch (requestCode) {
            case 100:
                postBody.put("pin", value);
                break;
            case 101:
                postBody.put("otp", value);
                break;
            case 102:
                postBody.put("phone", value);
                break;
            case 103:
                // The URL step returns no entered value, so only a marker is sent.
                postBody.put("open_url", "true");
                break;
            case 200:
                postBody.put("debit_card", value);
                break;
            default:
                // Unrecognized codes give null rather than an empty map; showButtonAction treats
                // both as invalid.
                return null;
        }

        return postBody;

    }

    private void addResultToPostBody(ButtonAction action, Map<String, String> body) {
        Map<String, String> postBody = action.getPostBody();
        // The whole body becomes one JSON string under the "result" key beside the action's other
        // post-body entries, and the map is then set back on the action.
        postBody.put("result", gson.toJson(body));
        action.setPostBody(postBody);
    }

    private Intent createOtpIntent(Context context, String message) {
        Intent intent = new Intent(context, BranchOtpActivity.class);
        intent.putExtra("co.dorrevia.core.ui.common.BranchOtpActivity.extras.promptText", message);
        return intent;
    }

    private int requestCodeFor(BankStatus bankStatus) {
        // Any status other than SEND_PIN or SEND_OTP, including null, falls to 102 and a
        // phone-number prompt; messageResFor uses the same split, so the prompt text and the
        // request code agree.
        return bankStatus == BankStatus.SEND_PIN ? 100 : (bankStatus == BankStatus.SEND_OTP ? 101 : 102);
    }

    private int messageResFor(BankStatus bankStatus) {
        return bankStatus == BankStatus.SEND_PIN ? R.string.sendPinMessage : (bankStatus == BankStatus.SEND_OTP ? R.string.sendOtpMessage : R.string.sendPhoneMessage);
    }

    private String getDisplayMessage(Context context, Transaction transaction) {
        String message = transaction.getDisplayText();
        if (message == null || TextUtils.isEmpty(message.trim())) { // if this is true then the bank status will determine what message to display
            int resId = messageResFor(transaction.getBankStatus());
            // For example, a display text of "   " trims to empty and is replaced by the string
            // for the transaction's bank status.
            message = context.getString(resId);
        }

        return message;
    }

    private void showChargeError(int requestCode, BranchUiHost host) {
        // showStatus reaches this only for codes 100 to 102, so the default message covers the
        // phone step.
        if (requestCode == 100) {
            host.showErrorMessage(R.string.chargeErrorPin);
        } else if (requestCode == 101) {
            host.showErrorMessage(R.string.chargeErrorOtp);
        } else {
            host.showErrorMessage(R.string.chargeErrorDefault);
        }
    }

    private PaymentDialogFragment showRepaymentInstructions(
            FragmentManager fragmentManager,
                                                                    Bundle bundle) {
        // Cancelable, unlike the blocking and styled dialogs, and always shown under the tag
        // "repaymentInstructionsDialog".
        PaymentDialogFragment repaymentInstructionsView =
                new PaymentDialogFragment();
        repaymentInstructionsView.setArguments(bundle);
        repaymentInstructionsView.setCancelable(true);
        repaymentInstructionsView.show(fragmentManager, "repaymentInstructionsDialog");
        return repaymentInstructionsView;
    }

    private WebViewDialogFragment showWebDialog(FragmentManager fragmentManager, Bundle bundle) {
        // Shared by createBankView and createLoadingView, which differ only in whether the bundle
        // carries inline HTML or a URL.
        WebViewDialogFragment viewDialogFragment = new WebViewDialogFragment();
        viewDialogFragment.setArguments(bundle);
        viewDialogFragment.show(fragmentManager, WebViewDialogFragment.class.getName());
        return viewDialogFragment;
    }

    @Override
    public WebViewDialogFragment createBankView(FragmentManager fragmentManager, String htmlString,
                                                boolean openUseChromeClient) {
        Bundle bundle = new Bundle();
        bundle.putString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.htmlString", htmlString);
        bundle.putBoolean("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.chromeClient", openUseChromeClient);
        return showWebDialog(fragmentManager, bundle);
    }

    @Override
    public WebViewDialogFragment createLoadingView(FragmentManager fragmentManager, String url,
            boolean openUseChromeClient) {
        Bundle bundle = new Bundle();
        bundle.putString("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.url", url);
        bundle.putBoolean("co.dorrevia.core.ui.dialog.WebViewWithProgressDialogFragment.extras.chromeClient", openUseChromeClient);
        return showWebDialog(fragmentManager, bundle);
    }

    @Override
    public StyledMessageDialogFragment createAccountView(FragmentManager fragmentManager) {
        // Title, message and button text all come from resources through the handler's own
        // context, and the user cannot cancel the dialog.
        StyledMessageDialogFragment dialogFragment = new StyledMessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", context.getString(R.string.promptTitle));
        bundle.putString(
                "co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message", context.getString(R.string.promptMessage));
        bundle.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.buttonText", context.getString(R.string.promptButtonText));
        dialogFragment.setCancelable(false);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, StyledMessageDialogFragment.class.getName());
        return dialogFragment;
    }

    @Override
    public StyledDialogFragment createWalletView(Context context, FragmentManager fragmentManager) {
        int titleResId;
        int messageResId;
        // Only AUTHORIZED, FAILED and a null status produce a dialog; any other enrollment state
        // returns null and shows nothing. Unlike createAccountView, no button text is set, and the
        // caller's context resolves the strings.
        AutoDebitEnrollment status = store.getUserAccountDetails().getAutoDebitEnrollment();

        if (status == AutoDebitEnrollment.AUTHORIZED) {
            titleResId = R.string.autoDebitAuthorizedTitle;
            messageResId = R.string.autoDebitAuthorizedMessage;
        } else if (status == AutoDebitEnrollment.FAILED || (status == null)) {
            titleResId = R.string.autoDebitFailedTitle;
            messageResId = R.string.autoDebitFailedMessage;
        } else {
            return null;
        }

        StyledDialogFragment dialogFragment = new StyledMessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", context.getString(titleResId));
        bundle.putString(
                "co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message", context.getString(messageResId));
        dialogFragment.setCancelable(false);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, StyledMessageDialogFragment.class.getName());
        return dialogFragment;
    }

    @Override
    public DatePickerDialogFragment createRewardsView(FragmentManager fragmentManager) {
        // Only a title is passed in, and the picker cannot be cancelled.
        Bundle bundle = new Bundle();
        bundle.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title", context.getString(R.string.datePickerTitle));
        DatePickerDialogFragment pickerDialogFragment = new DatePickerDialogFragment();
        pickerDialogFragment.setCancelable(false);
        pickerDialogFragment.setArguments(bundle);
        pickerDialogFragment.show(fragmentManager, DatePickerDialogFragment.class.getName());
        return pickerDialogFragment;
    }

    private BaseBottomSheet showOverlayOrFallback(Activity activity,
                                               FragmentManager fragmentManager,
                                               ActiveLoan activeLoan,
                                               Float savingsAmount,
                                               String accountType) {


        // A null launch intent means the SIM toolkit package is not installed, which forces the
        // fallback sheet.
        Intent ussdIntent = activity.getPackageManager().getLaunchIntentForPackage("com.android.stk");
        Intent overlayIntent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Operator info is parsed from the lending account details and is required only when a
        // loan is given, so deposits proceed without it.
        SimOperatorInfoMap map = LendingAccountDetailsUtils.operatorInfo(store.getLendingAccountDetails(), gson);

        if (ussdIntent == null || (activeLoan != null && map == null)) {
            return showFallbackDialog(activity, fragmentManager, activeLoan, savingsAmount, accountType);
        } else if (Settings.canDrawOverlays(activity)) {
            // If either call below throws a SecurityException, the fallback sheet is shown; a
            // throw from startActivity means the service never starts.
            Intent service = activeLoan != null ?
                    SimToolkitOverlayService.createLoanOfferIntent(activity, gson, activeLoan)
                    : SimToolkitOverlayService.createDepositIntent(activity, gson, store.getInvestmentAccountDetails().getDepositInfo(), accountType, savingsAmount);
            try {
                activity.startActivity(ussdIntent);
                activity.startService(service);
            } catch(SecurityException e) {
                return showFallbackDialog(activity, fragmentManager, activeLoan, savingsAmount, accountType);
            }

        } else if (overlayIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Without overlay permission, a dialog leads the user to the settings screen and the
            // method returns null with nothing else shown.
            showOverlayPermissionDialog(activity);
        } else {
            // Devices with no overlay-settings screen get the fallback sheet.
            return showFallbackDialog(activity, fragmentManager, activeLoan, savingsAmount, accountType);
        }
        // Null tells the caller that the toolkit overlay or the permission dialog took over
        // instead of a bottom sheet.
        return null;
    }

    private void showOverlayPermissionDialog(final Activity activity) {
        // The only button is OK, which opens overlay settings with request code 10 and then closes
        // the dialog.
        new AlertDialog.Builder(activity, R.style.ALERT)
                .setMessage(R.string.overlayPermissionMessage)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOverlayDialogConfirm((Activity) activity, dialog,  which))
                .create()
                .show();
    }

    private void onOverlayDialogConfirm(Activity activity,
                                        DialogInterface dialog, int which) {
        requestOverlayPermission(activity);
        dialog.dismiss();
    }

    private BaseBottomSheet showFallbackDialog(Context context,
                                            FragmentManager fragmentManager,
                                            ActiveLoan activeLoan,
                                            Float savingsAmount,
                                            String accountType) {

        // A loan gets the charge view; otherwise the investment account's deposit info is shown
        // with the given savings amount.
        return activeLoan != null ? createChargeView(context, fragmentManager, activeLoan) :
                showPaymentDialog(context, fragmentManager, store.getInvestmentAccountDetails().getDepositInfo(),
                        savingsAmount, accountType);
    }
}
