package investments.landing;

// Implemented by the generated component to inject a landing page fragment.
public interface LandingPageFragmentInjector {

    /**
     * Called at most once per instance, from HiltFragment.injectIfNeeded.
     */
    void inject(LandingPageFragment fragment);
}
