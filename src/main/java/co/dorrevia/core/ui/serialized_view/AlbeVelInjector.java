package co.dorrevia.core.ui.serialized_view;

/**
 * Injection entry point for DataInitializedAlbeVelFragment, called from
 * AlbeVelFragmentBase.
 */
public interface AlbeVelInjector   {
  void inject(DataInitializedAlbeVelFragment fragment);
}
