package app.ui;

/**
 * Injector for {@link PersonalInfoFragment}.
 */
public interface PersonalInfoInjector {
    /**
     * Called once per fragment from HiltBaseFragment.injectOnce.
     */
    void injectPersonalInfo(PersonalInfoFragment target);
}
