/*
 * Chat row that shows a notification message: subject, body with tappable links, an upper-cased
 * date and time, and a list of extra link views. setItem calls the base class first, then fills
 * the bound text views from the item's message. The link container is emptied and rebuilt on every
 * bind, so a recycled holder does not keep links from an earlier message.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.dorrevia.core.data.model.Link;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.core.util.CurrencyFormatter;

/**
 *  Custom ViewHolder for notification items in the chat.
 */
public class NotificationChatViewHolder extends BaseChatViewHolder {

    @BindView(R.id.chat_notification_subject_text_view)
    TextView notificationSubjectTextView;

    @BindView(R.id.chat_notification_message_text_view)
    TextView notificationMessageTextView;

    @BindView(R.id.chat_notification_link_layout)
    LinearLayout notificationLinkLayout;

    @BindView(R.id.chat_notification_timestamp_text_view)
    TextView notificationTimestampTextView;

    public NotificationChatViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    void setItem(ChatRecyclerAdapterItem item) {
        // The base setItem runs first; context used below is inherited from BaseChatViewHolder.
        super.setItem(item);

        notificationSubjectTextView.setText(item.getMessage().getSubject());
        notificationMessageTextView.setText(buildLinkedText(item.getMessage().getMessageBody()));
        // LinkMovementMethod lets the clickable spans in the body react to taps.
        notificationMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        notificationTimestampTextView.setText(CurrencyFormatter.formatDateAndTime(context, item.getMessage().getCreatedAt()).toUpperCase());

        // Removing old link views first matters because this holder may have shown another
        // message.
        notificationLinkLayout.removeAllViews();
        // A null or empty links list hides the container with GONE, so it takes no space.
        if (item.getMessage().getLinks() != null && item.getMessage().getLinks().size() > 0) {
            notificationLinkLayout.setVisibility(View.VISIBLE);
            for (Link link : item.getMessage().getLinks()) {
                // Inflating with no parent drops the resource's root layout params; addView then
                // gives the view the container's defaults.
                TextView linkTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_message_link, null);
                SpannableString ss = new SpannableString(link.getLinkText());
                // The span covers the whole link text, e.g. a 9-character text gets range 0 to 9,
                // and is built with link.getLink().
                ss.setSpan(new LessCrappyURLSpan(link.getLink()), 0, link.getLinkText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                linkTextView.setText(ss);
                linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
                notificationLinkLayout.addView(linkTextView);
            }
        } else {
            notificationLinkLayout.setVisibility(View.GONE);
        }
    }
}
