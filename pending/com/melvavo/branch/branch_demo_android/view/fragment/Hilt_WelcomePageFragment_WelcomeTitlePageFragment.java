package com.melvavo.branch.branch_demo_android.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import j.a.b.b.b.a;
import j.a.b.b.c.f_2;
import j.a.c.b;
import j.a.c.c;
import j.a.c.d;

/**
 * Injects WelcomePageFragment.WelcomeTitlePageFragment's members on first attach, using a
 * component from one lazily created f_2.
 */
abstract class Hilt_WelcomePageFragment_WelcomeTitlePageFragment extends WelcomePageFragment implements b<Object> {
    private volatile f_2 componentManager;
    private ContextWrapper baseContext;
    private final Object componentManagerLock = new Object();

    /**
     * baseContext is set before inject(), so repeat attaches never inject twice and a throwing
     * inject() is not retried.
     */
    private void injectIfNecessary() {
        if (baseContext == null) {
            baseContext = f_2.a(super.getContext(), this);
            inject();
        }
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = a.a(this);
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The volatile field plus the inner check prevent two managers under concurrent first calls.
     */
    protected final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Both casts fail at runtime unless the component implements the injector and this is a
     * WelcomeTitlePageFragment.
     */
    protected void inject() {
        WelcomePageFragment_WelcomeTitlePageFragment_GeneratedInjector fragmentComponent = (WelcomePageFragment_WelcomeTitlePageFragment_GeneratedInjector) o();
        d.a(this);
        fragmentComponent.inject((WelcomePageFragment.WelcomeTitlePageFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // Passes only on first attach, or when the captured wrapper maps back to this same
        // activity.
        c.b(contextWrapper == null || f_2.a(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater d(Bundle savedInstanceState) {
        return LayoutInflater.from(f_2.a(super.d(savedInstanceState), this));
    }

    @Override
    public final Object o() {
        return componentManager().o();
    }
}
