/*
 * Contract that BaseOverlayService.inject casts its component to, in order to fill a
 * SimToolkitOverlayService.
 */
package co.dorrevia.core.ui.sim_toolkit_overlay;

public interface OverlayServiceInjector {
    void injectService(SimToolkitOverlayService overlayService);
}
