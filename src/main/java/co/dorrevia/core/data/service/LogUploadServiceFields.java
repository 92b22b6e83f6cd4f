/*
 * Eight static setters, each assigning one injected object directly to the matching field of a
 * LogUploadService: navigation helper, BranchApi, LogDigester, FormItem, DeviceInfoProvider, Gson,
 * UploadOkHttpClient and AccountStore. Each setter only assigns, with no checks, so a null
 * argument is stored as null. The setters are independent of one another and may be called in any
 * order on one instance.
 */
package co.dorrevia.core.data.service;

import app.account.AccountStore;

import co.dorrevia.core.data.remote.BranchApi;
import co.dorrevia.core.data.remote.UploadOkHttpClient;
import co.dorrevia.core.util.DeviceInfoProvider;
import co.dorrevia.core.util.FormItem;
import co.dorrevia.core.util.LogDigester;
import co.dorrevia.core.util.NavigationHandler;

import com.google.gson.Gson;

/** Sets the injected fields of a {@link LogUploadService}. */
public final class LogUploadServiceFields {
  public static void injectHelper(LogUploadService instance, NavigationHandler helper) {
    instance.helper = helper;
  }

  public static void injectBranchApi(LogUploadService instance, BranchApi branchApi) {
    instance.branchApi = branchApi;
  }

  public static void injectLogDigester(LogUploadService instance, LogDigester logDigester) {
    instance.logDigester = logDigester;
  }

  /**
   * Stores the FormItem argument in the formItem field.
   */
  public static void injectFileHelper(LogUploadService instance, FormItem formItem) {
    instance.formItem = formItem;
  }

  public static void injectDeviceInfoProvider(LogUploadService instance, DeviceInfoProvider deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void injectGson(LogUploadService instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Stores the UploadOkHttpClient in the httpClient field.
   */
  public static void injectUploadClient(LogUploadService instance, UploadOkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectAccountStore(LogUploadService instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }
}
