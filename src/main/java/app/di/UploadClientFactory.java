package app.di;

import android.content.Context;

import app.account.AccountStore;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.util.CertificateFingerprint;
import co.dorrevia.core.util.DeviceInfoProvider;

/**
 * Static provider for UploadOkHttpClient. It forwards its arguments unchanged to buildUploadClient
 * and passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class UploadClientFactory {
  public static UploadOkHttpClient provideUploadClient(NetworkModule instance, Context context,
      AccountStore accountStore, DeviceInfoProvider deviceInfoProvider,
      CertificateFingerprint certificateFingerprint) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.buildUploadClient(context, accountStore, deviceInfoProvider, certificateFingerprint));
  }
}
