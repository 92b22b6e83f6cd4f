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
  /**
   * Each setter assigns one field directly, with no checks. A null argument leaves that field
   * null.
   */
  public static void setHelper(LogUploadService instance, NavigationHandler helper) {
    instance.helper = helper;
  }

  /**
   * Fields are package-visible, so this class must stay in the service's package.
   */
  public static void setBranchApi(LogUploadService instance, BranchApi branchApi) {
    instance.branchApi = branchApi;
  }

  public static void setLogDigester(LogUploadService instance, LogDigester logDigester) {
    instance.logDigester = logDigester;
  }

  public static void setFormItem(LogUploadService instance, FormItem formItem) {
    instance.formItem = formItem;
  }

  public static void setDeviceInfoProvider(LogUploadService instance, DeviceInfoProvider deviceInfoProvider) {
    instance.deviceInfoProvider = deviceInfoProvider;
  }

  public static void setGson(LogUploadService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void setHttpClient(LogUploadService instance, UploadOkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  /**
   * The order of calls does not matter, because each setter touches only its own field.
   */
  public static void setAccountStore(LogUploadService instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }
}
