/*
 * Shows one alert as a row with a header, a body, a leading icon, an end icon, an end image and a
 * tinted background, all filled from an AlertUiModel. setAlert binds the model through the setup
 * helpers and keeps it for getAlert and for click handling. Each helper shows its view when its
 * part is present and hides it with GONE when the part is null. The leading icon is drawn by
 * Compose through AlertContent; the other parts use plain Android views. setOnAlertClicked must
 * come after setAlert, because it reads the stored alert.
 */
package co.dorrevia.coreui.alert;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import alert.AlertUiModel;
import alert.IconUiModel;
import alert.ImageUiModel;

import app.ui.databinding.HeaderRowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AlertView extends FrameLayout {
	/**
	 * Inflated and attached to this view in the constructor; every setup helper writes through it.
	 */
	private final HeaderRowBinding binding;
	private AlertUiModel currentAlert;

	public AlertView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AlertView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		HeaderRowBinding headerRowBinding = HeaderRowBinding.inflate(LayoutInflater.from(context), this, true);
		this.binding = headerRowBinding;
	}

	private final void bindAlert(AlertUiModel alert) {
		setupHeaderText(alert.getHeader(), alert.getTextColor());
		setupBodyText(alert.getBody(), alert.getTextColor());
		setupIcon(alert.getIcon());
		setupEndIcon(alert.getEndIcon());
		setupEndImage(alert.getEndImage());
		// SRC_ATOP paints the parsed colour over the shape of the root background drawable. The
		// background colour string must parse with Color.parseColor, which throws on formats it
		// does not know.
		this.binding.getRoot().getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
				Color.parseColor(alert.getBackgroundColor()), BlendModeCompat.SRC_ATOP));
	}

	/**
	 * A null body hides the view. When text is present, textColor must also parse, because the
	 * header and the body share the alert's single text colour.
	 */
	private final void setupBodyText(String text, String textColor) {
		if(text != null) {
			TextView textView = this.binding.bodyTextView;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.bodyTextView");
			textView.setVisibility(View.VISIBLE);
			this.binding.bodyTextView.setText(text);
			this.binding.bodyTextView.setTextColor(Color.parseColor(textColor));
		} else {
			TextView textView = this.binding.bodyTextView;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.bodyTextView");
			textView.setVisibility(View.GONE);
		}

	}

	private final void setupHeaderText(String text, String textColor) {
		if(text != null) {
			TextView textView = this.binding.headerTextView;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.headerTextView");
			textView.setVisibility(View.VISIBLE);
			this.binding.headerTextView.setText(text);
			this.binding.headerTextView.setTextColor(Color.parseColor(textColor));
		} else {
			TextView textView = this.binding.headerTextView;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.headerTextView");
			textView.setVisibility(View.GONE);
		}

	}

	/**
	 * The tint is cleared when it is absent, so a view bound earlier with a tinted icon does not
	 * keep the old tint.
	 */
	private final void setupEndIcon(IconUiModel endIcon) {
		if(endIcon != null) {
			ImageView imageView = this.binding.endIconImage;
			Intrinsics.checkNotNullExpressionValue(imageView, "binding.endIconImage");
			imageView.setVisibility(View.VISIBLE);
			this.binding.endIconImage.setImageResource(endIcon.getIcon());
			String tintColor = endIcon.getTintColor();
			if(tintColor != null) {
				ImageView imageView2 = this.binding.endIconImage;
                imageView2.setColorFilter(Color.parseColor(tintColor));
			}

			if(tintColor == null) {
				this.binding.endIconImage.clearColorFilter();
			}
		} else {
			ImageView imageView = this.binding.endIconImage;
			Intrinsics.checkNotNullExpressionValue(imageView, "binding.endIconImage");
			imageView.setVisibility(View.GONE);
		}

	}

	/**
	 * The image and its background view are shown and hidden together, and the background drawable
	 * is tinted with the image's background colour.
	 */
	private final void setupEndImage(ImageUiModel endImage) {
		if(endImage != null) {
			ImageView imageView = this.binding.endImage;
			Intrinsics.checkNotNullExpressionValue(imageView, "binding.endImage");
			imageView.setVisibility(View.VISIBLE);
			View view = this.binding.endImageBackground;
			Intrinsics.checkNotNullExpressionValue(view, "binding.endImageBackground");
			view.setVisibility(View.VISIBLE);
			this.binding.endImage.setImageResource(endImage.getImage());
			this.binding.endImageBackground.getBackground().setTint(Color.parseColor(endImage.getBackgroundColor()));
		} else {
			this.binding.endImage.setVisibility(View.GONE);
			View view = this.binding.endImageBackground;
			Intrinsics.checkNotNullExpressionValue(view, "binding.endImageBackground");
			view.setVisibility(View.GONE);
		}

	}

	/**
	 * Each call sets fresh Compose content for the given icon, replacing whatever that ComposeView
	 * showed before.
	 */
	private final void setupIcon(IconUiModel icon) {
		if(icon != null) {
			ComposeView composeView = this.binding.icon;
			composeView.setVisibility(View.VISIBLE);
			composeView.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(-985531519, true, new AlertContent(icon)));
		} else {
			ComposeView composeView = this.binding.icon;
			Intrinsics.checkNotNullExpressionValue(composeView, "binding.icon");
			composeView.setVisibility(View.GONE);
		}

	}

	/**
	 * Binds before storing. A null alert skips binding, so the views keep what they last showed
	 * while getAlert returns null. invalidate then requests a redraw.
	 */
	public final void setAlert(AlertUiModel alert) {
		if(alert != null) {
			this.bindAlert(alert);
		}

		this.invalidate();
		this.currentAlert = alert;
	}

	public final AlertUiModel getAlert() {
		return this.currentAlert;
	}

	private static final void dispatchAlertClick(Function1 $onAlertClicked, AlertUiModel $alert, View it) {
		Intrinsics.checkNotNullParameter($onAlertClicked, "$onAlertClicked");
		Intrinsics.checkNotNullParameter($alert, "$alert");
		$onAlertClicked.invoke($alert);
	}

	/**
	 * Captures the alert stored at call time. With no alert set, nothing is registered. After a
	 * later setAlert, clicks still deliver the old alert until this method is called again.
	 */
	public final void setOnAlertClicked(Function1<? super AlertUiModel, Unit> onAlertClicked) {
		Intrinsics.checkNotNullParameter(onAlertClicked, "onAlertClicked");
		AlertUiModel alert = this.currentAlert;
		if(alert != null) {
			this.setOnClickListener((view) -> dispatchAlertClick(onAlertClicked, alert, view));
		}

	}

}
