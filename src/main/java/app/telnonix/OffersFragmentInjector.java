package app.telnonix;

/**
 * HiltFragment casts its component to this type to fill TelnoNixFragment's fields once.
 */
public interface OffersFragmentInjector {
  void injectFields(TelnoNixFragment telnoNixFragment);
}
