/*
 * Fills a reused chat row with a notification message: its subject, a body passed through the
 * inherited buildLinkedText, its creation time formatted with the inherited context, and one
 * tappable text view per link in the message. setItem hands the item to the base class first and
 * then writes every view. Because holders are recycled, the link container is emptied on each bind
 * and its visibility is set in both branches.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding2.NotificationMessageItemBinding;

import co.dorrevia.core.data.model.Link;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.R;

public class NotificationViewHolder extends BaseChatViewHolder {
    private final NotificationMessageItemBinding binding;

    public NotificationViewHolder(NotificationMessageItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    void setItem(ChatRecyclerAdapterItem item) {
        // The base setItem runs before any view is written. The context used below is an inherited
        // field.
        super.setItem(item);

        binding.notificationSubjectTextView.setText(item.getMessage().getSubject());
        binding.notificationMessageTextView.setText(buildLinkedText(item.getMessage().getMessageBody()));
        // LinkMovementMethod is what makes clickable spans in the body react to taps. Without it,
        // spans are drawn but taps do nothing.
        binding.notificationMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.notificationTimestampTextView.setText(
                CurrencyFormatter.formatDateAndTime(context, item.getMessage().getCreatedAt())
        );

        // Without this clear, a recycled holder would stack link views. For example, an item with
        // two links followed by an item with one link would show three.
        binding.notificationLinkLayout.removeAllViews();
        // A null list and an empty list both hide the container.
        if (item.getMessage().getLinks() != null && item.getMessage().getLinks().size() > 0) {
            binding.notificationLinkLayout.setVisibility(View.VISIBLE);
            for (Link link : item.getMessage().getLinks()) {
                TextView tv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.view_message_link, null);
                SpannableString ss = new SpannableString(link.getLinkText());
                // The span runs from index 0 to the full length of the link text, so the whole
                // label is the link.
                ss.setSpan(new LessCrappyURLSpan(link.getLink()), 0, link.getLinkText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(ss);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setLinkTextColor(ContextCompat.getColor(context, R.color.primary_cyan));
                binding.notificationLinkLayout.addView(tv);
            }
        } else {
            binding.notificationLinkLayout.setVisibility(View.GONE);
        }
    }
}
