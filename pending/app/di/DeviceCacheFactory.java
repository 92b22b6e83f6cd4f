package app.di;

import android.content.Context;

import app.account.AccountStore;
import app.bridge.JsonBridge;
import co.dorrevia.core.util.DeviceInfoProvider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static provider for JsonBridge. It forwards its arguments unchanged to createDeviceCache and
 * passes the result through rs.d_2.d.
 */
public final class DeviceCacheFactory implements rt.a_2 {
  public static JsonBridge provideDeviceCache(AnalyticsModule instance,
      Context applicationContext, AccountStore sharedPreferences, DeviceInfoProvider deviceUtility,
      CoroutineScope applicationCoroutineScope) {
    return rs.d_2.d(instance.createDeviceCache(applicationContext, sharedPreferences, deviceUtility, applicationCoroutineScope));
  }
}
