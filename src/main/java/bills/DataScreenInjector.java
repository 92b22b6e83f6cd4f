/*
 * injectOnce in DataBaseFragment casts the Hilt component to this type to inject a
 * DataScreenFragment.
 */
package bills;

public interface DataScreenInjector {
	void injectDataScreen(DataScreenFragment webScreenFragment);
}
