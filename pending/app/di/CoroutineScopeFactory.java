package app.di;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider that forwards to the module and passes the result through rs.d_2.d.
 */
public final class CoroutineScopeFactory implements rt.a_2 {
  public static CoroutineScope provideCoroutineScope(CoroutineScopeProvider instance) {
    return rs.d_2.d(instance.createScope());
  }
}
