/*
 * Reads the current SIM state from TelephonyManager on each broadcast and logs it. Only when the
 * SIM is ready does it inject dependencies and tell the SIM state manager.
 */
package com.melvavo.branch.branch_demo_android.receiver;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.melvavo.branch.branch_demo_android.util.Logger;

public class SimStateReceiver extends BaseReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    int state = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
    Logger.log(getClass(), "sim state changed to " + state);

    if (state == TelephonyManager.SIM_STATE_READY) {
      // Injection runs only on the ready path, so other states leave the receiver's injected
      // fields unset.
      getComponent(context).inject(this);
      getComponent(context).simStateManager().onSimReady();
    }
  }
}
