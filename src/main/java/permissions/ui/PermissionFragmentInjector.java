package permissions.ui;

/**
 * Implemented by the fragment component; fills the injected fields of PermissionFragment.
 */
public interface PermissionFragmentInjector {
    void injectPermissionFragment(PermissionFragment fragment);
}
