package app.di3;

/**
 * Services cast the component to these injectors, so each must be listed.
 */
public abstract class ServiceComponent implements co.dorrevia.core.data.service.DataServiceInjector,
        co.dorrevia.core.data.service.DataServiceEntryPoint,
        co.dorrevia.core.ui.sim_toolkit_overlay.SimToolkitOverlayServiceInjector,
        hiltcomponents.ServiceComponentBase,
        hiltinternal.GeneratedComponentMarker {}
