/*
 * Implements the no-account-chosen hooks through the injected NavigationHandler: onTrackingStart
 * finishes the flow, and onTrackingStop opens settings.
 */
package co.dorrevia.core.ui.serialized_view;

import co.dorrevia.core.util.NavigationHandler;

public abstract class TrackedAlbeVelFragment extends AlbeVelFragment {

	NavigationHandler tracker;

	protected NavigationHandler getTracker() {
		return this.tracker;
	}

	@Override
	protected void onTrackingStart() {
		this.tracker.finishFlow(this.getActivity());
	}

	@Override
	protected void onTrackingStop() {
		this.tracker.openSettings(this.getActivity());
	}
}
