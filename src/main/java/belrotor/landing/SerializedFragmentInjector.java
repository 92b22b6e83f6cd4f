package belrotor.landing;

/**
 * Injects the members of InjectableAlbeVelFragment, called once from HiltBaseFragment.
 */
public interface SerializedFragmentInjector {
    void injectSerializedFragment(InjectableAlbeVelFragment fragment);
}
