/*
 * Returns the view model class name and throws if it is null.
 */
package alritra;

import dagger.internal.Preconditions;


public final class ViewModelKeyProvider {
  public static final String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ViewModelNames.getViewModelClassName());
  }
}
