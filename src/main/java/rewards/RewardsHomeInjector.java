/*
 * Injection contract that the fragment's generated component is cast to before injecting.
 */
package rewards;

public interface RewardsHomeInjector {

    void inject(RewardsHomeFragment fragment);
}
