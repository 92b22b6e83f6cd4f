package co.dorrevia.core.ui.serialized_view;

/**
 * Injection entry point for DataInitializedAlbeVelActivity.
 */
public interface DataInitializedViewComponent {
	void inject(DataInitializedAlbeVelActivity activity);
}
