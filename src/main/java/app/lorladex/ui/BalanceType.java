/*
 * Gson type token used to read the "balance" extra as a String.
 */
package app.lorladex.ui;

import com.google.gson.reflect.TypeToken;

public final class BalanceType extends TypeToken<String> {
}
