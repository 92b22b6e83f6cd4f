/*
 * Static member injectors that assign Gson, PermissionHelper and SyncController straight into
 * fields of a PermissionsFragment, one field each, with no null check.
 */
package di.fragment;

import co.dorrevia.core.util.PermissionHelper;
import co.dorrevia.core.util.SyncController;

import com.google.gson.Gson;

public final class FragmentFieldInjector {
   public static void injectPermissionsUtility(PermissionsFragment fragment, PermissionHelper permissions) {
      fragment.permissionsUtility = permissions;
   }

   public static void injectGson(PermissionsFragment fragment, Gson gson) {
      fragment.gson = gson;
   }

   public static void injectDataSyncManager(PermissionsFragment fragment, SyncController syncController) {
      fragment.dataSyncManager = syncController;
   }
}
