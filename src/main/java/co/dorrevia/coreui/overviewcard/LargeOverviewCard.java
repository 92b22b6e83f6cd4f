/*
 * Large overview card that fills a footer text, a title with an optional icon, a grid of data
 * panel badges and up to two Compose shortcut slots. bindOverview sends a model's body and value
 * to updateBody, its title to setTitle and its panel list to bindDataPanel. Shortcuts are added
 * separately. addShortcut builds a ShortcutUiModel, and showShortcut picks the first or the second
 * ComposeView by the model's style.
 */
package co.dorrevia.coreui.overviewcard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.badges.BadgeAdapter;
import app.ui.databinding.ListScreenBinding;
import co.dorrevia.core.util.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.shortcut.ShortcutStyle;
import app.shortcut.ShortcutUiModel;

import uimodel.BodyUiModel;
import uimodel.DataPanelUiModel;
import uimodel.OverviewCardUiModel;
import uimodel.TitleUiModel;

public final class LargeOverviewCard extends BaseOverviewCard {
	private final ListScreenBinding binding;

	public LargeOverviewCard(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LargeOverviewCard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		ListScreenBinding listScreenBinding = ListScreenBinding.inflate(LayoutInflater.from(context), this, true);
        binding = listScreenBinding;
	}

	@Override public void bindOverview(OverviewCardUiModel overview) {
		Intrinsics.checkNotNullParameter(overview, "overview");
        // updateBody runs first and throws when the model has neither body nor value, which leaves
        // the title and the panels unbound.
        updateBody(overview.body(), overview.value());
        setTitle(overview.title());
        bindDataPanel(overview.dataPanelUiModels());
	}

	@Override
	protected void updateBody(BodyUiModel body, String value) {
		// Both parts may be given. Value is written after the body text, so a body of "Due soon"
		// with a value of "$40" shows "$40" in the body's colour. A body with no colour keeps
		// whatever colour the footer had before. The footer is shown in every case that does not
		// throw.
		if(body == null && value == null)
			throw new IllegalStateException("body and value cannot be null at the same time.");
		else {
			if(body != null) {
				TextView textView = binding.footerText;
				textView.setText(body.bodyText());
				Integer bodyTextColor = body.bodyTextColor();
				if(bodyTextColor != null) {
					int color = bodyTextColor.intValue();
					binding.footerText.setTextColor(color);
				}
			}

			if(value != null) {
				binding.footerText.setText(value);
			}

			TextView textView = binding.footerText;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.bodyTextView");
			ViewExtensionsKt.show(textView);
		}
	}

	@Override
	protected void setTitle(TitleUiModel title) {
		if(title != null) {
			TextView textView = binding.titleText;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.titleTextView");
			ViewExtensionsKt.show(textView);

			Integer textColor = title.textColor();
			if(textColor != null) {
				int color = textColor.intValue();
				binding.titleText.setTextColor(color);
			}

			binding.titleText.setText(title.text());

			// The icon is shown only when the title has one, and without a tint the previous
			// colour filter stays. SRC_IN replaces the drawable's colours with the tint inside its
			// shape.
			if(title.icon() != null) {
				binding.iconImage.setImageResource(title.icon());
				Integer iconTint = title.iconTint();
				if(iconTint != null) {
					int color = iconTint.intValue();
					binding.iconImage.setColorFilter(color, PorterDuff.Mode.SRC_IN );
				}

				ImageView imageView = binding.iconImage;
				Intrinsics.checkNotNullExpressionValue(imageView, "binding.titleIcon");
				ViewExtensionsKt.show(imageView);
			} else {
				ImageView imageView = binding.iconImage;
				Intrinsics.checkNotNullExpressionValue(imageView, "binding.titleIcon");
				ViewExtensionsKt.hide(imageView);
			}
		} else {
			// A null title hides both the title text and its icon.
			TextView textView = binding.titleText;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.titleTextView");
			ViewExtensionsKt.hide(textView);
			ImageView imageView = binding.iconImage;
			Intrinsics.checkNotNullExpressionValue(imageView, "binding.titleIcon");
			ViewExtensionsKt.hide(imageView);
		}
	}

