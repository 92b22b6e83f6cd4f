/*
 * Handles share and spotlight button actions by fragment name, with the action's string extras as
 * input. Spotlight actions open a detail sheet built from seven named extras. Share actions run
 * one of three paths. A "URL" extra starts a download behind a non-cancelable progress dialog and
 * shares the file once ShareFileCallback receives it. A "uri" extra is parsed and shared directly.
 * Otherwise the share sheet opens with no attachment. Both flows throw NavigationException when
 * the action has no extras. Unlisted fragments return false.
 */
package app.navigation.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog2.DialogLauncher;
import com.melvavo.branch.branch_demo_android.R;
import app.albevel.AlbeVelController;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.util.ImageDownloader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Map;

import kotlin.Unit;

public final class ShareSpotlightNavigationHandler extends BaseNavigationHandler {
    public static final Companion companion = new Companion(null);
    private final Activity activity;
    private final DialogLauncher sheetPresenter;
    private final ImageDownloader shareHelper;

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ShareSpotlightNavigationHandler(AlbeVelController navigationTransaction) {
        super(navigationTransaction);
        Intrinsics.checkNotNullParameter(navigationTransaction, "navigationTransaction");
        activity = navigationTransaction.getActivity();
        sheetPresenter = navigationTransaction.getBottomSheetUtility();
        shareHelper = navigationTransaction.getDownloadUtility();
    }

    @Override
    public boolean handleAction(ButtonAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ButtonAction.FragmentName fragmentName = action.getFragment();
        // Checked before the switch because switching on a null enum would throw.
        if (fragmentName == null) {
            return false;
        }
        boolean flag = true;
        switch (fragmentName) {
            case SHARE_RECEIPT:
            case SHARE_SHEET:
                shareFromExtras(activity, action);
                // flag is always true here, so every matched share or spotlight fragment reports
                // the action as handled.
                return flag;
            case SPOTLIGHT_SHEET:
                showSpotlightSheet(activity, action);
                return flag;
        }
        // Any other fragment name is left for another handler.
        return false;
    }

    private final void showSpotlightSheet(Activity activity, ButtonAction action) {
        Map<String, String> extras = action.getExtras();
        if (extras == null) {
            throw new AlbeVelController.NavigationException("Cannot show spotlight sheet without navigation action extras");
        }
        DialogLauncher dialogLauncher = sheetPresenter;
        // Requires the activity to be a FragmentActivity; any other activity fails this cast.
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity as FragmentActi\u2026y).supportFragmentManager");
        // Keys are passed in a fixed order (title, text, icon, button_text, deep_link, color,
        // width), and a missing key passes null in its place.
        dialogLauncher.showDetailSheet(fragmentManager, (String) extras
                .get("title"), (String) extras
                .get("text"), (String) extras
                .get("icon"), (String) extras
                .get("button_text"), (String) extras
                .get("deep_link"), (String) extras
                .get("color"), (String) extras
                .get("width"));
    }

    private final void shareFromExtras(Context context, ButtonAction action) {
        Map<String, String> extras = action.getExtras();
        if (extras == null) {
            throw new AlbeVelController.NavigationException("Cannot show share sheet without navigation action extras");
        }
        // "URL" is checked before "uri", so when both are present the download path wins and "uri"
        // is ignored.
        if (extras.containsKey("URL")) {
            String str = (String) extras.get("URL");
            // A "URL" key mapped to null ends the call quietly, showing neither dialog nor share
            // sheet.
            if (str == null) {
                return;
            }
            // Not cancelable, so the dialog stays until ShareFileCallback dismisses it after the
            // download finishes.
            ProgressDialog progressDialog = ProgressDialog.show(context, null, context.getString(R.string.share_loading_message), false, false);
            // The optional "extension" extra goes to the downloader with the URL, and the callback
            // holds the extras so the sheet can use them once the file arrives.
            shareHelper.loadImageWithAuthToken(context, str, (String) extras.get("extension"), new ShareFileCallback(context, this, extras, progressDialog));
            return;
        }
        if (extras.containsKey("uri")) {
            Uri uri = Uri.parse(extras.get("uri"));
            showShareSheet(context, extras, uri);
        } else {
            // With neither key present, the sheet shares only the text extras and no attachment.
            showShareSheet(context, extras, null);
        }
    }

    private final void showShareSheet(Context context, Map<String, String> extras, Uri uri) {
        DialogLauncher dialogLauncher = sheetPresenter;
        String str = (String) extras.get("screen_name");
        String str1 = (String) extras.get("title");
        // A missing title falls back to the share_communication string resource; screen_name and
        // text may still be null.
        if (str1 == null) {
            str1 = context.getString(R.string.share_communication);
            Intrinsics.checkNotNullExpressionValue(str1, "context.getString(R.string.share_communication)");
        }
        String text = (String) extras.get("text");
        String subject = (String) extras.get("subject");
        // Subject defaults to "share_sheet" when the extras omit it.
        dialogLauncher.shareReceipt(context, uri, str, str1, text, subject != null ? subject : "share_sheet");
    }

    /**
     * Single-argument Kotlin lambda given to the downloader; it carries the context, handler,
     * extras and progress dialog so the download result can finish the share flow.
     */
    static final class ShareFileCallback extends Lambda implements Function1 {
        final Context context;

        final ShareSpotlightNavigationHandler handler;

        final Map<String, String> extras;

        final ProgressDialog dialog;

        public final void onFileReady(File file) {
            // A null file signals a failed download and produces a long error toast instead of a
            // share sheet.
            if (file != null) {
                Context context = this.context;
                // The file is exposed through a content URI whose authority is the package name
                // plus ".fileprovider", e.g. package p gives authority "p.fileprovider".
                Uri uri = FileProvider.getUriForFile(context, Intrinsics.stringPlus(context.getPackageName(), ".fileprovider"), file);
                handler.showShareSheet(context, extras, uri);
            } else {
                Context context = this.context;
                Toast.makeText(context, context.getString(R.string.share_error_message), Toast.LENGTH_LONG).show();
            }
            // Runs on both the success and the failure path, so the non-cancelable dialog always
            // closes after a result arrives.
            dialog.dismiss();
        }

        ShareFileCallback(Context context, ShareSpotlightNavigationHandler handler, Map<String, String> extras, ProgressDialog dialog) {
            super(1);
            this.context = context;
            this.handler = handler;
            this.extras = extras;
            this.dialog = dialog;
        }

        @Override
        public Object invoke(Object obj) {
            // Unwraps the untyped lambda argument as a File, which may be null, and returns Unit
            // to meet the Function1 contract.
            onFileReady((File) obj);
            return Unit.INSTANCE;
        }
    }
}
