/*
 * Shows a bottom sheet of contacts with a search field and records the name and cleaned phone
 * number of a valid contact the user taps, then closes. createContentView inflates the list
 * binding, wires the tap listener, applies the optional show_branch_contacts argument, gives the
 * list the caller fragment and links the search text to the list filter, then wraps the binding
 * root in a container. onViewCreated sets the sheet behavior's state and onResume gives the sheet
 * a minimum height. Once the sheet has closed, the caller reads the pick through
 * getSelectedContact.
 */
package airtime.contacts;

import com.melvavo.branch.branch_demo_android.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseFragment;
import app.dialog2.BaseBottomSheet;
import app.ui.views.ContactListBinding;

import co.dorrevia.core.ui.contact_list.ContactListView;
import co.dorrevia.core.util.SimpleTextWatcher;
import co.dorrevia.feature.airtimedata.model.Contact;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simplied bottom sheet based contact picker with only phone and name.
 *
 * @param parentFragment The calling fragment which needs a contact picked up
 */
public final class ContactPickerFragment extends BaseBottomSheet {
    public static final Companion Companion = new Companion(null);
    /**
     * Set only in createContentView; every later read checks it and throws
     * UninitializedPropertyAccessException naming "binding" if the content view was never built,
     * so the null assignments after those throws are never reached.
     */
    private ContactListBinding binding2;
    /**
     * Caller fragment, required non-null by the constructor and handed to the contact list through
     * setParent in createContentView.
     */
    private final BaseFragment parentFragment;

    /**
     * Null until a valid contact is tapped; each valid tap replaces it with a new Contact, and an
     * invalid tap leaves it as it was.
     */
    private Contact selectedContact;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ContactPickerFragment(BaseFragment parentFragment) {
        Intrinsics.checkNotNullParameter(parentFragment, "parentFragment");
        this.parentFragment = parentFragment;
    }

