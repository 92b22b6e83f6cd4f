/*
 * Hosts InviteFragment in mainContent, below a toolbar with an up arrow, under a light status bar.
 * On first creation it builds the fragment through the FragmentManager's FragmentFactory and
 * replaces the container's content with it. After recreation the FragmentManager has already
 * restored the fragment, so onCreate only looks it up and no second copy is stacked.
 */
package co.dorrevia.app.ui.invite;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import co.dorrevia.core.ui.common.PendingFragment;
import co.dorrevia.core.ui.common.WindowStyleKt;

import app.binding2.InviteActivityBinding;

public final class InviteActivity extends InviteBaseActivity {

    private InviteActivityBinding binding;
    private Fragment currentFragment;

    private void addFragment() {
        PendingFragment inviteFragmentPendingFragment = new PendingFragment(InviteFragment.class);
        // Going through the FragmentFactory rather than calling the constructor lets any factory
        // set on this FragmentManager build the fragment.
        currentFragment = getSupportFragmentManager().getFragmentFactory().instantiate(inviteFragmentPendingFragment.getFragmentClass().getClassLoader(), inviteFragmentPendingFragment.getFragmentClass().getName());

        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.mainContent.getId(), currentFragment)
                    .commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = InviteActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        WindowStyleKt.setLightStatusBar(this);

        if (savedInstanceState == null) {
            addFragment();
        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(binding.mainContent.getId());
        }
    }

    @Override
    public String screenName() {
        return "invite_friends";
    }
}
