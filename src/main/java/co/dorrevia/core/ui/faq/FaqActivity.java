/*
 * Shows the FAQ screen inside a toolbar layout with up navigation and the FAQ title. createIntent
 * packs a deep-link Uri's path segments into extras under FaqTopicsFragment's keys. That fragment
 * reads them from its host activity's intent when it has no arguments of its own.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui.binding2.ToolbarBinding;
import co.dorrevia.core.ui.common.WindowStyleKt;
import androidx.appcompat.widget.Toolbar;

public class FaqActivity extends FaqActivityComponentBase {
	// Set by FaqActivity_ViewBinding (ButterKnife); this class reads its views through its view binding.
	Toolbar toolbar;

	public static Intent createIntent(Context context, Uri uri) {
		Intent intent = new Intent(context, FaqActivity.class);
		intent.putExtras(FaqTopicsFragment.argumentsFromUri(uri));
		return intent;
	}

	private ToolbarBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView((binding = ToolbarBinding.inflate(getLayoutInflater())).getRoot());

		WindowStyleKt.setEdgeToEdge(this, binding.content, true);

		// Configure toolbar navigation.
		setSupportActionBar(binding.toolbar);
		// getSupportActionBar() returns the toolbar only after setSupportActionBar above, so these
		// two calls must stay after it.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.faqTitle);
	}

	@Override
	public String screenName() {
		return "how_branch_works";
	}

}
