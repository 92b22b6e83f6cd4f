/*
 * Gson type token that tells fromJson to build a DropOffReason object from the drop_off_reason
 * extra.
 */
package app.lending.landing;

import co.dorrevia.core.data.model.DropOffReason;

import com.google.gson.reflect.TypeToken;

public final class DropOffReasonTypeToken extends TypeToken<DropOffReason> {
}
