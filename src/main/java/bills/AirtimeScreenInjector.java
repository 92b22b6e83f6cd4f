/*
 * injectOnce in AirtimeBaseFragment casts the Hilt component to this type to inject an
 * AirtimeScreenFragment.
 */
package bills;

public interface AirtimeScreenInjector {
	void injectAirtimeScreen(AirtimeScreenFragment webScreenFragment);
}
