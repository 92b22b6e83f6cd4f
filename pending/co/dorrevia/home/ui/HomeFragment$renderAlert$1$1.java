/*
 * Captures a fragment and an alert, and invoking this no-argument function hands both to
 * HomeFragment.access$showAlert.
 */
package co.dorrevia.home.ui;

import alert.AlertUiModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Alert tap callback; it reaches the private showAlert through HomeFragment's static accessor.
 */
final class HomeFragment$renderAlert$1$1 extends Lambda implements Function0 {
    final HomeFragment fragment;
    final AlertUiModel alert;

    HomeFragment$renderAlert$1$1(HomeFragment fragment, AlertUiModel alert) {
        // Lambda is given arity 0 to match Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.alert = alert;
    }

    public final void onClick() {
        HomeFragment.access$showAlert(fragment, alert);
    }

    @Override
    public Object invoke() {
        onClick();
        // invoke must return an Object, so Unit.INSTANCE is returned as the no-value result.
        return Unit.INSTANCE;
    }
}
