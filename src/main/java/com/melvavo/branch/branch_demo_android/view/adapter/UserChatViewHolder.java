/*
 * Fills a reused chat row for the user's own message: the avatar, a divider shown for continued
 * items, the message body as plain text, and the formatted creation time. The constructor looks up
 * its views once by id. bind passes the item to the base setItem before writing them, and the
 * attachments holder builds on this by calling bind first.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.dorrevia.core.util.CurrencyFormatter;

import com.melvavo.branch.branch_demo_android.R;
import com.bumptech.glide.request.RequestOptions;

public class UserChatViewHolder extends BaseChatViewHolder {
    // Set by UserChatViewHolder_ViewBinding (ButterKnife); this class finds its own views with findViewById.
    ImageView userImageView;
    TextView userMessageTextView;
    TextView userTimestampTextView;
    View userDivider;

    private final ImageView avatarView;
    private final TextView messageText;
    private final TextView timestampText;
    private final View divider;

    /**
     * The inflated view must contain these ids. A missing id leaves the matching field null and
     * fails later in bind.
     */
    public UserChatViewHolder(View view){
        super(view);

        avatarView = (ImageView) view.findViewById(R.id.chat_user_image_view);
        messageText = (TextView) view.findViewById(R.id.chat_user_message_text_view);
        timestampText = (TextView) view.findViewById(R.id.chat_user_timestamp_text_view);
        divider = view.findViewById(R.id.chat_user_divider);
    }

    public void bind(ChatRecyclerAdapterItem item, String userImageUrl) {
        // The base class receives the item first. The imageLoader and context used below are
        // inherited fields.
        setItem(item);

        // The else branch matters for recycling: without it, a reused row would keep the previous
        // avatar when the URL is null.
        if (userImageUrl != null) {
            imageLoader.load(userImageUrl).apply(RequestOptions.circleCropTransform()).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.ic_gray_avatar);
        }
        divider.setVisibility(item.isContinued() ? View.VISIBLE : View.GONE);

        // The body is set as plain text, without buildLinkedText or a movement method, so links in
        // it are not made tappable here.
        messageText.setText(item.getMessage().getMessageBody());
        timestampText.setText(
                CurrencyFormatter.formatDateAndTime(context, item.getMessage().getCreatedAt())
        );
    }
}
