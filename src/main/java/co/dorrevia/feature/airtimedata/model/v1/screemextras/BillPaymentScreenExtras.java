/*
 * A Gson model for a bill payment screen's extras that maps JSON keys onto fields through
 * SerializedName. Gson fills the fields directly, so a key missing from the JSON leaves the
 * matching field null, including the recent contacts list, which is then null rather than empty.
 * The setters matter only for code that builds or edits an instance.
 */
package co.dorrevia.feature.airtimedata.model.v1.screemextras;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.feature.airtimedata.model.ActionWrapper;
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BillPaymentScreenExtras {
    @SerializedName("contact_button")
    private ActionWrapper contact;
    @SerializedName("recent_contacts_list")
    private List<BeneficiaryAccount> contactList;
    /**
     * The Java names differ from the keys: field_phone_number fills numberAccountField and
     * field_service_name fills pickerAccountField. Renaming a field keeps the mapping, but
     * changing an annotation changes which JSON key is read.
     */
    @SerializedName("field_phone_number")
    private AccountField numberAccountField;
    @SerializedName("field_service_name")
    private AccountField pickerAccountField;
    @SerializedName("title")
    private String title;

    public final ActionWrapper getContact() {
        return contact;
    }

    public final List<BeneficiaryAccount> getContactList() {
        return contactList;
    }

    public final AccountField getNumberAccountField() {
        return numberAccountField;
    }

    public final AccountField getPickerAccountField() {
        return pickerAccountField;
    }

    public final String getTitle() {
        return title;
    }

    public final void setContact(ActionWrapper actionWrapper) {
        contact = actionWrapper;
    }

    public final void setContactList(List<BeneficiaryAccount> list) {
        contactList = list;
    }

    public final void setNumberAccountField(AccountField accountField) {
        numberAccountField = accountField;
    }

    public final void setPickerAccountField(AccountField accountField) {
        pickerAccountField = accountField;
    }

    public final void setTitle(String str) {
        title = str;
    }
}
