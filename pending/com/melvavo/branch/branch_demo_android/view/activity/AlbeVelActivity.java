/*
 * Shows one fragment whose class is chosen at runtime from a class name that createIntent puts in
 * the launching intent. onCreate reuses a fragment the fragment manager already holds in the
 * container, or creates one by reflection and adds it. The fragment field, once set, supplies both
 * the toolbar title and the screen name. onResume sets up the toolbar with that title only while
 * no action bar exists.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentTransaction;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.util.BranchLog;
import com.melvavo.branch.branch_demo_android.view.fragment.AlbeVelFragment;

/**
 * Hosts one AlbeVelFragment whose class name arrives as an intent extra. The toolbar title
 * and the screen name both come from that fragment.
 */
public class AlbeVelActivity extends BaseActivity {

    private static final String EXTRA_SERIALIZED_VIEW_FRAGMENT_CLASS =
            "com.melvavo.branch.branch_demo_android.view.activity.extras.AlbeVelFragmentClass";

    Toolbar toolbar;

    private AlbeVelFragment fragment;

    public static Intent createIntent(
            Context context, Class<? extends AlbeVelFragment> type
    ) {
        Intent i = new Intent(context, AlbeVelActivity.class);
        // The class is passed as its name string, so createFragment can resolve it again with
        // Class.forName.
        i.putExtra(EXTRA_SERIALIZED_VIEW_FRAGMENT_CLASS, type.getName());
        return i;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_serialized_view;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the fragment into the
        // container, and reusing it avoids adding a second copy.
        AlbeVelFragment restored = (AlbeVelFragment) getSupportFragmentManager()
                .findFragmentById(R.id.serialized_view_fragment_container);
        if(restored != null) {
            fragment = restored;
            return;
        }
        fragment = getOrCreateFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.serialized_view_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Caches the first created fragment, so later calls, including getScreenName, get the same
     * instance.
     */
    private AlbeVelFragment getOrCreateFragment() {
        if(fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    /**
     * Returns null when the extra is absent or the class cannot be loaded or instantiated;
     * newInstance needs an accessible no-argument constructor, and a failure is logged rather than
     * rethrown.
     */
    protected AlbeVelFragment createFragment() {
        if(getIntent().hasExtra(EXTRA_SERIALIZED_VIEW_FRAGMENT_CLASS)) {
            try {
                String classname = getIntent().getStringExtra(EXTRA_SERIALIZED_VIEW_FRAGMENT_CLASS);
                Class<? extends AlbeVelFragment> type = (Class<? extends AlbeVelFragment>) Class.forName(classname);
                return type.newInstance();
            } catch(Exception e) {
                BranchLog.exception(getClass(), e);
            }
        }
        return null;
    }

    /**
     * Depends on onCreate having set the fragment field.
     */
    protected String getFragmentTitle() {
        return fragment.getToolbarTitle();
    }

    @Override protected void onResume() {
        super.onResume();
        // The check makes toolbar setup happen only on a resume where no action bar has been set
        // yet.
        if(getSupportActionBar() == null) {
            setUpToolbar(toolbar, getFragmentTitle(), true);
        }
    }

    @Override public String getScreenName() {
        return getOrCreateFragment().getScreenName();
    }
}