    @Override  // app.dialog2.BaseBottomSheet
    public View createContentView() {
        // Inflates without attaching to the parent; the root is only added to the container at the
        // end of this method, after every listener and flag is set.
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        ViewGroup parent = (ViewGroup) this.getView();
        ContactListBinding inflated = ContactListBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
        this.binding2 = inflated;
        ViewGroup container = this.createLinearLayout();
        ContactListBinding listBinding = this.binding2;
        ContactListBinding rootBinding = null;
        if(listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBinding = null;
        }

        // Only onContactClicked reacts; selection changes and invite taps are ignored in this
        // picker.
        listBinding.contactList.setContactListViewClickListener(new ContactListView.ContactListViewClickListener() {
            @Override
            public void onContactClicked(String name, String phone, boolean isValid, boolean isBranchContact) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(phone, "phone");
                // An invalid tap only shows the invalid-contact toast, so the sheet stays open and
                // any earlier selection is kept.
                if(isValid) {
                    ContactPickerFragment.this.selectedContact = new Contact();
                    Contact contact = ContactPickerFragment.this.selectedContact;
                    if(contact != null) {
                        contact.setContactName(name);
                    }

                    // Keep only letters and digits of the phone number
                    StringBuilder builder = new StringBuilder();
                    // Worked example: "+1 (555) 010-2030" keeps 1,5,5,5,0,1,0,2,0,3,0 and becomes
                    // "15550102030"; letters are kept too, since isLetterOrDigit accepts them, and
                    // an input with neither gives an empty number.
                    int length = phone.length();
                    for(int index = 0; index < length; ++index) {
                        char character = phone.charAt(index);
                        if(Character.isLetterOrDigit(character)) {
                            builder.append(character);
                        }
                    }

                    String phoneNumber = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(phoneNumber, "filterTo(StringBuilder(), predicate).toString()");
                    Contact pickedContact = ContactPickerFragment.this.selectedContact;
                    if(pickedContact != null) {
                        pickedContact.setPhoneNumber(phoneNumber);
                    }

                    // Dismisses only after the name and number are both set, so a caller reading
                    // getSelectedContact after the sheet closes sees the whole contact.
                    ContactPickerFragment.this.dismiss();
                }
                else {
                    Toast.makeText(ContactPickerFragment.this.getContext(), ContactPickerFragment.this.getString(R.string.invalid_contact), 0).show();
                }
            }

            @Override
            public void onSelectionChanged(boolean selected) {
            }

            @Override
            public void onInviteClicked() {
            }
        });
        // The flag is passed on only when the key is present: arguments holding
        // show_branch_contacts=false give false, while no arguments or no such key give null.
        Bundle arguments = this.getArguments();
        if(arguments != null && arguments.containsKey("show_branch_contacts")) {
            ContactListBinding currentBinding = this.binding2;
            if(currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            ContactListView contactList = currentBinding.contactList;
            Bundle currentArguments = this.getArguments();
            Boolean showBranchContacts = currentArguments == null ? null : currentArguments.getBoolean("show_branch_contacts");
            contactList.setShowBranchContacts(showBranchContacts);
        }
        else {
            ContactListBinding currentBinding = this.binding2;
            if(currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.contactList.setShowBranchContacts(null);
        }

        // The same check runs a second time and passes the list the same value as the first pass.
        Bundle argumentsAgain = this.getArguments();
        if(argumentsAgain != null && argumentsAgain.containsKey("show_branch_contacts")) {
            ContactListBinding currentBinding = this.binding2;
            if(currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            ContactListView contactList = currentBinding.contactList;
            Bundle currentArguments = this.getArguments();
            Boolean showBranchContacts = currentArguments == null ? null : currentArguments.getBoolean("show_branch_contacts");
            contactList.setShowBranchContacts(showBranchContacts);
        }
        else {
            ContactListBinding currentBinding = this.binding2;
            if(currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.contactList.setShowBranchContacts(null);
        }

        ContactListBinding parentBinding = this.binding2;
        if(parentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            parentBinding = null;
        }

        // Hands the constructor's caller fragment to the contact list.
        parentBinding.contactList.setParent(this.parentFragment);
        ContactListBinding searchBinding = this.binding2;
        if(searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchBinding = null;
        }

        // When the search field exposes no TextView, no watcher is attached and typing never
        // filters the list.
        TextView searchText = searchBinding.searchField.getTextView();
        if(searchText != null) {
            searchText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    ContactListBinding currentBinding = ContactPickerFragment.this.binding2;
                    if(currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        currentBinding = null;
                    }

                    // Passes the whole current text on every change, not just the changed range.
                    currentBinding.contactList.filterContacts(s.toString());
                }
            });
        }

        ContactListBinding finalBinding = this.binding2;
        if(finalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        else {
            rootBinding = finalBinding;
        }

        // rootBinding cannot be null here, because the null branch above throws before reaching
        // this line.
        container.addView(rootBinding.getRoot());
        return container;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the minimum height follows the decor view's height at that
        // moment; with no host activity the height is left as it was.
        Activity activity = this.getHostActivity();
        if(activity != null) {
            // Stretch the sheet to the full window height
            this.requireDialog().findViewById(R.id.design_bottom_sheet).setMinimumHeight(activity.getWindow().getDecorView().getHeight());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Only a BottomSheetDialog yields a behavior; any other dialog, or none, leaves behavior
        // null and the state unchanged.
        Dialog dialog = this.getDialog();
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        BottomSheetBehavior<FrameLayout> behavior = null;
        if(sheetDialog != null) {
            behavior = sheetDialog.getBehavior();
        }

        if(behavior != null) {
            behavior.setState(3);
        }
    }

    /**
     * Null if the sheet closed without a valid tap; otherwise the last valid contact picked.
     */
    public final Contact getSelectedContact() {
        return this.selectedContact;
    }
}
