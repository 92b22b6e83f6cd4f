/*
 * Static setter that gives a TrackedAlbeVelFragment its NavigationHandler before the tracking
 * hooks use it.
 */
package co.dorrevia.core.ui.serialized_view;

import co.dorrevia.core.util.NavigationHandler;

public final class TrackerInjector {
	public static void injectTracker(
		TrackedAlbeVelFragment instance, NavigationHandler navigationHandler
	) {
		instance.tracker = navigationHandler;
	}
}
