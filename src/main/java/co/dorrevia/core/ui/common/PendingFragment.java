/*
 * Value object describing a fragment to show later: its class, optional argument bundle and
 * whether to use the back stack. The shorter constructors default to null arguments and no back
 * stack. equals and hashCode cover all three fields.
 */
package co.dorrevia.core.ui.common;

import android.os.Bundle;

import java.util.Objects;

public final class PendingFragment {
    private final Class<? extends Object> fragmentClass;
    private final Bundle arguments;
    private final boolean useBackstack;

    public PendingFragment(Class<? extends Object> fragmentClass, Bundle arguments, boolean useBackstack) {
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
        this.useBackstack = useBackstack;
    }

    public final Bundle getArguments() {
        return this.arguments;
    }

    public final Class<? extends Object> getFragmentClass() {
        return this.fragmentClass;
    }

    /**
     * Defaults useBackstack to false.
     */
    public PendingFragment(Class<? extends Object> fragmentClass, Bundle arguments) {
        this(fragmentClass, arguments, false);
    }

    /**
     * Defaults to no arguments and no back stack.
     */
    public PendingFragment(Class<? extends Object> fragmentClass) {
        this(fragmentClass, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingFragment)) {
            return false;
        }
        PendingFragment pendingFragment = (PendingFragment) other;
        if (!Objects.equals(this.fragmentClass, pendingFragment.fragmentClass)) {
            return false;
        }
        // Compared with Objects.equals, so two null bundles match.
        if (!Objects.equals(this.arguments, pendingFragment.arguments)) {
            return false;
        }
        return this.useBackstack == pendingFragment.useBackstack;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (classHash * 31 + bundleHash) * 31 + flag, with null arguments
        // counting as 0 and useBackstack adding 1. For example, class hash 10, no arguments and
        // back stack on give (310 + 0) * 31 + 1 = 9611.
        int hashCode = this.fragmentClass.hashCode() * 31;
        Bundle bundle = this.arguments;
        int hash = (hashCode + (bundle == null ? 0 : bundle.hashCode())) * 31;
        int backstackHash = this.useBackstack ? 1 : 0;
        return hash + backstackHash;
    }

    @Override
    public String toString() {
        return "PendingFragment(fragmentClass=" + this.fragmentClass + ", arguments=" + this.arguments + ", useBackstack=" + this.useBackstack + ")";
    }
}
