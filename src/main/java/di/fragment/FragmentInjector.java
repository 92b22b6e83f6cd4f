/*
 * HiltFragment.inject casts its generated component to this interface and calls injectFragment on
 * it.
 */
package di.fragment;

public interface FragmentInjector {
   void injectFragment(PermissionsFragment fragment);

}
