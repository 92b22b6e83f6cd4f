/*
 * Base for overview cards: it applies corner radius and elevation during construction and leaves
 * body, title and whole-model binding to subclasses. setOverviewUiModel binds a non-null model
 * through bindOverview and then stores it. setBodyText and setTitleText build the pieces passed on
 * to updateBody and setTitle.
 */
package co.dorrevia.coreui.overviewcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.melvavo.branch.branch_demo_android.R;

import uimodel.BodyUiModel;
import uimodel.OverviewCardUiModel;
import uimodel.TitleUiModel;

public abstract class BaseOverviewCard extends MaterialCardView {
	private OverviewCardUiModel overviewUiModel;

	public BaseOverviewCard(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyCardStyle();
	}

	private void applyCardStyle() {
		setRadius(getResources().getDimension(R.dimen.corner_radius));
		setElevation(getResources().getDimension(R.dimen.elevation));
	}

	public abstract void bindOverview(OverviewCardUiModel overview);

	/**
	 * Bit 1 of mask sets body to null and bit 2 sets value to null before updateBody runs; a
	 * non-null code throws. setBodyText passes mask 1, so body is null and only the text is used.
	 */
	public static void setBodyContentWithDefaults(BaseOverviewCard $super, BodyUiModel body, String value, int mask, Object code) {
		if((mask & 1) != 0) {
			body = (BodyUiModel)null;
		}

		if((mask & 2) != 0) {
			value = (String)null;
		}

		if(code != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setBodyText");
		} else {
			$super.updateBody(body, value);
		}
	}

	protected abstract void updateBody(BodyUiModel body, String value);

	protected abstract void setTitle(TitleUiModel title);

	/**
	 * A null model is stored without binding, so the card keeps its previous content.
	 */
	public final void setOverviewUiModel(OverviewCardUiModel overviewUiModel) {
		if(overviewUiModel != null) {
			this.bindOverview(overviewUiModel);
		}

		this.overviewUiModel = overviewUiModel;
	}

	public final OverviewCardUiModel getOverviewUiModel() {
		return this.overviewUiModel;
	}

	public final void setBodyText(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		setBodyContentWithDefaults(this, null, text, 1, null);
	}

	/**
	 * Bits 2, 4 and 8 of mask set icon, iconTint and textColor to null; text is always passed
	 * through; a non-null code throws.
	 */
	public static void setTitleWithDefaults(BaseOverviewCard $super, String text, Integer icon, Integer iconTint, Integer textColor, int mask, Object code) {
		if((mask & 2) != 0) {
			icon = (Integer)null;
		}

		if((mask & 4) != 0) {
			iconTint = (Integer)null;
		}

		if((mask & 8) != 0) {
			textColor = (Integer)null;
		}

		if(code != null) {
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setTitle");
		} else {
			$super.setTitleText(text, icon, iconTint, textColor);
		}
	}

	public final void setTitleText(String text, Integer icon, Integer iconTint, Integer textColor) {
		Intrinsics.checkNotNullParameter(text, "text");
		setTitle(new TitleUiModel(text, icon, iconTint, textColor));
	}

	public final void setOnOverviewClicked(Function0<Unit> onClick) {
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		// Replaces any earlier click listener on the card.
		setOnClickListener((view) -> onCardClick(onClick, view));
	}

	private static final void onCardClick(Function0 $onClick, View it) {
		Intrinsics.checkNotNullParameter($onClick, "$onClick");
		$onClick.invoke();
	}

}
