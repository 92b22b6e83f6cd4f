package di.fragment;

import co.dorrevia.core.util.Permissions;
import co.dorrevia.core.util.SyncController;

import com.google.gson.Gson;

/**
 * Plain field assignments; the target fields must be visible from this package, and nothing here
 * checks for null.
 */
public final class FragmentFieldInjector {
   public static void injectPermissionsUtility(PermissionsFragment fragment, Permissions permissions) {
      fragment.permissions = permissions;
   }

   public static void injectGson(PermissionsFragment fragment, Gson gson) {
      fragment.gson = gson;
   }

   public static void injectDataSyncManager(PermissionsFragment fragment, SyncController syncController) {
      fragment.syncController = syncController;
   }
}
