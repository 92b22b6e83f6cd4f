package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.ElementType;
import androidx.core.content.pm.PackageInfoCompat;

import co.dorrevia.core.data.model.MessageScreenType;
import co.dorrevia.core.util.BranchLog;
import co.dorrevia.core.util.DeepLinkRouter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class BaseChatViewHolder extends RecyclerView.ViewHolder {

    private static final Pattern BRANCH_LINK_PATTERN = Pattern.compile("branch:\\/\\/([a-zA-Z0-9\\-/_\\?\\&\\=]+)");

    RequestManager imageLoader;
    Context context;
    private ChatRecyclerAdapterItem item;

    public BaseChatViewHolder(View view) {
        super(view);
        context = view.getContext();
        // The Glide requests follow the lifecycle of the view's context.
        imageLoader = Glide.with(context);
    }

    SpannableString buildLinkedText(String text) {
        // Null or empty text gives an empty SpannableString, with no matching done.
        if (text != null && text.length() > 0) {
            SpannableString spannableString = new SpannableString(text);
            Matcher webUrl = Patterns.WEB_URL.matcher(text);
            Matcher branchUrl = BRANCH_LINK_PATTERN.matcher(text);
            applyLinkSpans(webUrl, text, spannableString);
            applyLinkSpans(branchUrl, text, spannableString);
            return spannableString;
        } else {
            return new SpannableString("");
        }
    }

    void applyLinkSpans(final Matcher matcher, final String text, final SpannableString spannableString) {
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            // Each span keeps the exact matched substring as its URL. EXCLUSIVE_EXCLUSIVE keeps
            // the span from growing over text inserted at its edges.
            spannableString.setSpan(new LessCrappyURLSpan(text.substring(start, end)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * onClick in the span reads this item, so it has to be set before a link is tapped.
     */
    void setItem(ChatRecyclerAdapterItem item) {
        this.item = item;
    }

    class LessCrappyURLSpan extends URLSpan {

        public LessCrappyURLSpan(final String url) {
            super(url);
        }

        @Override
        public void onClick(final View view) {
            String route = getURL();

            if (!route.contains("://") && !route.startsWith("http://") && !route.startsWith("https://") && !route.contains("branch://")) {
                route = "http://" + route;
            }

            // The analytics screen name is "notification" or "customer_care", and the element name
            // is the route itself.
            if (item.getMessage().getScreenType() == MessageScreenType.NOTIFICATION) {
                item.getAnalyticsHelper().getCommonProperties().trackClick("notification", route, ElementType.LIST_ITEM);
            } else {
                item.getAnalyticsHelper().getCommonProperties().trackClick("customer_care", route, ElementType.LIST_ITEM);
            }

            Uri routeUri = Uri.parse(route);
            if ("play.google.com".equals(routeUri.getHost())) {
                String id = routeUri.getQueryParameter("id");
                // Only a Play Store link whose id parameter equals this app's package saves the
                // upgrade_referrer_deep_link value and the installed version code.
                if (context.getPackageName().equals(id)) {
                    item.getSharedPreferences().setUpgradeReferrerDeepLink(routeUri.getQueryParameter("upgrade_referrer_deep_link"));
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        long versionCode = PackageInfoCompat.getLongVersionCode(packageInfo);
                        item.getSharedPreferences().setUpgradeReferrerVersionCode(versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                        BranchLog.exception(getClass(), e);
                    }
                    // Drops the parameter lazily up to the next & or the end. For example,
                    // "...?id=p&upgrade_referrer_deep_link=x&y=1" becomes "...?id=p&y=1".
                    route = route.replaceFirst("&upgrade_referrer_deep_link=.*?(?=&|$)", "");
                }
            }
            DeepLinkRouter.openLink(view.getContext(), route);
        }
    }
}
