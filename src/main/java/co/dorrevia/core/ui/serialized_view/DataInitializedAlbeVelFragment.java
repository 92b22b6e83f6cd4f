package co.dorrevia.core.ui.serialized_view;

/**
 * Declares no members; behaviour comes from AlbeVelFragmentBase.
 */
public final class DataInitializedAlbeVelFragment extends AlbeVelFragmentBase {

}
