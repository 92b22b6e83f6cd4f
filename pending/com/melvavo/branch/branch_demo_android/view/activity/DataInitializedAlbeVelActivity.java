/*
 * Opens the AlbeVel flow with its step and data already supplied, by packing them into intent
 * extras that become the arguments of a SerializedDataFragment. createIntent and
 * createIntentWithSource build those extras with SerializedDataFragment's helpers; the second also
 * carries a source intent and sets a launch flag. createFragment passes the intent's extras to the
 * new fragment unchanged.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;

import com.melvavo.branch.branch_demo_android.api.model.AlbeVelData;
import com.melvavo.branch.branch_demo_android.view.fragment.SerializedDataFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.AlbeVelFragment;

import com.google.gson.Gson;

import java.util.List;

public class DataInitializedAlbeVelActivity
  extends AlbeVelActivity
{
  private SerializedDataFragment dataFragment;

  public static Intent createIntent(Context packageContext, Gson jsonSerializer, int currentStep, List<AlbeVelData> viewData) {
    Intent intent = new Intent(packageContext, DataInitializedAlbeVelActivity.class);
    intent.putExtras(SerializedDataFragment.createArguments(jsonSerializer, currentStep, viewData));
    return intent;
  }

  @Override
  protected AlbeVelFragment createFragment() {
    this.dataFragment = new SerializedDataFragment();
    // The arguments are the whole extras bundle, so anything else put on the intent also reaches
    // the fragment.
    this.dataFragment.setArguments(getIntent().getExtras());
    return this.dataFragment;
  }

  public static Intent createIntentWithSource(Context packageContext, Gson jsonSerializer, int currentStep, List<AlbeVelData> viewData, Intent data) {
    Intent intent = new Intent(packageContext, DataInitializedAlbeVelActivity.class);
    intent.putExtras(SerializedDataFragment.createArgumentsWithSource(jsonSerializer, currentStep, viewData, data));
    // setFlags replaces any flags already on the intent rather than adding to them.
    intent.setFlags(1073741824);
    return intent;
  }
}
