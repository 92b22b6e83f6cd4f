/*
 * Shows a captured picture of an identity document or selfie, cropped to the camera overlay's
 * region, with a description of what was shot, and lets the user submit it or take another.
 * onCreate reads the arguments written by newArguments, attaches the presenter and creates the
 * Glide request manager. onViewCreated builds the text, adds a CameraOverlayView, loads the
 * cropped image and wires both actions. Submit reads the picture's URI into bytes and passes them
 * to the presenter's uploadDocument, whose callback notifies the host's CameraFragmentListener.
 * The presenter is attached in onCreate and detached in onDestroy.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.Identity;
import com.melvavo.branch.branch_demo_android.api.model.IdentityDocument;
import com.melvavo.branch.branch_demo_android.camera.CameraOverlayView;
import com.melvavo.branch.branch_demo_android.camera.CapturedImage;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.BranchLog;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.lifecycle.IdentityUploadPresenter;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;
import co.dorrevia.core.ui.verify_identity.CameraFragmentListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import javax.inject.Inject;

public class ConfirmPictureFragment extends BaseCaptureFragment {

	// Dependencies
	@Inject IdentityUploadPresenter presenter;

	// Binding
	TextView descriptionTextView;
	ImageView pictureImageView;
	TextView submissionMessageTextView;
	Button submitButton;
	BranchLinkText takeAnotherPictureTextView;
	FrameLayout pictureFrameLayout;

	// - Instance Variables

	// Arguments
	private CapturedImage pictureInfo;
	private int facing;
	private RectF overlayRect;
	private int overlayWidth;
	private int overlayHeight;
	private Identity identity;
	private IdentityDocument document;

	// Preview graphics
	private RequestManager glideRequests;

	// - Inner Callbacks
	private CameraFragmentListener cameraListener;

	// - Instance Methods

	// Lifecycle Methods

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only these five keys are required; overlay width and height are optional and default to
		// 0 through getInt.
		if (this.getArguments() == null
				|| !this.getArguments().containsKey("facing")
				|| !this.getArguments().containsKey("extra_picture_image_info")
				|| !this.getArguments().containsKey("extra_overlay_rect")
				|| !this.getArguments().containsKey("identity")
				|| !this.getArguments().containsKey("identity_document")
				) {
			// The activity is finished, but onCreate keeps going and still attaches the presenter
			// below.
			this.getActivity().finish();
		} else {
			this.facing = this.getArguments().getInt("facing");
			this.pictureInfo = this.getArguments().getParcelable("extra_picture_image_info");
			this.overlayRect = this.getArguments().getParcelable("extra_overlay_rect");
			this.overlayWidth = this.getArguments().getInt("extra_overlay_width");
			this.overlayHeight = this.getArguments().getInt("extra_overlay_height");
			// Identity and document are stored as Gson JSON by IntentExtras.putObject in
			// newArguments and read back here under the same keys.
			this.identity = IntentExtras.getObject(this.gson, this.getArguments(), "identity", Identity.class);
			this.document = IntentExtras.getObject(this.gson, this.getArguments(), "identity_document", IdentityDocument.class);
		}
		// Fall back to an empty overlay when none was passed
		if(this.overlayRect == null) {
			// A zero rect makes the crop offsets 0, so CropTransformation keeps the full bitmap.
			this.overlayRect = new RectF(0, 0, 0, 0);
		}
		// Initialize the presenter
		this.presenter.attach(this);
		// Initialize Glide
		this.glideRequests = Glide.with(this);
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);

		if (!(context instanceof CameraFragmentListener)) {
			throw new RuntimeException(context.toString() + " must implement CameraFragmentListener");
		}

		this.cameraListener = (CameraFragmentListener) context;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.cameraListener = null;
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Setup texts based on the data
		final String idTypeLabel = this.identity.getIdentityTypeLabel();
		final String idDescriptionPrefix = idTypeLabel + ": ";
		final String descriptionUnderlineString;
		final String textString;
		// A selfie uses fixed face strings. Any other document formats the id description with the
		// "Label: " prefix and underlines the label.
		if(this.document.getDocumentType() == IdentityDocument.Type.SELFIE) {
			descriptionUnderlineString = this.getString(R.string.camera_take_picture_face_description_underlined);
			textString = this.getString(R.string.confirm_picture_face_description);
		} else {
			descriptionUnderlineString = idTypeLabel;
			// The format receives both the prefix and the label to underline.
			textString = String.format(getString(R.string.confirm_picture_id_description), idDescriptionPrefix, descriptionUnderlineString);
		}

		// Display the overlay for a confirmation of what the picture looks like
		this.pictureFrameLayout.addView(new CameraOverlayView(this.getContext(), this.document, this.facing, false, null));

		// Populate description
		final SpannableStringBuilder description = CurrencyFormatter.styleSubstring(this.getContext(), textString, idDescriptionPrefix);
		// indexOf finds the first occurrence. The text must contain descriptionUnderlineString,
		// because a -1 start gives setSpan a range it rejects.
		final int idTypeGlobalIndex = textString.indexOf(descriptionUnderlineString);
		description.setSpan(new UnderlineSpan(), idTypeGlobalIndex, idTypeGlobalIndex + descriptionUnderlineString.length(), 0);
		this.descriptionTextView.setText(description);

		// Populate the picture
		this.submitButton.setText(R.string.confirm_picture_submit_button);
		if(this.pictureInfo != null) {
			// Both the disk and memory caches are skipped, so the image is decoded from the URI on
			// each load. It is cropped by the overlay offsets, scaled against the screen width,
			// then sized to the overlay's width and height.
			this.glideRequests
					.load(this.pictureInfo.getUri())
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.skipMemoryCache(true)
					.transform(new CropTransformation(
							this.getResources().getDisplayMetrics().widthPixels,
							this.overlayRect.left,
							this.overlayRect.top))
					.override(this.overlayWidth, this.overlayHeight)
					.into(this.pictureImageView)
			; // Constrained to the region of the overlay
		}

		// Add logic for submitting the picture
		this.submitButton.setOnClickListener(buttonView -> {
			// try-with-resources closes the stream. Any exception, including a failed open or
			// read, is only logged, and nothing is uploaded.
			try (final InputStream inputStream = this.getActivity().getContentResolver().openInputStream(this.pictureInfo.getUri())) {
				// Convert the picture's URI into a byte array
				final byte[] bytes = this.readStream(inputStream);
				// Hand off to the presenter
				this.presenter.uploadDocument(() -> {
					if(this.cameraListener == null) { return; }
					this.cameraListener.onPictureSubmitted();
				}, this.identity.getIdentityType().toString(), this.document.getDocumentType().toString(), bytes);
			} catch(final Exception e) {
				BranchLog.exception(ConfirmPictureFragment.class, e);
			}
		});

		// Let the user take another picture
		this.takeAnotherPictureTextView.setOnClickListener(buttonView -> {
			if(this.cameraListener == null) { return; }
			// Passing null to the host asks for another picture with no extra data.
			this.cameraListener.onTakeAnotherPicture(null);
		});

		// Set the contextual message
		this.updateSubmissionMessage();
	}

	@Override
	public void onDestroy() {
		// The presenter is detached before super.onDestroy, pairing with the attach in onCreate.
		this.presenter.detach();
		super.onDestroy();
	}

	// Layout

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_confirm_picture;
	}

	// Static Constructors

	public static Bundle newArguments(final Gson gson, final int facing, final CapturedImage capturedPictureInfo, final RectF overlayRect, final int overlayWidth, final int overlayHeight, final Identity identity, final IdentityDocument document) {
		// The keys must match the ones onCreate checks and reads.
		final Bundle args = new Bundle();
		args.putInt("facing", facing);
		args.putParcelable("extra_picture_image_info", capturedPictureInfo);
		args.putParcelable("extra_overlay_rect", overlayRect);
		args.putInt("extra_overlay_width", overlayWidth);
		args.putInt("extra_overlay_height", overlayHeight);
		IntentExtras.putObject(args, gson, "identity", identity);
		IntentExtras.putObject(args, gson, "identity_document", document);
		return args;
	}

	// - Private Methods
	private void updateSubmissionMessage() {
		// Only the back of a card gets a final message. Its string resource is looked up by a name
		// built from the user's country code and the identity type, so each country and type pair
		// can have its own text or none.
		if(this.document.getDocumentType() == IdentityDocument.Type.CARD_BACK) {
			// Get the resource id
			final int messageResId = getResources().getIdentifier(
					String.format("confirm_picture_final_submission_%s_%s", sessionManager.getUser().getCountryCode(), this.identity.getIdentityType()),
					"string",
					this.getContext().getPackageName());
			// getIdentifier returns 0 when no resource has that name; the message is then hidden
			// instead of shown empty.
			if(messageResId != 0) {
				this.submissionMessageTextView.setText(messageResId);
				this.submissionMessageTextView.setVisibility(View.VISIBLE);
			} else {
				this.submissionMessageTextView.setVisibility(View.GONE);
			}
		} else {
			this.submissionMessageTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads in 1024-byte chunks until read returns -1 and keeps the whole content in memory. An
	 * empty stream gives an empty array.
	 */
	public byte[] readStream(final InputStream inputStream) throws IOException {
		// this dynamically extends to take the bytes you read
		final ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

		// this is storage overwritten on each iteration with bytes
		int bufferSize = 1024;
		// The chunk is reused on each pass, and only its first len bytes are copied out.
		byte[] buffer = new byte[bufferSize];

		// we need to know how may bytes were read to write them to the byteBuffer
		int len = 0;
		while ((len = inputStream.read(buffer)) != -1) {
			byteBuffer.write(buffer, 0, len);
		}

		// and then we can return your byte array.
		return byteBuffer.toByteArray();
	}

	@Override
	public String getAnalyticsName() {
		// No analytics name for this screen.
		return null;
	}

	/**
	 * Crops a portrait bitmap by the overlay's left and top offsets, which are given in screen
	 * pixels.
	 */
	private class CropTransformation extends BitmapTransformation {

		private int viewWidth;
		private final float left;
		private final float top;

		public CropTransformation(final int viewWidth, final float left, final float top) {
			this.viewWidth = viewWidth;
			this.left = left;
			this.top = top;
		}

		@Override
		protected Bitmap transform(
				final BitmapPool pool, final Bitmap bitmap, final int outWidth, final int outHeight) {
			// scale the overlay offsets to the bitmap and crop
			final float ratio = (float)bitmap.getWidth()/(float)this.viewWidth;
			final float left = this.left * ratio;
			final float top = this.top * ratio;

			final boolean isPortrait = bitmap.getHeight() > bitmap.getWidth();
			if(isPortrait) {
				// The same inset is removed from both sides: with the numbers above, a 2160x3840
				// bitmap becomes 1760x3040 starting at (200, 400).
				return Bitmap.createBitmap(bitmap, (int)left, (int)top, bitmap.getWidth() - (int)(left * 2), bitmap.getHeight() - (int)(top * 2));
			} else {
				// A landscape or square bitmap is returned uncropped.
				return bitmap;
			}
		}

		@Override
		public void updateDiskCacheKey(final MessageDigest messageDigest) {
			// The key is a fixed string, so it does not change with the offsets; disk caching is
			// turned off for the load that uses this transform.
			messageDigest.update("crop_transformation".getBytes());
		}
	}
}
