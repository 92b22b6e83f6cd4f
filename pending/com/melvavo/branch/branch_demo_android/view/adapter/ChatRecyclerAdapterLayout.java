package com.melvavo.branch.branch_demo_android.view.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.Message;
import com.melvavo.branch.branch_demo_android.util.DateFormatter;
import com.melvavo.branch.branch_demo_android.view.transform.AvatarTransform;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatRecyclerAdapterLayout extends RelativeLayout
{
   private ChatMessageItem chatItem;

   @BindView(R.id.chat_support_layout) LinearLayout supportLayout;
   @BindView(R.id.chat_support_name_text_view) TextView supportNameTextView;
   @BindView(R.id.chat_support_message_text_view) TextView supportMessageTextView;
   @BindView(R.id.chat_support_timestamp_text_view) TextView supportTimestampTextView;
   @BindView(R.id.chat_support_divider) View supportDivider;

   @BindView(R.id.chat_user_layout) LinearLayout userLayout;
   @BindView(R.id.chat_user_image_view) ImageView userImageView;
   @BindView(R.id.chat_user_message_text_view) TextView userMessageTextView;
   @BindView(R.id.chat_user_timestamp_text_view) TextView userTimestampTextView;
   @BindView(R.id.chat_user_divider) View userDivider;

   public ChatRecyclerAdapterLayout(Context context)
   {
      super(context);
      initView(context);
   }

   private void initView(Context context)
   {
      // Inflating with attachToRoot true adds the row under this layout and returns this layout
      // itself, so binding the returned view binds this object's fields.
      View view = LayoutInflater.from(context).inflate(R.layout.adapter_chat_recycler, this, true);
      ButterKnife.bind(view);
   }

   /**
    * Both halves exist in every row and only one is made visible, so the same view can be rebound
    * to a message from either side.
    */
   public void setChatItem(
      ChatMessageItem chatItem,
      String userId,
      String userAvatarUrl)
   {
      this.chatItem = chatItem;

      // Messages sent by someone other than the known user are shown as support messages
      if (userId != null && userId.equals(chatItem.getMessage().getSenderId()) == false)
      {
         bindSupportMessage(chatItem.getMessage(), chatItem.showDivider());
      }
      else
      {
         // Reached when userId is null or equals the sender id. For example, userId "u1" with
         // sender "u1" renders on the user side, and so does any message when userId is null.
         bindUserMessage(chatItem.getMessage(), chatItem.showDivider(), userAvatarUrl);
      }
   }

   private void bindUserMessage(Message message, boolean showDivider, String imageUrl)
   {
      // Both halves are set explicitly because the view may still show the support half from an
      // earlier bind.
      userLayout.setVisibility(VISIBLE);
      supportLayout.setVisibility(GONE);

      // A null URL falls back to the bundled support avatar drawable, and both paths apply the
      // same AvatarTransform.
      if (imageUrl != null)
      {
         Picasso.with(getContext()).load(imageUrl).transform(new AvatarTransform()).into(userImageView);
      }
      else
      {
         Picasso.with(getContext()).load(R.drawable.ic_support_avatar).transform(new AvatarTransform()).into(userImageView);
      }

      userDivider.setVisibility(showDivider ? VISIBLE : GONE);
      userMessageTextView.setText(message.getMessageBody());
      userTimestampTextView.setText(
         DateFormatter.format(getContext(), message.getCreatedAt()).toUpperCase());
   }

   private void bindSupportMessage(Message message, boolean showDivider)
   {
      userLayout.setVisibility(GONE);
      supportLayout.setVisibility(VISIBLE);
      supportDivider.setVisibility(showDivider ? VISIBLE : GONE);

      supportNameTextView.setText(message.getSenderName());
      // Only support bodies get link spans; user bodies are set as plain text.
      supportMessageTextView.setText(linkify(message.getMessageBody()));
      // LinkMovementMethod is needed for taps on the URLSpans to reach their onClick.
      supportMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());

      supportTimestampTextView.setText(
         DateFormatter.format(getContext(), message.getCreatedAt()).toUpperCase());
   }

   private SpannableString linkify(String text)
   {
      SpannableString spannableString;

      // Null or empty text yields an empty SpannableString, so setText never receives null.
      if (text != null && text.length() > 0)
      {
         spannableString = new SpannableString(text);

         Matcher webMatcher = Patterns.WEB_URL.matcher(text);
         Matcher branchMatcher = linkPattern.matcher(text);

         // Web URLs and branch links are scanned in two separate passes over the same text. If
         // both patterns match the same stretch, that stretch gets one span from each pass.
         addLinkSpans(webMatcher, text, spannableString);
         addLinkSpans(branchMatcher, text, spannableString);
      }
      else
      {
         spannableString = new SpannableString("");
      }

      return spannableString;
   }

   private void addLinkSpans(Matcher matcher, String text, SpannableString spannableString)
   {
      while (matcher.find())
      {
         int start = matcher.start();
         int end = matcher.end();

         // The span's URL is the exact matched substring. For example, in "see example.com now" a
         // web match from 4 to 15 gives a span with URL "example.com".
         LessCrappyURLSpan urlSpan = new LessCrappyURLSpan(text.substring(start, end));
         // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
         spannableString.setSpan(urlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
   }

   private static final Pattern linkPattern = Pattern.compile("branch:\\/\\/([a-zA-Z0-9\\-]+)");

   // Opens the link with a view intent, adding an http scheme when the link has none
   private class LessCrappyURLSpan extends URLSpan
   {
      public LessCrappyURLSpan(String url)
      {
         super(url);
      }

      @Override
      public void onClick(View widget)
      {
         String url = getURL();
         if (!url.contains("://") && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("branch://"))
         {
            url = "http://" + url;
         }
         Uri uri = Uri.parse(url);
         Context context = widget.getContext();
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         // Tags the view intent with this app's package name through EXTRA_APPLICATION_ID.
         intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
         try
         {
            context.startActivity(intent);
         }
         catch (ActivityNotFoundException e)
         {
            if (url.startsWith("branch://"))
            {
               Toast.makeText(ChatRecyclerAdapterLayout.this.getContext(), R.string.chat_branch_link_error, Toast.LENGTH_LONG).show();
            }
            
            Log.w("URLSpan", "Actvity was not found for intent, " + intent.toString());
         }
      }
   }
}
