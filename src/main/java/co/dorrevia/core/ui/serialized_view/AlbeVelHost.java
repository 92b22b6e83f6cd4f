package co.dorrevia.core.ui.serialized_view;

import androidx.fragment.app.FragmentActivity;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.remote.event.EventTrackable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

/**
 * A view host that routes ButtonActions to an ActionHandler. AlbeVelHostDefaults holds
 * default bodies for these methods.
 */
public interface AlbeVelHost extends EventTrackable {
  FragmentActivity requireActivity();

  /**
   * A provider of parameters to pass to {@link ActionHandler#performAction(ButtonAction, Map)}.
   */
  default Map<String, String> getRequestParams() { return AlbeVelHostDefaults.createRequestParams(this); }

  /**
   * The ActionHandler to use when actions are triggered from this host.
   */
  default ActionHandler getActionHandler() { return AlbeVelHostDefaults.asActionHandler(this); }

  default void performAction(ButtonAction action) { AlbeVelHostDefaults.dispatchAction(this, action); }

  /**
   * Defaults for {@link AlbeVelHost}.
   */
  final class AlbeVelHostDefaults {
    /**
     * Creates an empty default request parameters map.
     */
    public static Map<String, String> createRequestParams(AlbeVelHost host) {
      Intrinsics.checkNotNullParameter(host, "this");
      // A new mutable map on each call, so a caller's entries never reach other calls.
      return new HashMap<>();
    }

    /**
     * Performs a {@link ButtonAction} with the host's {@link ActionHandler}, passing the
     * request parameters from {@link AlbeVelHost#getRequestParams()}; a null action is
     * ignored.
     */
    public static void dispatchAction(AlbeVelHost host, ButtonAction action) {
      Intrinsics.checkNotNullParameter(host, "this");
      if (action != null) {
        host.getActionHandler().performAction(action, host.getRequestParams());
      }

    }

    /**
     * Provides the {@link ActionHandler} of this host.
     *
     * <p>The default uses {@link AlbeVelHost#requireActivity()} and assumes that the
     * activity also implements {@link ActionHandler}.
     */
    public static ActionHandler asActionHandler(AlbeVelHost host) {
      Intrinsics.checkNotNullParameter(host, "this");
      // Throws ClassCastException if the activity does not implement ActionHandler.
      return (ActionHandler) host.requireActivity();
    }
  }
}
