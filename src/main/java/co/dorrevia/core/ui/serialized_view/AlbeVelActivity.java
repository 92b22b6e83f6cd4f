/*
 * Hosts one AlbeVelFragment in a container, creating it from a class named in the launch intent
 * unless the fragment manager has already restored one after recreation. The activity relies on
 * that fragment for its screen name and, on resume, for toolbar text and a content key. Back
 * presses and the home button are logged as back_pressed clicks under that screen name. onCreate
 * must set the fragment before onResume reads it.
 */
package co.dorrevia.core.ui.serialized_view;

import android.os.Bundle;
import android.view.MenuItem;

import app.analytics5.ElementType;
import app.base.BaseActivity;
import app.ui.binding2.ListContainerBinding;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.BranchLog;
import com.melvavo.branch.branch_demo_android.R;
import androidx.appcompat.widget.Toolbar;

public class AlbeVelActivity extends BaseActivity {
	// Set by AlbeVelActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
	Toolbar toolbar;

	private ListContainerBinding binding;
	/**
	 * Cached so that getFragment, onResume and screenName all use the same instance.
	 */
	private AlbeVelFragment fragment;

	public AlbeVelFragment getFragment() {
		if (this.fragment == null) {
			// Created on first use, by whichever caller comes first, and kept afterwards.
			this.fragment = createFragment();
		}
		return this.fragment;
	}

    protected AlbeVelFragment createFragment() {
		if (getIntent().hasExtra("com.melvavo.branch.branch_demo_android.view.activity.extras.AlbeVelFragmentClass")) {
			try {
				// The extra holds a fully qualified class name, and that class needs a public
				// no-argument constructor; any failure, including a class of the wrong type, is
				// logged and gives null.
				return (AlbeVelFragment) Class.forName(getIntent().getStringExtra("com.melvavo.branch.branch_demo_android.view.activity.extras.AlbeVelFragmentClass")).newInstance();
			} catch (Exception e) {
				BranchLog.exception(getClass(), e);
				return null;
			}
		} else {
			return null;
		}
	}

	@Override
	public void onBackPressed() {
		// Logged before super, which may finish the activity.
		trackBackPressed();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ListContainerBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		WindowStyleKt.setLightStatusBar(this);
		// After a recreation the fragment manager has already restored the fragment.
		fragment = (AlbeVelFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
		if (fragment != null) {
			return;
		}
		fragment = getFragment();
		getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button counts as a back press for analytics and is still passed to the
		// superclass.
		if (item.getItemId() == android.R.id.home) {
			trackBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The toolbar is set up only when the fragment's data has toolbar text and getSupportActionBar() returns
		// null; otherwise the toolbar is left as it is.
		AlbeVelData data = this.fragment.getViewData();
		if (data != null && data.getToolbar() != null) {
			String text = data.getToolbar().getText();
			if (getSupportActionBar() == null && text != null) {
				setupToolbar(binding.toolbar, text, this.fragment.getContentKey(), true);
			}
		}
	}

	private void trackBackPressed() {
		analyticsHelper.getUiEventTracker().logClick(screenName(), "back_pressed", ElementType.BUTTON);
	}

	protected void inject() {

	}

	@Override public String screenName() {
		return this.getFragment().screenName();
	}
}
