/*
 * Builds argument bundles for the app's bottom sheets and pickers, shows each fragment through the
 * given FragmentManager, and returns it so the caller can read the result later. Picker entries
 * are wrapped in PickerValue objects and serialized with the shared Gson into string arguments.
 * The user's country code and the wallet id come from the AccountStore. shareReceipt instead
 * builds a send intent wrapped in a chooser that reports the pick to ShareReceiptSelectorReceiver.
 * The $default variants fill omitted arguments from a bit mask before delegating.
 */
package app.dialog2;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.account.AccountStore;
import app.model.FinancialAccountSelection;
import app.base.hilt.PinPromptDialog;
import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.Option;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.RepaymentLocation;
import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiver;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.ViewHelper;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DialogLauncher {
    private final ViewHelper viewUtility;

    private final Gson gson;

    private final AccountStore sharedPreferences;

    /**
     * Each dependency is checked for null before it is stored.
     */
    public DialogLauncher(ViewHelper viewUtility, Gson gson, AccountStore sharedPreferences) {
        Intrinsics.checkNotNullParameter(viewUtility, "viewUtility");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.viewUtility = viewUtility;
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
    }

    public final AccountCategoryPickerDialog showRepaymentCategoryPicker(androidx.fragment.app.FragmentManager fragmentManager, String title, List<? extends FinancialAccountSelection> repaymentCategories, FinancialAccountSelection selectedRepaymentCategory) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(repaymentCategories, "repaymentCategories");
        Bundle arguments = new Bundle();
        if (selectedRepaymentCategory != null) {
            // A later putInt under the same key replaces this indexOf result, so the stored index
            // is the one found with isSameOption.
            arguments.putInt("co.dorrevia.core.ui.bottom_sheet.AccountCategoryPickerDialogFragment.extras.selectedIndex", repaymentCategories.indexOf(selectedRepaymentCategory));
        }
        ArrayList<PickerValue> pickerValues = new ArrayList();
        int selectedIndex = -1;
        int position = 0;
        // Example: categories [A, B, C] with the selection matching B give selectedIndex 1. With
        // no match it stays -1, and if several match, the last one wins. Each entry keeps the
        // category's JSON as its value.
        for (FinancialAccountSelection category : repaymentCategories) {
            int index = position++;
            if (category.isSameOption(viewUtility, sharedPreferences.getUserCountryCode(), selectedRepaymentCategory)) {
                selectedIndex = index;
            }
            String displayText = category.describe(viewUtility, sharedPreferences.getUserCountryCode());
            pickerValues.add(new PickerValue(displayText, gson.toJson(category)));
        }
        arguments.putString("extra_title", title);
        arguments.putInt("co.dorrevia.core.ui.bottom_sheet.AccountCategoryPickerDialogFragment.extras.selectedIndex", selectedIndex);
        arguments.putString("co.dorrevia.core.ui.bottom_sheet.AccountCategoryPickerDialogFragment.extras.values", gson.toJson(pickerValues));
        AccountCategoryPickerDialog fragment = new AccountCategoryPickerDialog();
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, AccountCategoryPickerDialog.class.getName());
        return fragment;
    }

    public final PickerDialogFragment showAccountFieldPicker(androidx.fragment.app.FragmentManager fragmentManager, int selectedIndex, String title, AccountField accountField) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(accountField, "accountField");
        Bundle arguments = new Bundle();
        // The field's own picker values are passed as they are; selectedIndex is not checked
        // against their count.
        List<PickerValue> pickerValues = accountField.getPickerValues();
        arguments.putString("extra_title", title);
        arguments.putString("extra_values", gson.toJson(pickerValues));
        arguments.putInt("extra_selected_index", selectedIndex);
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, PickerDialogFragment.class.getName());
        return fragment;
    }

    public final PickerDialogFragment showDropOffPicker(androidx.fragment.app.FragmentManager fragmentManager, String title, List<Option> dropOffOptions) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(dropOffOptions, "dropOffOptions");
        Bundle arguments = new Bundle();
        ArrayList<PickerValue> pickerValues = new ArrayList();
        for (Option option : dropOffOptions) {
            pickerValues.add(new PickerValue(option.getOption(), option.getId()));
        }
        arguments.putString("extra_title", title);
        arguments.putString("extra_values", gson.toJson(pickerValues));
        // -1 means no option is preselected.
        arguments.putInt("extra_selected_index", -1);
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, PickerDialogFragment.class.getName());
        return fragment;
    }

    public final PickerDialogFragment showRepaymentLocationPicker(androidx.fragment.app.FragmentManager fragmentManager, String title, int selectedIndex, List<? extends RepaymentLocation> cashRepaymentLocations) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cashRepaymentLocations, "cashRepaymentLocations");
        Bundle arguments = new Bundle();
        ArrayList<PickerValue> pickerValues = new ArrayList();
        Iterator<? extends RepaymentLocation> it = cashRepaymentLocations.iterator();
        while (it.hasNext()) {
            RepaymentLocation repaymentLocation = it.next();
            // Each location is stored whole as JSON, so the full location travels with the entry
            // rather than just an id.
            pickerValues.add(new PickerValue(repaymentLocation.getLocalizedText(), this.gson.toJson(repaymentLocation)));
        }
        arguments.putString("extra_title", title);
        arguments.putInt("extra_selected_index", selectedIndex);
        arguments.putString("extra_values", this.gson.toJson(pickerValues));
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, PickerDialogFragment.class.getName());
        return fragment;
    }

    public final AccountPickerSheet showAccountPicker(androidx.fragment.app.FragmentManager fragmentManager, String title, String screenName, String loanCurrency, FinancialAccountCategory financialAccountCategory, IFinancialAccount selectedAccount, boolean repaymentEnabled, boolean showWalletAccount) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(title, "title");
        Bundle arguments = new Bundle();
        arguments.putString("extra_title", title);
        arguments.putString("extra_screen_name", screenName);
        // These keys match the ones AccountPickerSheet reads back in loadAccounts and buildItems.
        arguments.putString("EXTRA_SELECTED_LOAN_CURRENCY", loanCurrency);
        GsonHelper.putToBundle(arguments, gson, "EXTRA_ACCOUNT_CATEGORY", financialAccountCategory);
        if (selectedAccount != null) {
            GsonHelper.putToBundle(arguments, gson, "EXTRA_SELECTED_ACCOUNT", selectedAccount);
        }
        // The repaymentEnabled parameter drives the sheet's repayment-only filter.
        arguments.putBoolean("EXTRA_REPAYMENT_ACCOUNTS_ONLY", repaymentEnabled);
        if (showWalletAccount) {
            WalletAccountDetails walletAccountDetails = sharedPreferences.getWalletAccountDetails();
            // Without wallet details the id is stored as null, and the sheet then lists no wallet
            // account.
            arguments.putString("EXTRA_WALLET_FINANCIAL_ACCOUNT_ID", walletAccountDetails == null ? null : walletAccountDetails.getFinancialAccountId());
        }
        AccountPickerSheet fragment = new AccountPickerSheet();
        fragment.setArguments(arguments);
        fragment.show(fragmentManager, AccountPickerSheet.class.getName());
        return fragment;
    }

    public final PinPromptDialog showEndpointPicker(androidx.fragment.app.FragmentManager fragmentManager, String endpoint, PinPromptDialog.PinPromptListener listener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(listener, "listener");
        PinPromptDialog fragment = new PinPromptDialog();
        // The endpoint is the only bundle argument; the listener is set directly on the fragment.
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(kotlin.TuplesKt.to("extra_endpoint", endpoint)));
        fragment.setListener(listener);
        fragment.show(fragmentManager, PinPromptDialog.class.getName());
        return fragment;
    }

    public final void shareReceipt(Context context, Uri file, String packageName, String chooserTitle, String text, String html) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent sendIntent = new Intent("android.intent.action.SEND");
        Intent receiverIntent = new Intent(context, ShareReceiptSelectorReceiver.class);
        String[] mimeTypes = {"text/plain", "image/*"};
        if (text != null) {
            sendIntent.setType(mimeTypes[0]);
            sendIntent.putExtra("android.intent.extra.TEXT", text);
        }
        if (file != null) {
            sendIntent.setType(mimeTypes[1]);
            sendIntent.putExtra("android.intent.extra.STREAM", file);
            // The clip data carries the file Uri, with text as its label and both MIME types.
            sendIntent.setClipData(new ClipData(text, mimeTypes, new ClipData.Item(file)));
            // FLAG_GRANT_READ_URI_PERMISSION lets the target app read the content Uri.
            // setFlags replaces any flags set earlier.
            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        sendIntent.putExtra("android.intent.extra.TITLE", chooserTitle);
        if (packageName != null) {
            // The extras travel on the receiver intent, and the PendingIntent built from it is
            // sent when the user picks a target in the chooser.
            receiverIntent.putExtra("co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiver.extra_name", packageName);
        }
        receiverIntent.putExtra("co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiver.extra_subject", html);
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent has its
        // extras replaced by these; FLAG_IMMUTABLE stops the holder from altering the intent.
        Intent shareIntent = Intent.createChooser(sendIntent, chooserTitle, PendingIntent.getBroadcast(context, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        // A failed launch, such as no activity to handle the chooser, is logged and reported, and
        // a long toast is shown instead of letting the exception through.
        try {
            context.startActivity(shareIntent);
        } catch (Exception e) {
            BranchLog.exception(DialogLauncher.class, e);
            ErrorReporter.reportError(e);
            Toast.makeText(context, R.string.share_failed, Toast.LENGTH_LONG).show();
        }
    }

    public final MessageDialogFragment showDetailSheet(androidx.fragment.app.FragmentManager fragmentManager, String title, String message, String image, String buttonText, String deepLink, String imageBackgroundColor, String imageWidth) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("extra_title", title);
        args.putString("extra_message", message);
        args.putString("extra_image", image);
        args.putString("extra_button_text", buttonText);
        args.putString("extra_deep_link", deepLink);
        args.putString("extra_image_color", imageBackgroundColor);
        if (imageWidth != null) {
            // A non-numeric imageWidth makes Float.parseFloat throw NumberFormatException before
            // the sheet is shown.
            args.putFloat("extra_image_width", Float.parseFloat(imageWidth));
        }
        fragment.setArguments(args);
        fragment.show(fragmentManager, MessageDialogFragment.class.getName());
        return fragment;
    }

    public final PickerDialogFragment showShuffledOptionsPicker(Context context, androidx.fragment.app.FragmentManager fragmentManager, String title, List<Option> options, String tag) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Returns null without showing anything when title is null or options are null or empty.
        if (title != null && options != null && !options.isEmpty()) {
            Bundle arguments = new Bundle();
            List<PickerValue> pickerValues = new ArrayList();
            for (Option option : options) {
                pickerValues.add(new PickerValue(option.getOption(), option.getId()));
            }
            // The shuffle runs before the 'other' option is added, so that option, with id "-1",
            // always stays last.
            Collections.shuffle(pickerValues);
            pickerValues.add(new PickerValue(context.getString(R.string.other_option), "-1"));
            arguments.putString("extra_title", title);
            arguments.putString("extra_values", gson.toJson(pickerValues));
            arguments.putInt("extra_selected_index", -1);
            PickerDialogFragment fragment = new PickerDialogFragment();
            fragment.setArguments(arguments);
            // A null tag falls back to the class name.
            fragment.show(fragmentManager, tag == null ? PickerDialogFragment.class.getName() : tag);
            return fragment;
        }
        return null;
    }

    /**
     * Bits 2 and 4 default title and message to empty strings; bits 8 through 128 default image,
     * buttonText, deepLink, imageBackgroundColor and imageWidth to null. The trailing Object is
     * not used.
     */
    public static MessageDialogFragment showDetailSheet$default(DialogLauncher dialogLauncher, androidx.fragment.app.FragmentManager fragmentManager, String title, String message, String image, String buttonText, String deepLink, String imageBackgroundColor, String imageWidth, int mask, Object obj) {
        return dialogLauncher.showDetailSheet(fragmentManager, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? null : image, (mask & 16) != 0 ? null : buttonText, (mask & 32) != 0 ? null : deepLink, (mask & 64) != 0 ? null : imageBackgroundColor, (mask & 128) != 0 ? null : imageWidth);
    }

    /**
     * Only bit 16 is read; it sets tag to null.
     */
    public static PickerDialogFragment showShuffledOptionsPicker$default(DialogLauncher dialogLauncher, Context context, androidx.fragment.app.FragmentManager fragmentManager, String title, List options, String tag, int mask, Object obj) {
        return dialogLauncher.showShuffledOptionsPicker(context, fragmentManager, title, options, (mask & 16) != 0 ? null : tag);
    }

    public final MessageDialogFragment showMessage(androidx.fragment.app.FragmentManager fragmentManager, String title, String message) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Mask 248 is 8+16+32+64+128, so image and the later optional fields become null while
        // title and message pass through.
        return showDetailSheet$default(this, fragmentManager, title, message, null,
                null, null, null,
                null, 248, null);
    }

    public final MessageDialogFragment showMessageWithImage(androidx.fragment.app.FragmentManager fragmentManager, String title, String message, String image) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Mask 240 is 16+32+64+128, so image passes through and only buttonText, deepLink,
        // imageBackgroundColor and imageWidth become null.
        return showDetailSheet$default(this, fragmentManager, title, message, image,
                null, null, null,
                null, 240, null);
    }
}
