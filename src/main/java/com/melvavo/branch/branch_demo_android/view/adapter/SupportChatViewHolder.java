/*
 * Fills a reused chat row with a message from support: the sender's name, a body passed through
 * the inherited buildLinkedText with tappable spans, the formatted creation time, and a divider
 * shown only for continued items. Below the body it builds one tappable text view per message
 * link. The link container is emptied on every bind so that a recycled holder shows only the
 * current message's links.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding2.ChatSupportMessageBinding;

import co.dorrevia.core.data.model.Link;
import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.R;
import android.widget.LinearLayout;

public class SupportChatViewHolder extends BaseChatViewHolder {
    // Set by SupportChatViewHolder_ViewBinding (ButterKnife); this class reads its views through its view binding.
    TextView supportNameTextView;
    TextView supportMessageTextView;
    LinearLayout supportLinkLayout;
    TextView supportTimestampTextView;
    View supportDivider;

    private final ChatSupportMessageBinding binding;

    public SupportChatViewHolder(ChatSupportMessageBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    void setItem(ChatRecyclerAdapterItem item) {
        // The base setItem runs before any view is written. The context used later is inherited.
        super.setItem(item);

        // Continued items show the divider. Both states are set, so a recycled row does not keep
        // the previous item's visibility.
        binding.chatSupportDivider.setVisibility(item.isContinued() ? View.VISIBLE : View.GONE);
        binding.chatSupportNameTextView.setText(item.getMessage().getSenderName());
        binding.chatSupportMessageTextView.setText(buildLinkedText(item.getMessage().getMessageBody()));
        // Without this movement method, spans produced by buildLinkedText would not respond to
        // taps.
        binding.chatSupportMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.chatSupportTimestampTextView.setText(
                CurrencyFormatter.formatDateAndTime(context, item.getMessage().getCreatedAt())
        );

        // Clearing first keeps links from an earlier item from piling up when the holder is
        // reused.
        binding.chatSupportLinkLayout.removeAllViews();
        // A null link list and an empty link list both hide the container.
        if (item.getMessage().getLinks() != null && item.getMessage().getLinks().size() > 0) {
            binding.chatSupportLinkLayout.setVisibility(View.VISIBLE);
            for (Link link : item.getMessage().getLinks()) {
                TextView tv = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.view_message_link, null);
                SpannableString ss = new SpannableString(link.getLinkText());
                // The span covers the whole link label, from 0 to its length.
                ss.setSpan(new LessCrappyURLSpan(link.getLink()), 0, link.getLinkText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(ss);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setLinkTextColor(ContextCompat.getColor(context, R.color.primary_cyan));
                binding.chatSupportLinkLayout.addView(tv);
            }
        } else {
            binding.chatSupportLinkLayout.setVisibility(View.GONE);
        }
    }
}
