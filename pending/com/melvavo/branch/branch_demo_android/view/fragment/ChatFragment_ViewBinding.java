/*
 * Looks up four required views by id inside the given source view and writes them into the
 * fragment's fields. The constructor must run before unbind, and unbind releases those fields once
 * for each binding.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dorrevia.core.ui.BannerView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.ChatView;

/**
 * Binds the chat screen's banner, scroll view, chat view and progress bar. unbind nulls all four
 * so the fragment keeps no view references.
 */
public class ChatFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null then marks this binding as cleared.
     */
    private ChatFragment target;

    /**
     * Views are bound in order, so if a later lookup fails and throws, the fields already assigned
     * stay set.
     */
    public ChatFragment_ViewBinding(ChatFragment target, View source) {
        this.target = target;

        target.bannerView = Utils.findRequiredViewAsType(source, R.id.chat_banner_view,
                "field 'bannerView'", BannerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.chat_scroll_view,
                "field 'scrollView'", ScrollView.class);
        target.chatView = Utils.findRequiredViewAsType(source, R.id.chat_view,
                "field 'chatView'", ChatView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.chat_progress_bar,
                "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ChatFragment target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call fails the check above.
        this.target = null;

        target.bannerView = null;
        target.scrollView = null;
        target.chatView = null;
        target.progressBar = null;
    }
}
