package investments.landing;

// Implemented by the generated component to inject the landing fragment.
public interface LandingFragmentInjector {

    /**
     * Called at most once per instance, from HiltBaseFragment.injectIfNeeded.
     */
    void inject(InvestmentsLandingFragment fragment);
}
