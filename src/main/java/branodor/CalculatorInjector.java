/*
 * Injection entry point that HiltBaseDialog casts its component to.
 */
package branodor;

public interface CalculatorInjector {
  void inject(BranoDorFragment branoDorFragment);
}
