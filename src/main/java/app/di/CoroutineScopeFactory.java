package app.di;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider that forwards to the module and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class CoroutineScopeFactory {
  public static CoroutineScope provideCoroutineScope(CoroutineScopeProvider instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createScope());
  }
}
