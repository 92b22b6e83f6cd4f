/*
 * createIntent copies the caller's bundle into the launch extras. createFragment then bypasses the
 * parent's reflective lookup, so no fragment class extra is needed, and passes that same bundle to
 * the fragment.
 */
package co.dorrevia.core.ui.serialized_view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity that gives its own launch extras to a DataInitializedAlbeVelFragment as that
 * fragment's arguments.
 */
public class DataInitializedAlbeVelActivity extends DataInitializedAlbeVelActivityBase {

	private DataInitializedAlbeVelFragment dataFragment;

	public static Intent createIntent(Context context, Bundle extras) {
		Intent intent = new Intent(context, DataInitializedAlbeVelActivity.class);
		intent.putExtras(extras);
		return intent;
	}

	@Override
	protected AlbeVelFragment createFragment() {
		this.dataFragment = new DataInitializedAlbeVelFragment();
		this.dataFragment.setArguments(getIntent().getExtras());
		return this.dataFragment;
	}
}
