/*
 * Turns an inflated root view into a FragmentWelcomeIntroBinding; WelcomeIntroFragment hands the
 * single INSTANCE to its view-binding delegate as the bind function.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.binding2.FragmentWelcomeIntroBinding;

final class WelcomeIntroFragment$binding$2 extends Lambda<FragmentWelcomeIntroBinding> implements Function1<View, FragmentWelcomeIntroBinding> {
    public static final WelcomeIntroFragment$binding$2 INSTANCE = new WelcomeIntroFragment$binding$2();

    WelcomeIntroFragment$binding$2() {
        // Arity 1, matching the single View parameter of Function1.
        super(1);
    }

    @Override
    public final FragmentWelcomeIntroBinding invoke(View view) {
        // Throws if the view is null, so bind never receives null.
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentWelcomeIntroBinding.bind(view);
    }
}