	/**
	 * Sets new Compose content for the first slot on each call, replacing the previous shortcut,
	 * and then shows the slot.
	 */
	private final void bindPrimaryShortcut(ShortcutUiModel shortcut, Function1<? super Integer, Unit> onShortcutClick) {
		ComposeView composeView = binding.firstCompose;
		composeView.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(-985533282, true,
				new PrimaryShortcutContent(shortcut, onShortcutClick)));

		ComposeView composeView2 = binding.firstCompose;
		Intrinsics.checkNotNullExpressionValue(composeView2, "binding.primaryShortcutView");
		ViewExtensionsKt.show(composeView2);
	}

	private final void bindSecondaryShortcut(ShortcutUiModel shortcut, Function1<? super Integer, Unit> onShortcutClick) {
		ComposeView composeView = binding.secondCompose;
		composeView.setContent((Function2)ComposableLambdaKt.composableLambdaInstance(-985532877, true,
				new SecondaryShortcutContent(shortcut, onShortcutClick)));

        ComposeView composeView2 = binding.secondCompose;
		Intrinsics.checkNotNullExpressionValue(composeView2, "binding.secondaryShortcutView");
		ViewExtensionsKt.show(composeView2);
	}

	private final void bindDataPanel(List<DataPanelUiModel> dataPanelList) {
		// A new BadgeAdapter is created for every list. An empty list still shows the grid; only
		// null hides it.
		if(dataPanelList != null) {
			RecyclerView recyclerView = binding.itemList;
			RecyclerView.Adapter adapter = (RecyclerView.Adapter)(new BadgeAdapter(dataPanelList));
			recyclerView.setAdapter(adapter);

			RecyclerView recyclerView2 = binding.itemList;
			Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.dataPanelGridview");
			ViewExtensionsKt.show(recyclerView2);
		} else {
			RecyclerView recyclerView = binding.itemList;
			Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.dataPanelGridview");
			ViewExtensionsKt.hide(recyclerView);
		}

	}

	public void showShortcut(ShortcutUiModel shortcutModel, Function1<? super Integer, Unit> onShortcutClick) {
		Intrinsics.checkNotNullParameter(shortcutModel, "shortcutModel");
		Intrinsics.checkNotNullParameter(onShortcutClick, "onShortcutClick");
		ShortcutStyle it = shortcutModel.getType();
		// PRIMARY fills the first slot and SECONDARY fills the second; any other style is ignored.
		switch (it) {
			case PRIMARY:
				bindPrimaryShortcut(shortcutModel, onShortcutClick);
				break;
			case SECONDARY:
				bindSecondaryShortcut(shortcutModel, onShortcutClick);
				break;
			default:
				break;
		}
	}

	public final void addShortcut(String text, Integer icon, String deeplink, boolean iconHasBackground,
	                              ShortcutStyle type, Function1<? super Integer, Unit> onShortcutClick) {
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(onShortcutClick, "onShortcutClick");
		// ShortcutUiModel takes its arguments in a different order: text, deeplink, type,
		// iconHasBackground, icon.
		showShortcut(new ShortcutUiModel(text, deeplink, type, iconHasBackground, icon), onShortcutClick);
	}

	public static void addShortcutWithDefaults(LargeOverviewCard $super, String text, Integer icon, String deeplink, boolean iconHasBackground,
	                                           ShortcutStyle type, Function1 onShortcutClick, int mask, Object code) {
		// Bits 2 and 4 of mask set icon and deeplink to null, and bit 8 sets iconHasBackground to
		// true.
		if((mask & 2) != 0) {
			icon = (Integer)null;
		}

		if((mask & 4) != 0) {
			deeplink = (String)null;
		}

		if((mask & 8) != 0) {
			iconHasBackground = true;
		}

		$super.addShortcut(text, icon, deeplink, iconHasBackground, type, onShortcutClick);
	}

}
