/*
 * Builds a selectable list of login options from the stored pre-existing account details and
 * routes the user on when they continue. setupAccountList reads the details from shared
 * preferences and turns SMS_SIGNUP into one item per phone-number contact. It preselects the first
 * item and hands the list to ChooseAccountAdapter, whose callback overwrites selectedItem.
 * continueWithSelected reads that same field: it logs the click, then either navigates to
 * phone-number validation for recovery questions or asks MergeAccountActivity to open the chosen
 * item's contact.
 */
package co.dorrevia.app.ui.merge_account;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.CustomerContactType;
import co.dorrevia.core.data.model.LoginOption;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import com.melvavo.branch.branch_demo_android.R;

import databinding.FragmentChooseAccountToAccessBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.navigation5.FragmentNavigationKt;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;

public final class ChooseAccountToAccessFragment extends HiltChooseAccountToAccessFragment {

    /**
     * Creates the view binding from the fragment's view through ViewBindingFactory; getBinding
     * reads it back using bindingProperties[0] as the property key.
     */
    private final FragmentViewBindingDelegate bindingDelegate =
            FragmentViewBindingKt.viewBinding(this, ViewBindingFactory.INSTANCE);
    /**
     * Kotlin property metadata for "binding", passed to the delegate's getValue on every
     * getBinding call.
     */
    static final KProperty<Object>[] bindingProperties = new KProperty[]{
            Reflection.property1(
                    new PropertyReference1Impl(ChooseAccountToAccessFragment.class, "binding",
                            "getBinding()Lcom/melvavo/branch/branch_demo_android/databinding/FragmentChooseAccountToAccessBinding;",
                            0))
    };
    public ChooseAccountToAccessFragment() {
        super(R.layout.fragment_choose_account_to_access);
    }
    /**
     * The option that continue acts on: first the first mapped item, then whatever item the
     * adapter reports; it stays null when the mapped list is empty.
     */
    private LoginOptionItem selectedItem;

    private void setupAccountList() {
        MergeUserAccountDetails mergedAccountDetails =
                getSharedPreferences2().getPreexistingUserAccountDetails();
        List<LoginOption> loginOptionsList = mergedAccountDetails.getLoginOptions();
        // Capacity is the number of options, but SMS_SIGNUP can add zero or several items.
        // Example: options [SMS_SIGNUP, RECOVERY_QUESTIONS] with two phone contacts and one email
        // contact give three items: two SMS items and one recovery item.
        ArrayList<LoginOptionItem> mappedList =
                new ArrayList<>(loginOptionsList.size());
        for (LoginOption loginOption : loginOptionsList) {
            if (loginOption == LoginOption.SMS_SIGNUP) {
                // SMS sign-up gets one entry per phone number contact
                for (
                        CustomerContact contact :
                        mergedAccountDetails.getCustomerContacts()) {
                    // Only phone-number contacts count, so with no phone contacts the SMS option
                    // produces no item at all.
                    if (contact.getContactType() ==
                            co.dorrevia.core.data.model.CustomerContactType.CONTACT_TYPE_PHONE_NUMBER) {
                        mappedList.add(new LoginOptionItem(LoginOption.SMS_SIGNUP, contact));
                    }
                }
            } else {
                // Non-SMS options carry a null contact, which is what continueWithSelected later
                // passes to openContact for them.
                mappedList.add(new LoginOptionItem(loginOption, null));
            }
        }
        // firstOrNull gives null on an empty list; otherwise the first item is flagged selected as
        // the default choice used if the user taps nothing.
        selectedItem = CollectionsKt.firstOrNull(mappedList);
        if (selectedItem != null) {
            selectedItem.setSelected(true);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        // The callback only records the reported item; no selected flags on other items are
        // changed here.
        recyclerView.setAdapter(new ChooseAccountAdapter(mappedList, (Function1<LoginOptionItem, Unit>) it -> {
            this.selectedItem = it;
            return Unit.INSTANCE;
        }));
    }
    private void continueWithSelected() {
        // Nothing to continue with when the list came out empty.
        if (selectedItem == null) {
            return;
        }
        // The option's enum name is sent as the login_option property of the click event.
        getAnalyticsHelper2().getUiEventTracker().trackElementClick(
                screenName(), "navigate", ElementType.BUTTON,
                PropertyMapper.putProperty("login_option",
                        selectedItem.getLoginOption().name()));
        // Recovery questions go through phone-number validation; every other option, SMS items
        // included, is handed to the activity with its contact.
        if (selectedItem.getLoginOption() == LoginOption.RECOVERY_QUESTIONS) {
            FragmentNavigationKt.navigateDefaults(this, R.id.action_to_validatePhoneNumberFragment, null, null, null, 14, null);
        } else {
            MergeAccountActivity activity = (MergeAccountActivity)
                    requireActivity();
            activity.openContact(selectedItem.getContact());
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before the list is filled, but it reads selectedItem only when
        // clicked, so the order is harmless.
        getBinding().continueButton.setOnClickListener(v -> onContinueClick(ChooseAccountToAccessFragment.this, v));
        setupAccountList();
    }

    private FragmentChooseAccountToAccessBinding getBinding() {
        return (FragmentChooseAccountToAccessBinding) bindingDelegate.getValue(this,
                bindingProperties[0]);
    }

    /**
     * Click target for the continue button; it delegates to continueWithSelected.
     */
    private static final void onContinueClick(ChooseAccountToAccessFragment fragment, View it) {
        fragment.continueWithSelected();
    }

    @Override
    public String screenName() {
        return "choose_account_to_access";
    }

    /**
     * Function object that turns the fragment's view into FragmentChooseAccountToAccessBinding via
     * bind; the single INSTANCE is given to the binding delegate.
     */
    private static final class ViewBindingFactory extends FunctionReferenceImpl
            implements
            Function1 {
        public static final ViewBindingFactory
                INSTANCE = new ViewBindingFactory();

        ViewBindingFactory() {
            super(1, FragmentChooseAccountToAccessBinding.class, "bind", "bind(Landroid/view/View;)Lcom/melvavo/branch/branch_demo_android/databinding/FragmentChooseAccountToAccessBinding;", 0);
        }

        @Override
        public final FragmentChooseAccountToAccessBinding invoke(Object view) {
            return FragmentChooseAccountToAccessBinding.bind((View) view);
        }
    }
}
