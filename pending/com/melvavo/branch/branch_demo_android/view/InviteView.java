/*
 * An invite panel built on LayoutWithTopShadow. The parent's setup calls inflateContent, which
 * inflates the invite layout into the shadowed container and wraps it in an InviteViewHolder. The
 * overridden initLayout then binds the holder's views. Callers reach the button, card, review link
 * and FAQ link through getViewHolder.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class InviteView extends LayoutWithTopShadow {
  private InviteViewHolder viewHolder;

  public InviteView(Context context) {
    super(context);
  }

  public InviteView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void inflateContent(ViewGroup container) {
    View inflatedContent = LayoutInflater.from(getContext()).inflate(
        R.layout.view_invite, container);
    viewHolder = new InviteViewHolder(inflatedContent);
  }

  @Override
  protected void initLayout(Context context, AttributeSet attrs) {
    // super.initLayout must run first because it calls inflateContent, which creates viewHolder;
    // binding before it would meet a null holder.
    super.initLayout(context, attrs);
    ButterKnife.bind(viewHolder, viewHolder.rootView);
  }

  public InviteViewHolder getViewHolder() {
    return viewHolder;
  }

  public class InviteViewHolder {
    Button button;
    CardItemView cardItemView;
    BranchLinkText reviewTextView;
    BranchLinkText faqButton;
    View rootView;

    public InviteViewHolder(View rootView) {
      this.rootView = rootView;
    }

    public Button getButton() {
      return button;
    }

    public CardItemView getCardItemView() {
      return cardItemView;
    }

    public View getFaqButton() {
      return faqButton;
    }

    public BranchLinkText getReviewTextView() {
      return reviewTextView;
    }

    public void setFaqText(String value) {
      faqButton.setText(value);
    }
  }
}
