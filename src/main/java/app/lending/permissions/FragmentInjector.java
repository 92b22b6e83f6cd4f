package app.lending.permissions;

/**
 * The interface for entry point of the fragment.
 * Responsible for injection within this fragment into it's dependancies.
 */
public interface FragmentInjector {

    /**
     * HiltFragment casts its generated component to this interface and calls it during the first
     * attach.
     */
    void injectFragment(LendingPermissionsFragment lendingPermissionsFragment);
}
