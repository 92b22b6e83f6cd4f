/*
 * Turns a link into one app action: a logout broadcast, an in-app screen for FAQ, identity upload,
 * share receipt or WhatsApp consent links, or a generic ACTION_VIEW intent. Both the open and the
 * route entry points end in routeUri. routeUri tries its branches in a fixed order and runs only
 * the first one that matches. Query parameters reach the screens as a Bundle built by
 * queryToBundle.
 */
package co.dorrevia.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.dorrevia.core.ui.faq.FaqActivity;
import co.dorrevia.core.ui.share_receipt.ShareReceiptActivity;
import co.dorrevia.core.ui.verify_identity.VerifyIdentityActivity;

import java.util.Map;
import java.util.Set;

import com.melvavo.branch.branch_demo_android.R;
public class DeepLinkRouter {
  private static final String HTTPS = "https";
  private static final String BRANCH = "branch";
  private static final String FAQ_ROUTE = BRANCH + "://faq";
  private static final String SHARE_RECEIPTS_ROUTE = BRANCH + "://share-receipt";
  private static final String IDENTITY_UPLOAD_ROUTE = BRANCH + "://identity_documents/upload";
  private static final String WHATSAPP_CONSENT_ROUTE = BRANCH + "://wa-consent";

  /**
   * Booleans are detected regardless of case, so ?show=TRUE&id=7 gives boolean show=true and
   * string id="7". A null uri yields an empty bundle, and for a repeated key only the first value
   * is kept.
   */
  public static Bundle queryToBundle(Uri uri) {
    Bundle bundle = new Bundle();

    if (uri != null) {
      Set<String> keys = uri.getQueryParameterNames();
      for (String key : keys) {
        String value = uri.getQueryParameter(key);

        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
          bundle.putBoolean(key, Boolean.parseBoolean(value.toLowerCase()));
        } else {
          bundle.putString(key, value);
        }
      }
    }

    return bundle;
  }

  public static void openLink(Context context, String link) {
    routeLink(context, link, false);
  }

  public static void routeLink(Context context, String link, boolean fromSignedOutState) {
    Uri uri = Uri.parse(link);
    routeUri(context, uri, fromSignedOutState);
  }

  /**
   * A null context makes this a no-op. FAQ links open FaqActivity only when fromSignedOutState is
   * true; otherwise they pass every route check and reach the generic view intent.
   */
  public static void routeUri(Context context, Uri uri, boolean fromSignedOutState) {
    if (context == null) {
      return;
    }

    if ("logout".equals(uri.getHost())) {
      // setClassName makes the broadcast explicit, so it reaches only the named receiver.
      Intent intent = new Intent("co.dorrevia.core.util.Intents.intent.unauthorized");
      intent.setClassName("com.melvavo.branch.branch_demo_android",
              "com.melvavo.branch.branch_demo_android.receiver.LogOutReceiver");
      context.sendBroadcast(intent);
    } else if (fromSignedOutState && isFaqLink(uri.toString())) {
      Intent intent = FaqActivity.createIntent(context, uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      context.startActivity(intent);
    } else if (isIdentityUploadLink(uri.toString())) {
      Intent intent = new Intent(context, VerifyIdentityActivity.class);
      intent.putExtras(queryToBundle(uri));

      // An Activity gets the result back under request code 1001. Any other context needs
      // FLAG_ACTIVITY_NEW_TASK to start an activity.
      if (context instanceof Activity) {
        ((Activity) context).startActivityForResult(intent, 1001);
      } else {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    } else if (isShareReceiptLink(uri.toString())) {
      Intent intent = new Intent(context, ShareReceiptActivity.class);
      intent.putExtras(queryToBundle(uri));
      context.startActivity(intent);
    } else if (isWhatsAppConsentLink(uri.toString())) {
      Intent whatsAppConsentIntent = new Intent();
      whatsAppConsentIntent.setAction("co.dorrevia.core.util.Intents.intent.navigateToAppModuleScreen");

      whatsAppConsentIntent.putExtra(
              "destinationScreenName", "whatsappConsent"
      );

      // The broadcast stays inside the process, and nothing opens unless a receiver for this
      // action is registered with LocalBroadcastManager.
      LocalBroadcastManager.getInstance(context).sendBroadcast(whatsAppConsentIntent);
    } else {
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);

      // Tags the intent with this app's package so a browser can reuse one tab for this app's
      // links.
      intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
      try {
        context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // When nothing can open the link, only branch-scheme links get a toast; links with other
        // schemes fail silently.
        if (BRANCH.equals(uri.getScheme())) {
          String host = uri.getHost();
          if ("commitment".equals(host)) {
            Toast.makeText(context, R.string.COMMITMENT_LINK_ERROR, Toast.LENGTH_LONG).show();
          } else {
            Toast.makeText(context, R.string.BRANCH_LINK_ERROR, Toast.LENGTH_LONG).show();
          }
        }
      } catch (SecurityException e) {
        Toast.makeText(context, R.string.SECURITY_ERROR, Toast.LENGTH_LONG).show();
        ErrorReporter.reportError(e);
      }
    }
  }

  public static void openLinkWithParams(Context context, String link, Map<String, String> queryParams) {
    routeLinkWithParams(context, link, queryParams, false);
  }

  public static void routeLinkWithParams(Context context, String link, Map<String, String> queryParams, boolean fromSignedOutState) {
    Uri.Builder uriBuilder = Uri.parse(link).buildUpon();

    if (queryParams != null) {
      for (Map.Entry<String, String> entry : queryParams.entrySet()) {
        uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
      }
    }

    routeUri(context, uriBuilder.build(), fromSignedOutState);
  }

  public static boolean isHttpsScheme(String scheme) {
    return HTTPS.equals(scheme);
  }

  public static boolean isBranchScheme(String scheme) {
    return BRANCH.equals(scheme);
  }

  public static boolean isBranchOrHttpsScheme(String scheme) {
    return isBranchScheme(scheme) || isHttpsScheme(scheme);
  }

  /** The schemes this app handles as deep links: branch:// and https://. */
  public static boolean isSupportedScheme(String scheme) {
    return isBranchOrHttpsScheme(scheme);
  }

  private static boolean isFaqLink(String link) {
    return !TextUtils.isEmpty(link) && link.startsWith(FAQ_ROUTE);
  }

  private static boolean isShareReceiptLink(String link) {
    return !TextUtils.isEmpty(link) && link.startsWith(SHARE_RECEIPTS_ROUTE);
  }

  private static boolean isIdentityUploadLink(String link) {
    return !TextUtils.isEmpty(link) && link.startsWith(IDENTITY_UPLOAD_ROUTE);
  }

  private static boolean isWhatsAppConsentLink(String link) {
    return !TextUtils.isEmpty(link) && link.startsWith(WHATSAPP_CONSENT_ROUTE);
  }
}
