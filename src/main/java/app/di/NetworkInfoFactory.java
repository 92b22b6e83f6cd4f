package app.di;

import android.content.Context;

import app.account.AccountStore;
import co.dorrevia.core.util.FormItem;
import co.dorrevia.core.util.LogDigester;
import logging.ExceptionLogger;

/**
 * Static provider for FormItem. It forwards all four arguments in order to createNetworkInfo and
 * passes the result through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class NetworkInfoFactory {
  public static FormItem provideNetworkInfo(DeviceModule instance, Context applicationContext,
      AccountStore sharedPreferences, LogDigester responseParser, ExceptionLogger branchLogger) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createNetworkInfo(applicationContext, sharedPreferences, responseParser, branchLogger));
  }
}
