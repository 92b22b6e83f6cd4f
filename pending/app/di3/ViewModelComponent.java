package app.di3;

/**
 * This holds no injectors and only exposes the view-model factories entry point.
 */
public abstract class ViewModelComponent implements
        hiltcomponents.ViewModelComponentBase,
        hiltviewmodel.ViewModelFactory.FactoriesEntryPoint,
        hiltinternal.GeneratedComponentMarker {

}
