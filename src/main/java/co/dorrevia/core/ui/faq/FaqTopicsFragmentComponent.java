/*
 * Component contract that injects dependencies into a FaqTopicsFragment instance.
 */
package co.dorrevia.core.ui.faq;

public interface FaqTopicsFragmentComponent {
  void inject(FaqTopicsFragment fragment);
}
