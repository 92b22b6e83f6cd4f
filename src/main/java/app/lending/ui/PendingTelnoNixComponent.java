package app.lending.ui;

/**
 * HiltBaseScreenFragment.inject casts to this type to fill PendingTelnoNixFragment's fields.
 */
public interface PendingTelnoNixComponent {
    void inject(PendingTelnoNixFragment fragment);
}
