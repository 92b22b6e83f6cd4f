/*
 * Kotlin zero-argument function that returns the Firebase Remote Config singleton, for use as the
 * initializer of a lazy value; super(0) declares that arity.
 */
package co.dorrevia.core.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

final class RemoteConfigFactory extends kotlin.jvm.internal.Lambda<FirebaseRemoteConfig> implements kotlin.jvm.functions.Function0<FirebaseRemoteConfig> {
   public static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();

   RemoteConfigFactory() {
      super(0);
   }

   @Override
   public final FirebaseRemoteConfig invoke() {
      final FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
      return instance;
   }
}
