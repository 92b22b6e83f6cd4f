/*
 * Service-scoped Hilt component contract combining the image processing, log upload and overlay
 * service injectors with Hilt's ServiceComponent marker.
 */
package app.di3;

public abstract class ServiceComponent implements
        co.dorrevia.core.data.service.ImageProcessingServiceInjector,
        co.dorrevia.core.data.service.LogUploadServiceInjector,
        co.dorrevia.core.ui.sim_toolkit_overlay.OverlayServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {}
