package co.dorrevia.core.ui.serialized_view;

import co.dorrevia.core.data.model.ButtonAction;

import java.util.Map;

/**
 * Responds to {@link ButtonAction}s.
 */
public interface ActionHandler {

  /**
   * Separate from AlbeVelHost#getRequestParams, which is what dispatchAction passes to
   * performAction.
   */
  Map<String, String> getActionParams();

  /**
   * Handles the given action.
   *
   * @param action the action to perform
   * @param params request parameters
   */
  void performAction(ButtonAction action, Map<String, String> params);
}
