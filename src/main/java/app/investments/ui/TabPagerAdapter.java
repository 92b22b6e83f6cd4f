package app.investments.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import co.dorrevia.core.data.model.ButtonAction;

/**
 * Two tabs. Tab actions and screen names go to the host fragment.
 */
public final class TabPagerAdapter extends FragmentStateAdapter implements ActiveInvestmentsFragment.TabActionListener, MaturedInvestmentsFragment.MaturedInvestmentsListener {
	private TabHost listener;
	public TabPagerAdapter(@NonNull Fragment fragment) {
		super(fragment);
		// The host fragment must implement TabHost, or this cast throws.
		this.listener = (TabHost) fragment;
		// Tabs restored from saved state are not passed through createFragment.
		for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
			if (child instanceof ActiveInvestmentsFragment) {
				((ActiveInvestmentsFragment) child).setListener(this);
			} else if (child instanceof MaturedInvestmentsFragment) {
				((MaturedInvestmentsFragment) child).setListener(this);
			}
		}
	}

	@Override
	public Fragment createFragment(int position) {
		// Positions must match getItemCount. Any other position throws.
		if (position == 0) {
			ActiveInvestmentsFragment activeInvestmentsFragment = new ActiveInvestmentsFragment();
			activeInvestmentsFragment.setListener(this);
			return activeInvestmentsFragment;
		} else if (position == 1) {
			MaturedInvestmentsFragment maturedInvestmentsFragment = new MaturedInvestmentsFragment();
			maturedInvestmentsFragment.setListener(this);
			return maturedInvestmentsFragment;
		}
		throw new IllegalStateException("Unknown Fragment");
	}

	@Override
		public void onActionSelected(@NonNull ButtonAction action) {
			listener.onAction(action);
	}

	@Override
	public int getItemCount() {
		// Must equal the number of branches in createFragment.
		return 2;
	}

	public interface TabHost {
		String screenName();

		void onAction(@NonNull ButtonAction action);
	}

	@Override
	public String screenName() {
		return listener.screenName();
	}

}
