package co.dorrevia.core.ui.serialized_view;

/**
 * Injection entry point for AlbeVelActivityHilt only.
 */
public interface AlbeVelActivityComponent {

	void inject(AlbeVelActivityHilt activity);
}
