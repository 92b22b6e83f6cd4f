/*
 * Lets the user pick an identity type from the session's identity config, shows the documents that
 * type needs as a bullet list, and then hands the type to the host activity. onViewCreated builds
 * two parallel lists: picker entries and, for each entry, its document labels. Tapping the picker
 * opens a PickerDialogFragment; onDialogResult stores the chosen index, which indexes both lists,
 * fills the description and enables Continue. Continue converts the chosen picker value back to an
 * Identity.Type for the host's IdTypeListener.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.Identity;
import com.melvavo.branch.branch_demo_android.api.model.IdentityDocument;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.session.AccountContext;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseIdTypeFragment extends BaseStepFragment implements DialogCallback {

	// Dependencies
	@Inject AccountContext session;
	/**
	 * Serializes the picker values into the dialog's arguments.
	 */
	@Inject Gson gson;

	// Views
	PickerStyledEditText idPickerStyledEditText;
	TextView descriptionTextView;
	Button continueButton;

	// - Instance Variables

	// Inner callback
	private IdTypeListener listener;
	// The current picker dialog (stored as a field so that it can be retrieved later)
	private PickerDialogFragment pickerDialog;
	// The options to choose from
	private List<PickerValue> pickerValues;
	// Document labels for each id type, in the same order as the picker values
	private List<List<String>> documentLabels;

	// User-provided data
	private int selectedIndex = -1;

	// - Instance Methods

	// Lifecycle

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);

		// The host context must implement IdTypeListener; checking in onAttach makes a wrong host
		// fail as soon as it attaches, not at the first Continue click.
		if (!(context instanceof IdTypeListener)) {
			throw new RuntimeException(context.toString() + " must implement ChooseIdTypeFragmentListener");
		}

		this.listener = (IdTypeListener) context;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropping the reference on detach keeps the fragment from holding the activity after it
		// goes away.
		this.listener = null;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Continue stays disabled until onDialogResult records a non-negative selection.
		this.continueButton.setEnabled(false);

		// Create the picker values
		final List<Identity> identities = this.session.getIdentityConfig().getIdentities();
		this.pickerValues = new ArrayList<>();
		this.documentLabels = new ArrayList<>();
		for(final Identity identity : identities) {
			// Skipping a typeless identity in both lists keeps them aligned. For example,
			// identities A(type X), B(no type) and C(type Y) give picker values [X, Y] and labels
			// [A's docs, C's docs], so index 1 means C in both.
			if(identity.getIdentityType() == null) { continue; } // Skip identities without an id type
			// The shown label is the type label; the stored value is the type's toString, which
			// Continue turns back into a type with Identity.Type.get.
			this.pickerValues.add(new PickerValue(identity.getIdentityTypeLabel(), identity.getIdentityType().toString()));
			final List<String> labels = new ArrayList<>();
			for(final IdentityDocument document : identity.getDocuments()) {
				labels.add(document.getDocumentTypeLabel());
			}
			this.documentLabels.add(labels);
		}

		// Setup the picker
		this.idPickerStyledEditText.setListener(editTextView -> {
			// pickerDialog is non-null while a dialog is open, so repeated taps do not stack
			// dialogs. When no identity has a type, the list is empty and no dialog opens.
			if(this.pickerDialog == null && this.pickerValues.size() > 0) {
				final Bundle args = new Bundle();
				args.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", getString(R.string.choose_id_type_picker_label));
				args.putString("com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment.extras.values", this.gson.toJson(this.pickerValues));
				// Passes the current selection, -1 before the first pick, so the dialog can show
				// it.
				args.putInt("com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment.extras.selectedIndex", this.selectedIndex);
				this.pickerDialog = new PickerDialogFragment();
				this.pickerDialog.setArguments(args);
				this.pickerDialog.show(this.getFragmentManager(), PickerDialogFragment.class.getName());
			}
		});

		// Continue button
		this.continueButton.setOnClickListener(buttonView -> {
			// Reached only after onDialogResult enabled the button with selectedIndex >= 0, so the
			// lookup never sees -1.
			this.listener.onIdTypeSelected(Identity.Type.get(this.pickerValues.get(this.selectedIndex).getValue()));
		});
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// DialogCallback

	@Override
	public void onDialogResult(final String dialogTag, final boolean cancelled) {
		// A cancelled dialog leaves the previous selection and view as they were.
		if(!cancelled && this.pickerDialog != null && this.pickerValues != null) {
			// Store user data
			this.selectedIndex = this.pickerDialog.getSelectedIndex();

			// Update view
			if(this.selectedIndex >= 0) {
				// Picker
				this.idPickerStyledEditText.setSelectedValue(this.pickerValues.get(this.selectedIndex), this.selectedIndex);
				// Hint
				final SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append(getString(R.string.choose_id_type_description_upper));
					// Converts 30 dp to pixels with the screen density; at density 2.0 this gives
					// 60 px, which is passed to createBulletList.
					int documentSize = TypedValue.COMPLEX_UNIT_DIP;
					float displaySize = 30f;
					int documentSizeInPixels = (int)TypedValue.applyDimension(documentSize, displaySize, this.getResources().getDisplayMetrics());
				// Uses the same index as the picker value, so the bullets list the documents of
				// the chosen type.
				final SpannableStringBuilder items = CurrencyFormatter.createBulletList(null, this.documentLabels.get(this.selectedIndex), documentSizeInPixels);
				// The style covers the whole bullet list, from 0 to its length, before it goes
				// between the upper and lower text.
				CurrencyFormatter.applyStyle(this.getContext(), items, 0, items.length());
				builder.append(items);
				builder.append(getString(R.string.choose_id_type_description_lower));
				this.descriptionTextView.setText(builder);
				// Enable continue button
				this.continueButton.setEnabled(true);
			}
		}
		// Clear
		this.pickerDialog = null;
	}

	// Layout

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_choose_id_type;
	}

	/**
	 * Implemented by the host activity, which gets the chosen type when Continue is clicked.
	 */
	public interface IdTypeListener {
		void onIdTypeSelected(final Identity.Type identityType);
	}

}
