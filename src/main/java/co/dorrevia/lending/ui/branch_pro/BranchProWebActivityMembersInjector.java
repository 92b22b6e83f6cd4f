/*
 * Static setters writing the dialog launcher and Gson into BranchProWebActivity; the launcher goes
 * into the field named bottomSheetUtility.
 */
package co.dorrevia.lending.ui.branch_pro;

import app.dialog2.DialogLauncher;

import com.google.gson.Gson;

public final class BranchProWebActivityMembersInjector {

  public static void injectWebDependency(BranchProWebActivity instance,
      DialogLauncher bottomSheetUtility) {
    instance.bottomSheetUtility = bottomSheetUtility;
  }

  public static void injectGson(BranchProWebActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
