package app.di;

import android.content.Context;

import app.account.AccountStore;
import app.bridge.JsonBridge;
import co.dorrevia.core.util.DeviceInfoProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider for JsonBridge. It forwards its arguments unchanged to createDeviceCache and
 * passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class DeviceCacheFactory {
  public static JsonBridge provideDeviceCache(AnalyticsModule instance,
      Context applicationContext, AccountStore sharedPreferences, DeviceInfoProvider deviceUtility,
      CoroutineScope applicationCoroutineScope) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDeviceCache(applicationContext, sharedPreferences, deviceUtility, applicationCoroutineScope));
  }
}
