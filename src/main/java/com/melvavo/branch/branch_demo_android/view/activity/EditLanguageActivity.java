/*
 * Lets the user choose an app language from a list and save it. onCreate reads the current locale
 * into selectedLanguage, builds the list and attaches the presenter. A tap on a row changes
 * selectedLanguage and previews the toolbar title and button text in that language. Saving
 * disables the button, shows progress and asks the presenter to update the locale. onDialogResult
 * then either applies the locale and rebuilds the Main, MyAccount and Settings stack after 1.5
 * seconds, or re-enables the button and shows the message.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AccountDetailsUpdater;

import app.binding2.EditLanguageActivityBinding;

import app.analytics5.AttributeKey;
import app.analytics5.PropertyMapper;

import app.callback.Subscribers;

import app.session.CurrentLocale;
import app.session.LocaleUpdater;

import co.dorrevia.app.ui.my_account.MyAccountActivity;
import co.dorrevia.app.ui.settings.SettingsActivity;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.LocaleUtil;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.adapter.EditLanguageRecyclerAdapter;
import com.melvavo.branch.branch_demo_android.view.adapter.EditLanguageRecyclerAdapterItem;
import com.melvavo.branch.branch_demo_android.view.adapter.EditLanguageRecyclerAdapterLayout;

import java.util.ArrayList;

import resource.LanguageNames;
import androidx.appcompat.widget.Toolbar;
import android.widget.Button;

public class EditLanguageActivity extends Hilt_EditLanguageActivity {
    // Set by EditLanguageActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
    Toolbar toolbar;
    RecyclerView recyclerView;
    Button button;

    /**
     * Backs the adapter; the touch handler changes these items' selected flags in place and then
     * tells the adapter to rebind.
     */
    private ArrayList<EditLanguageRecyclerAdapterItem> languages;
    /**
     * Starts as the current locale, is replaced on each tap, and is read by saveSelectedLanguage
     * and onDialogResult.
     */
    private String selectedLanguage;
    private EditLanguageActivityBinding binding;
    /**
     * These three are filled by EditLanguageActivity_MembersInjector when the injection listener
     * runs.
     */
    AccountDetailsUpdater presenter;
    CurrentLocale languageSettings;
    LocaleUpdater analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: the context-available listener that injects languageSettings and
        // presenter fires inside super.onCreate, and both are read below.
        super.onCreate(savedInstanceState);
        binding = EditLanguageActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowStyleKt.setEdgeToEdge(this, binding.layout, true);
        binding.editLanguageButton.setOnClickListener(this::onSaveClicked);
        // Saving without tapping a row submits the locale already in use.
        selectedLanguage = languageSettings.getLocale();
        setupToolbar();
        setupLanguageList();
        presenter.attachView(this);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.editLanguageToolbar);
        // Safe to dereference only because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.edit_language_title);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, EditLanguageActivity.class);
    }

    private void onSaveClicked(View view) {
        saveSelectedLanguage();
    }

    /** The click target EditLanguageActivity_ViewBinding wires to the submit button. */
    void onSubmitButtonClicked() {
        saveSelectedLanguage();
    }

    private void saveSelectedLanguage() {
        // Stops a second save while one is pending; only the failure branch of onDialogResult
        // turns it back on.
        binding.editLanguageButton.setEnabled(false);
        // The progress UI gets a context wrapped in the chosen language, not the current app
        // locale.
        showProgressWith(this, LocaleUtil.wrapContextWithLanguage(this, selectedLanguage), false);
        presenter.updateLocale(selectedLanguage);
        analyticsHelper.getUiEventTracker().trackSelectionWithProps(screenName(), "language", selectedLanguage, PropertyMapper.createPropertyMap("language", selectedLanguage));
        analyticsHelper.setProperty(AttributeKey.LOCALE, getPreferencesHelper().getLocale());
    }

    private void setupLanguageList() {
        languages = new ArrayList<>();
        // Rows follow the key order of LanguageNames.languageNames, and only the code equal to the
        // stored locale starts selected; if the stored locale is "en", only the "en" row is
        // checked.
        for (String languageCode : LanguageNames.languageNames.keySet()) {
            boolean isSelected = languageCode.equals(languageSettings.getLocale());
            languages.add(new EditLanguageRecyclerAdapterItem(LanguageNames.languageNames.get(languageCode), languageCode, isSelected));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(EditLanguageActivity.this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(new EditLanguageRecyclerAdapter(languages));
        // On a tap, marks the tapped language as the only selected one and previews its labels
        binding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Returns true only for a single tap's ACTION_UP, so a scroll or long press never
            // changes the selection.
            GestureDetector gestureDetector = new GestureDetector(EditLanguageActivity.this, new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
                View childView = binding.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // The touched row must be a language row and the gesture must be a completed tap.
                if((childView instanceof EditLanguageRecyclerAdapterLayout) && gestureDetector.onTouchEvent(motionEvent)){
                    if(motionEvent.getAction()== MotionEvent.ACTION_UP){
                        EditLanguageRecyclerAdapterItem item = ((EditLanguageRecyclerAdapterLayout) childView).getItem();
                        // Set even when the row is already selected, in which case nothing is
                        // redrawn.
                        selectedLanguage = item.getLanguageCode();
                        if(!item.isSelected()) {
                            item.setSelected(true);
                            for (EditLanguageRecyclerAdapterItem it : languages) {
                                if (it != item) {
                                    it.setSelected(false);
                                }
                            }
                            // Rebinds every row, because the old selection can be anywhere in the
                            // list.
                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                            updateLocalizedLabels(item.getLanguageCode());
                        }
                        // Returning true claims the tap, so RecyclerView stops sending this
                        // gesture to the row.
                        return true;
                    }
                }
                return false;
            }
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /**
     * Only previews the labels through a wrapped context; the app locale is not changed until a
     * save succeeds.
     */
    private void updateLocalizedLabels(String language) {
        Context ctx = LocaleUtil.wrapContextWithLanguage(this, language);
        binding.editLanguageToolbar.setTitle(ctx.getString(R.string.edit_language_title));
        binding.editLanguageButton.setText(ctx.getString(R.string.edit_language_button));
    }

    @Override
    public void onDialogResult(int requestCode, boolean success, String message) {
        super.onDialogResult(requestCode, success, message);
        // selectedLanguage is applied here, and not in saveSelectedLanguage, so a failed update
        // leaves the app locale unchanged.
        if (success) {
            LocaleUtil.setAppLocale(this, selectedLanguage);
            // Subscribers.empty() discards the result of this call.
            analytics.setLocale(selectedLanguage, Subscribers.empty());
            // Runs the navigation on the main thread 1500 ms later, while the progress UI is still
            // showing.
            binding.recyclerView.postDelayed(() -> navigateToHome(), 1500);
        } else {
            // Undoes the save state so the user can retry.
            hideProgress();
            binding.editLanguageButton.setEnabled(true);
            onMessage(message);
        }
    }

    private void navigateToHome() {
        hideProgress();
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.setAction(Intent.ACTION_VIEW);
        // Clearing the current task makes every screen in the new stack start fresh in the new
        // locale; Back then goes from Settings to MyAccount and then to Main.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        TaskStackBuilder.create(this)
                .addNextIntent(mainActivity)
                .addNextIntent(new Intent(this, MyAccountActivity.class))
                .addNextIntent(new Intent(this, SettingsActivity.class))
                .startActivities();
    }

    @Override
    public String screenName() {
        // Used as the screen name in the selection event sent by saveSelectedLanguage.
        return "edit_language";
    }
}
