/*
 * Row model that pairs a login option with an optional contact. isSelected is a mutable flag that
 * the adapter toggles.
 */
package co.dorrevia.app.ui.merge_account;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.LoginOption;

internal class LoginOptionItem (
    val loginOption: LoginOption,
    val contact: CustomerContact? = null,
) {
    var isSelected = false
}
