package hilt.base;

/**
 * Implemented by the fragment component; fills the injected fields of MaxDebitCardsExceededFragment.
 */
public interface MaxDebitCardsExceededFragmentInjector {
    void injectMaxDebitCardsExceededFragment(MaxDebitCardsExceededFragment fragment);
}
