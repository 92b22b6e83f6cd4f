/*
 * Lazily creates one process-wide holder that owns four constraint trackers: battery-not-low,
 * storage-not-low, a NetworkTracker and a network-state tracker. getInstance builds them together
 * on the first call, and later calls return the same objects. The getters hand out the shared
 * instances, so every caller observes the same trackers.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import static androidx.work.impl.constraints.trackers.NetworkStateTrackerKt.NetworkStateTracker;

public class Trackers {
  private static Trackers instance;
  private BatteryNotLowTracker batteryNotLowTracker;
  private NetworkTracker networkTracker;
  private StorageNotLowTracker storageNotLowTracker;
  private ConstraintTracker<NetworkState> networkStateTracker;

  private Trackers(Context context, TaskExecutor taskExecutor) {
    // Only the application context is kept, so the long-lived singleton never holds the caller's
    // own context.
    context = context.getApplicationContext();
    batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
    networkTracker = new NetworkTracker(context, taskExecutor);
    storageNotLowTracker = new StorageNotLowTracker(context, taskExecutor);
    networkStateTracker = NetworkStateTracker(context, taskExecutor);
  }

  /**
   * Synchronized so concurrent first calls build only one instance; arguments passed after the
   * first call are ignored.
   */
  public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
    if (instance == null) {
      instance = new Trackers(context, taskExecutor);
    }
    return instance;
  }

  public BatteryNotLowTracker getBatteryNotLowTracker() {
    return batteryNotLowTracker;
  }

  public NetworkTracker getNetworkTracker() {
    return networkTracker;
  }

  public StorageNotLowTracker getStorageNotLowTracker() {
    return storageNotLowTracker;
  }

  public ConstraintTracker<NetworkState> getNetworkStateTracker() {
    return networkStateTracker;
  }
}
