package lending.details;

import com.google.gson.Gson;

/**
 * Sets the {@link Gson} instance on the fragment.
 *
 */
public final class SecuredLoanDetailGsonSetter {
  public static void setGson(SecuredLoanFundingOptionsFragment instance, Gson gson) {
    // Writes the field directly, so the field must not be private.
    instance.gson = gson;
  }
}
