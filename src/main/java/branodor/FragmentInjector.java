/*
 * Injection entry point HiltBaseFragment casts its generated component to.
 */
package branodor;

public interface FragmentInjector {
  void inject(BaseBranoDorFragment baseBranoDorFragment);
}
