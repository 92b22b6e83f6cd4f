package app.base.hilt;

/**
 * HiltFragment.inject casts its generated component to this type, so the component must implement
 * it.
 */
public interface HiltInjectable {
    /** Injects Hilt dependencies into the given fragment instance. */
    void onInject(PinEntryFragment pinEntryFragment);
}
