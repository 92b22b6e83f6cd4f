/*
 * Lets the user pick which existing login to use for a preexisting account and then opens the
 * access screen for that choice. setUpRecyclerView turns the stored account details into one row
 * per Facebook option and one per phone contact and preselects the first, and a tap on a row moves
 * the selection through selectItem. The button sends selectedItem's contact to the navigator, and
 * onActivityResult relays one specific result upward while closing this screen.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.dorrevia.core.data.model.CustomerContact;
import co.dorrevia.core.data.model.CustomerContactType;
import co.dorrevia.core.data.model.LoginOption;
import co.dorrevia.core.data.model.MergeUserAccountDetails;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.adapter.ChooseAccountToAccessRecyclerAdapter;
import com.melvavo.branch.branch_demo_android.view.adapter.ChooseAccountToAccessRecyclerAdapterItem;
import com.melvavo.branch.branch_demo_android.view.adapter.ChooseAccountToAccessRecyclerAdapterLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseAccountToAccessActivity extends Hilt_ChooseAccountToAccessActivity {
    @BindView(R.id.choose_account_to_access_button)
    Button button;

    @BindView(R.id.choose_account_to_access_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.choose_account_to_access_toolbar)
    Toolbar toolbar;

    /**
     * Rows in display order; exactly one has selected set, the same object as selectedItem.
     */
    private ArrayList<ChooseAccountToAccessRecyclerAdapterItem> items;

    private ChooseAccountToAccessRecyclerAdapterItem selectedItem;

    private void setUpRecyclerView() {
        MergeUserAccountDetails details = getSharedPreferences().getPreexistingUserAccountDetails();
        List<LoginOption> loginOptions = details.getLoginOptions();

        // The capacity is only a starting size, since SMS_SIGNUP can add one row per phone
        // contact; for example, options FACEBOOK and SMS_SIGNUP with contacts phone A, email B and
        // phone C give three rows: Facebook, A, C.
        items = new ArrayList<>(loginOptions.size());
        for (LoginOption loginOption : loginOptions) {
            // Options other than FACEBOOK and SMS_SIGNUP add no row.
            if (loginOption == LoginOption.FACEBOOK) {
                items.add(new ChooseAccountToAccessRecyclerAdapterItem(loginOption));
            } else if (loginOption == LoginOption.SMS_SIGNUP) {
                for (CustomerContact customerContact : details.getCustomerContacts()) {
                    if (customerContact.getContactType() == CustomerContactType.CONTACT_TYPE_PHONE_NUMBER) {
                        items.add(new ChooseAccountToAccessRecyclerAdapterItem(loginOption, customerContact));
                    }
                }
            }
        }

        // Requires at least one row; an empty list makes get(0) throw IndexOutOfBoundsException.
        selectedItem = items.get(0);
        selectedItem.setSelected(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ChooseAccountToAccessRecyclerAdapter(items));

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetectorCompat gestureDetector;

            {
                // The detector reports a completed single tap through onSingleTapUp returning
                // true.
                gestureDetector = new GestureDetectorCompat(ChooseAccountToAccessActivity.this, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(final MotionEvent event) {
                        return true;
                    }
                });
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(final RecyclerView recyclerView, final MotionEvent event) {
                // A row is selected only when the touch is over an item layout, the detector
                // recognises a single tap and the event is ACTION_UP; returning true then claims
                // the gesture, while every other event returns false and reaches the list for
                // scrolling.
                View child = ChooseAccountToAccessActivity.this.recyclerView.findChildViewUnder(event.getX(), event.getY());
                if (child instanceof ChooseAccountToAccessRecyclerAdapterLayout && gestureDetector.onTouchEvent(event)) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        selectItem(((ChooseAccountToAccessRecyclerAdapterLayout) child).getItem());
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(final RecyclerView recyclerView, final MotionEvent motionEvent) {

            }
        });
    }

    private void setUpToolbar() {
        // setSupportActionBar has to come first so the next calls configure this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.choose_account_to_access_title);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pass the "not my account" result (467) of request 101 back up and close this screen
        if (requestCode == 101 && resultCode == 467) {
            setResult(467);
            finish();
        }
    }

    @OnClick void onButtonClicked() {
        // Runs from the button's debounced listener in ChooseAccountToAccessActivity_ViewBinding
        // and uses whichever row was last selected, the first row by default.
        navigator.navigateToAccessYourAccount(this, selectedItem.getContact());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both setups come after super.onCreate, which injects fields and binds the recycler view
        // and toolbar.
        setUpRecyclerView();
        setUpToolbar();
    }

    private void selectItem(final ChooseAccountToAccessRecyclerAdapterItem item) {
        for (ChooseAccountToAccessRecyclerAdapterItem accessItem : items) {
            // Identity comparison keeps a single selected row even if two items are equal by
            // value.
            accessItem.setSelected(accessItem == item);
        }
        selectedItem = item;
        // The whole list is redrawn so both the old and the new selected rows update.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_account_to_access;
    }

    @Override
    public String getScreenName() {
        return "choose_account_to_access";
    }
}
