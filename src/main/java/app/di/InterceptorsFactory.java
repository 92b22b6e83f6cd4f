package app.di;

import android.content.Context;

import app.account.AccountStore;
import co.dorrevia.core.util.CertificateFingerprint;
import co.dorrevia.core.util.DeviceInfoProvider;

/**
 * Static provider for the interceptor array. The array order is preserved and passed through
 * dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class InterceptorsFactory {
  public static okhttp3.Interceptor[] provideInterceptors(NetworkModule instance, Context context,
      AccountStore accountStore, DeviceInfoProvider deviceInfoProvider,
      CertificateFingerprint certificateFingerprint) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.buildInterceptors(context, accountStore, deviceInfoProvider, certificateFingerprint));
  }
}
