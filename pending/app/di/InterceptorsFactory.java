package app.di;

import android.content.Context;

import app.account.AccountStore;
import co.dorrevia.core.util.CertificateFingerprint;
import co.dorrevia.core.util.DeviceInfoProvider;

/**
 * Static provider for the interceptor array. The array order is preserved and passed through
 * rs.d_2.d.
 */
public final class InterceptorsFactory implements rt.a_2 {
  public static jv.w_2[] provideInterceptors(NetworkModule instance, Context context,
      AccountStore accountStore, DeviceInfoProvider deviceInfoProvider,
      CertificateFingerprint certificateFingerprint) {
    return rs.d_2.d(instance.buildInterceptors(context, accountStore, deviceInfoProvider, certificateFingerprint));
  }
}
