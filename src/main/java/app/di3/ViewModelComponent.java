/*
 * ViewModel-scoped Hilt component contract that also exposes the entry point HiltViewModelFactory
 * uses to obtain ViewModel factories.
 */
package app.di3;

public abstract class ViewModelComponent implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
