/*
 * RecyclerView adapter that shows contact rows read from a Cursor, with an optional header row on
 * top. When the cursor has no rows, it shows a single row with either progress or an empty view.
 * getItemCount and getItemViewType derive positions from the cursor count and from whether header
 * is set. onCreateViewHolder inflates one holder per view type, and onBindViewHolder fills it.
 * ContactViewHolder reads the adapter's shared hiddenNumbers set, loading flag and two
 * LayoutParams to decide each row's size and indicator. Taps go to the Listener when one is set.
 */
package app.contacts;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.CursorUtils;
import app.ui.binding2.CompactItemBinding;
import app.ui.binding2.HeaderItemBinding;
import app.ui.binding2.TitledContentBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashSet;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Has no members; the static initializer creates the adapter's one instance.
	 */
	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Placeholder row (view type 2); its binding has a progress view and an empty view, switched
	 * by the loading flag.
	 */
	public static final class ProgressViewHolder extends RecyclerView.ViewHolder {

		private final TitledContentBinding binding;

		public ProgressViewHolder(TitledContentBinding binding) {
			super(binding.getRoot());
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final TitledContentBinding getBinding() {
			return this.binding;
		}
	}

	/**
	 * Header row (view type 0), showing the header text and acting as the retry button.
	 */
	public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

		private final CompactItemBinding binding;

		public HeaderViewHolder(CompactItemBinding binding) {
			super(binding.getRoot());
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final CompactItemBinding getBinding() {
			return this.binding;
		}
	}

	/**
	 * One contact row (view type 1). It is an inner class because its visibility logic reads the
	 * enclosing adapter's hiddenNumbers, loading and layout params.
	 */
	public final class ContactViewHolder extends RecyclerView.ViewHolder {

		private final HeaderItemBinding binding;
		/**
		 * name, phone and normalizedPhone start null and are set by bind; their getters throw
		 * UninitializedPropertyAccessException if read earlier.
		 */
		public String name;
		public String normalizedPhone;
		public String phone;
		private Cursor cursor;
		private boolean hasPhoneNumber;

		public ContactViewHolder(final HeaderItemBinding binding) {
			super(binding.getRoot());
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
			// Stays true until bind reads has_phone_number from a cursor.
			this.hasPhoneNumber = true;
		}

		/**
		 * Sets both the row size and the selection indicator from hiddenNumbers and loading; the
		 * second check runs after the first and can overwrite its layout.
		 */
		public final void updateVisibility() {
			// Entries prefixed with "!" collapse the row
			if(!ContactsAdapter.this.getHiddenNumbers().contains(kotlin.jvm.internal.Intrinsics.stringPlus("!", this.getPhone())) && !ContactsAdapter.this.getHiddenNumbers().contains(kotlin.jvm.internal.Intrinsics.stringPlus("!", this.getNormalizedPhone()))) {
				this.binding.getRoot().setLayoutParams(ContactsAdapter.this.getVisibleLayoutParams());
			}

			else {
				this.binding.getRoot().setLayoutParams(ContactsAdapter.this.getHiddenLayoutParams());
			}

			// A plain number in the set marks the row as listed. Then FALSE loading hides the
			// indicator and collapses the row, while null or TRUE shows both and undoes a collapse
			// from the check above. Example: set {"!555","555"}, phone "555", loading null ends
			// visible with the indicator shown.
			if(!ContactsAdapter.this.getHiddenNumbers().contains(this.getPhone()) && !ContactsAdapter.this.getHiddenNumbers().contains(this.getNormalizedPhone())) {
				// Only the indicator changes here, so the size chosen above stands.
				this.binding.selectedIndicator.setVisibility(View.INVISIBLE);
			}

			else if(ContactsAdapter.this.getLoading() != null && !kotlin.jvm.internal.Intrinsics.areEqual(ContactsAdapter.this.getLoading(), Boolean.TRUE)) {
				this.binding.selectedIndicator.setVisibility(View.GONE);
				this.binding.getRoot().setLayoutParams(ContactsAdapter.this.getHiddenLayoutParams());
			}

			else {
				this.binding.selectedIndicator.setVisibility(View.VISIBLE);
				this.binding.getRoot().setLayoutParams(ContactsAdapter.this.getVisibleLayoutParams());
			}
		}

		/**
		 * Copies the name, raw number and normalized number from the cursor's current row, using
		 * "" for missing values. A null cursor keeps the previous values, so on a holder never
		 * bound the getter calls below throw.
		 */
		public final void bind(final Cursor cursor) {
			String value;
			Integer hasPhoneValue;
			if(cursor != null) {
				value = CursorUtils.getStringOrNull(cursor, "display_name");
				if(value == null) {
					value = "";
				}

				this.setName(value);
				value = CursorUtils.getStringOrNull(cursor, "data1");
				if(value == null) {
					value = "";
				}

				this.setPhone(value);
				value = CursorUtils.getStringOrNull(cursor, "data4");
				if(value == null) {
					value = "";
				}

				this.setNormalizedPhone(value);
				boolean hasNumber = false;
				// Only a value of exactly 1 counts; null or any other number gives false.
				hasPhoneValue = CursorUtils.getIntOrNull(cursor, "has_phone_number");
				if(hasPhoneValue != null && hasPhoneValue.intValue() == 1) {
					hasNumber = true;
				}
				setHasPhoneNumber(hasNumber);
			}

			// An empty normalized number falls back to the raw one; that value is both the
			// subtitle and the phone sent on a tap.
			if(this.getNormalizedPhone().length() == 0) {
				this.setNormalizedPhone(this.getPhone());
			}
			this.binding.titleText.setText(this.getName());
			this.binding.subtitleText.setText(this.getNormalizedPhone());
			this.cursor = cursor;
		}

		/**
		 * Used only while loading is TRUE, after updateVisibility. Rows whose raw or normalized
		 * number is in hiddenNumbers stay full size and all others collapse, so only listed
		 * numbers remain visible.
		 */
		public final void applyLayoutParams() {
			if(ContactsAdapter.this.getHiddenNumbers().contains(this.getPhone()) || ContactsAdapter.this.getHiddenNumbers().contains(this.getNormalizedPhone())) {
				this.binding.getRoot().setLayoutParams(ContactsAdapter.this.getVisibleLayoutParams());
			}

			else {
				this.binding.getRoot().setLayoutParams(ContactsAdapter.this.getHiddenLayoutParams());
			}
		}

		public final HeaderItemBinding getBinding() {
			return this.binding;
		}

		public final boolean getHasPhoneNumber() {
			return this.hasPhoneNumber;
		}

		public final String getName() {
			String name = this.name;
			if(name == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("name");
				return null;
			}

			return name;
		}

		public final String getNormalizedPhone() {
			String normalizedPhone = this.normalizedPhone;
			if(normalizedPhone == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("normalizedPhone");
				return null;
			}

			return normalizedPhone;
		}

		public final String getPhone() {
			String phone = this.phone;
			if(phone == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phone");
				return null;
			}

			return phone;
		}

		/**
		 * Checks plain entries only, so "!"-prefixed entries do not count; the result becomes the
		 * excluded flag on a tap.
		 */
		public final boolean isExcluded() {
			return ContactsAdapter.this.getHiddenNumbers().contains(this.getPhone()) || ContactsAdapter.this.getHiddenNumbers().contains(this.getNormalizedPhone());
		}

		public final void setHasPhoneNumber(boolean hasPhoneNumber) {
			this.hasPhoneNumber = hasPhoneNumber;
		}

		public final void setName(String name) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "<set-?>");
			this.name = name;
		}

		public final void setNormalizedPhone(String normalizedPhone) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(normalizedPhone, "<set-?>");
			this.normalizedPhone = normalizedPhone;
		}

		public final void setPhone(String phone) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "<set-?>");
			this.phone = phone;
		}
	}

	/**
	 * Callbacks for row taps, for the loading state reported as rows bind, and for header taps.
	 */
	public interface Listener {

		void onContactSelected(String name, String phone, boolean hasPhoneNumber, boolean excluded);

		void onLoadingChanged(boolean loading);

		void onRetry();
	}
	public static final Companion Companion;
	private Cursor cursor;
	/**
	 * Plain or "!"-prefixed numbers that drive row visibility; each holder reads this set only
	 * while binding, so changes show once rows are rebound.
	 */
	private HashSet<String> hiddenNumbers;
	/**
	 * A 0x0 size collapses a row while it stays in the list.
	 */
	private final ViewGroup.LayoutParams hiddenLayoutParams;
	private Listener listener;
	/**
	 * Tri-state: only TRUE counts as loading in most places, but updateVisibility treats null like
	 * TRUE and only FALSE like not loading.
	 */
	private Boolean loading;
	/**
	 * MATCH_PARENT width and WRAP_CONTENT height, the normal size of a shown row.
	 */
	private final ViewGroup.LayoutParams visibleLayoutParams;
	/**
	 * Text of the optional top row; when non-null it adds one position before the contacts.
	 */
	private String header;

	static {
		Companion = new Companion(null);
	}

	public ContactsAdapter() {
		super();
		this.hiddenNumbers = new HashSet<>();
		this.hiddenLayoutParams = new ViewGroup.LayoutParams(0, 0);
		this.visibleLayoutParams = new ViewGroup.LayoutParams(-1, -2);
	}

	public final String getHeader() {
		return this.header;
	}

	public final ViewGroup.LayoutParams getHiddenLayoutParams() {
		return this.hiddenLayoutParams;
	}

	public final Listener getListener() {
		return this.listener;
	}

	public final Boolean getLoading() {
		return this.loading;
	}

	/**
	 * Returns the live set, so callers can change it in place.
	 */
	public final HashSet<String> getHiddenNumbers() {
		return this.hiddenNumbers;
	}

	public final ViewGroup.LayoutParams getVisibleLayoutParams() {
		return this.visibleLayoutParams;
	}

	/**
	 * A null or closed cursor counts as empty. An empty list still gets one placeholder row, plus
	 * the header row when header is set. Example: 5 rows with a header give 6, 0 rows with a
	 * header give 2, and 0 rows without give 1.
	 */
	@Override
	public int getItemCount() {
		int count = 0;
		Cursor cursor = this.cursor;
		if(cursor != null && !cursor.isClosed()) {
			count = cursor.getCount();
		}

		if(this.header == null) {
			return count > 0 ? count : 1;
		}

		return count > 0 ? count + 1 : 2;
	}

	/**
	 * Type 0 is the header at position 0, type 1 any position while the cursor has rows, and type
	 * 2 the placeholder otherwise. Example: header set, 3 rows gives position 0 type 0 and
	 * positions 1 to 3 type 1; header set, no rows gives position 1 type 2.
	 */
	@Override
	public int getItemViewType(int position) {
		int count = 0;
		Cursor cursor = this.cursor;
		if(cursor != null && !cursor.isClosed()) {
			count = cursor.getCount();
		}

		if(position == 0) {
			if(this.header != null) {
				return 0;
			}

			if(count > 0) {
				return 1;
			}
		}

		else if(count > 0) {
			return 1;
		}

		return 2;
	}

	/**
	 * Fills a holder by its type. The header gets its text and a retry tap, the placeholder shows
	 * progress or empty, and a contact row is read from the cursor.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
		int viewType = holder.getItemViewType();
		if(viewType == 0) {
			HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
			headerHolder.getBinding().titleText.setText(this.header);
			headerHolder.getBinding().getRoot().setOnClickListener(view -> ContactsAdapter.onRetryClick(this, view));
			return;
		}

		if(viewType != 1) {
			if(viewType == 2) {
				TitledContentBinding progressBinding = ((ProgressViewHolder)holder).getBinding();
				// Only TRUE shows the spinner, and null or FALSE show the empty view; the listener
				// hears true only from this branch.
				if(kotlin.jvm.internal.Intrinsics.areEqual(this.loading, Boolean.TRUE)) {
					progressBinding.emptyView.setVisibility(View.GONE);
					progressBinding.progressView.setVisibility(View.VISIBLE);
					if(this.listener != null) {
						this.listener.onLoadingChanged(true);
					}
				}

				else {
					progressBinding.emptyView.setVisibility(View.VISIBLE);
					progressBinding.progressView.setVisibility(View.GONE);
				}
			}

			return;
		}

		// If the cursor is null or cannot move to the row, the holder keeps its old content and
		// click listener. Example: with a header, position 3 reads cursor row 2.
		Cursor cursor = this.cursor;
		// The header row shifts contact rows down by one
		if(cursor == null || !cursor.moveToPosition((this.getHeader() == null ? position : position - 1))) {
			return;
		}

		ContactViewHolder contactHolder = (ContactViewHolder)holder;
		contactHolder.bind(cursor);
		contactHolder.getBinding().getRoot().setOnClickListener(view -> ContactsAdapter.onContactClick(this, holder, view));
		// Order matters: updateVisibility sets the indicator and size, then while loading is TRUE,
		// applyLayoutParams overwrites the size.
		contactHolder.updateVisibility();
		if(kotlin.jvm.internal.Intrinsics.areEqual(this.getLoading(), Boolean.TRUE)) {
			contactHolder.applyLayoutParams();
		}

		// Each bound contact row reports loading as false to the listener.
		if(this.getListener() != null) {
			this.getListener().onLoadingChanged(false);
		}
	}

	/**
	 * Each binding is inflated without attaching it to the parent, as RecyclerView attaches rows
	 * itself; any type other than 0, 1 or 2 throws IllegalStateException.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
		HeaderViewHolder headerHolder;
		if(viewType != 0) {
			if(viewType != 1) {
				if(viewType != 2) {
					throw new IllegalStateException("Can not recognize viewType");
				}
				ProgressViewHolder progressHolder;
				TitledContentBinding progressBinding = TitledContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBinding, "inflate(\n               …  false\n                )");
				progressHolder = new ProgressViewHolder(progressBinding);
				return progressHolder;
			}
			ContactViewHolder contactHolder;
			HeaderItemBinding contactBinding = HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contactBinding, "inflate(\n               …  false\n                )");
			contactHolder = new ContactViewHolder(contactBinding);
			return contactHolder;
		}

		CompactItemBinding headerBinding = CompactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(\n               …  false\n                )");
		headerHolder = new HeaderViewHolder(headerBinding);
		return headerHolder;
	}

	/**
	 * Header tap: calls onRetry when a listener is set and otherwise does nothing.
	 */
	private static void onRetryClick(ContactsAdapter adapter, View view) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
		if(adapter.listener != null) {
			adapter.listener.onRetry();
		}
	}

	/**
	 * Row tap: reads the holder's values at tap time, sending the normalized number (or the raw
	 * one it fell back to) as phone and isExcluded as the excluded flag.
	 */
	private static void onContactClick(ContactsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
		if(adapter.listener != null) {
			ContactViewHolder contactHolder = (ContactViewHolder)holder;
			adapter.listener.onContactSelected(contactHolder.getName(), contactHolder.getNormalizedPhone(), contactHolder.getHasPhoneNumber(), contactHolder.isExcluded());
		}
	}

	public final void setHeader(String header) {
		this.header = header;
	}

	public final void setListener(Listener listener) {
		this.listener = listener;
	}

	public final void setLoading(Boolean loading) {
		this.loading = loading;
	}

	/**
	 * Replaces the whole set; rows already bound keep their look until they are rebound.
	 */
	public final void setHiddenNumbers(HashSet<String> hiddenNumbers) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hiddenNumbers, "<set-?>");
		this.hiddenNumbers = hiddenNumbers;
	}

	/**
	 * Notifies before storing the new cursor, and does not close the previous one.
	 */
	public final void swapCursor(Cursor cursor) {
		this.notifyDataSetChanged();
		this.cursor = cursor;
	}
}
