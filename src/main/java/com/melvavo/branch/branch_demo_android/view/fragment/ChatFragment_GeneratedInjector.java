package com.melvavo.branch.branch_demo_android.view.fragment;

/**
 * Generated interface for Hilt component
 */
public interface ChatFragment_GeneratedInjector {
    /**
     * Hilt entry point that injects the fields of one ChatFragment.
     */
    void injectChatFragment(ChatFragment chatFragment);
}
