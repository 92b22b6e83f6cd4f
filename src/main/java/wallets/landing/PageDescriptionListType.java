package wallets.landing;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type ArrayList<String> for Gson deserialization.
 */
public final class PageDescriptionListType extends TypeToken<ArrayList<String>> {}
