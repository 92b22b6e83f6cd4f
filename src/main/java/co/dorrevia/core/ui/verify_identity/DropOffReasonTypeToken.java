/*
 * Carries the DropOffReason type for Gson, which ChooseIdTypeFragment.onRefresh uses to
 * deserialize the "drop_off_reason" extra.
 */
package co.dorrevia.core.ui.verify_identity;

import co.dorrevia.core.data.model.DropOffReason;

import com.google.gson.reflect.TypeToken;

public final class DropOffReasonTypeToken extends TypeToken<DropOffReason> {

}
