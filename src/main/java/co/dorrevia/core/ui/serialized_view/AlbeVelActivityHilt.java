package co.dorrevia.core.ui.serialized_view;

/**
 * Declares no members; all behaviour comes from AlbeVelActivityHiltBase.
 */
public final class AlbeVelActivityHilt extends AlbeVelActivityHiltBase {

}
