/*
 * Chooses a reward badge's text and whether its card is shown, from RewardBadgeData and the amount
 * typed in a text field. getBadgeText returns the badge's own text for blank input, or a
 * zero-points text when the empty field is focused and the card is not set to display. Once the
 * typed integer reaches minDeposit it returns an earned-points text from the fixed bonus or from
 * amount times percentage. readLocalizedText parses a JSON argument through the injected Gson, so
 * gson must be set before it or getGson is called.
 */
package app.rewards.badge;

import com.melvavo.branch.branch_demo_android.R;
import android.os.BaseBundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.base.BaseTrackedFragment;

import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.ui.text_field.SproutStyledTextField;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.feature.airtimedata.model.v2.screenextras.RewardBadgeData;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;


import kotlin.Unit;

/**
 * Base fragment for reward badges that adapt their text to the amount entered by the user:
 * the badge text while the field is empty, a zero-points text while the empty field is focused,
 * and a calculated points value once the entered amount meets the minimum deposit.
 */
public abstract class BaseRewardBadgeFragment extends BaseTrackedFragment {
    /**
     * Set from outside by GsonFieldInjector; read through getGson, which throws while it is still
     * null.
     */
    public Gson gson;

    public BaseRewardBadgeFragment(int layoutId) {
        super(layoutId);
    }

    private final String formatEarnedPoints(Integer rewardsPoint) {
        // A null points value is shown as 0; the currency symbol comes from the stored rewards
        // account details.
        String earnPoints = getString(R.string.earn_points_text, getSharedPreferences2().getRewardsAccountDetails2().getCurrencySymbol(), rewardsPoint != null ? rewardsPoint : 0);
        Intrinsics.checkNotNullExpressionValue(earnPoints, "getString(R.string.earn_…ymbol, rewardsPoint ?: 0)");
        return earnPoints;
    }

    public final String formatZeroPoints(Integer rewardsPoint) {
        String zeroPoints = getString(R.string.zero_points_text, getSharedPreferences2().getRewardsAccountDetails2().getCurrencySymbol(), rewardsPoint != null ? rewardsPoint : 0);
        Intrinsics.checkNotNullExpressionValue(zeroPoints, "getString(R.string.zero_…ymbol, rewardsPoint ?: 0)");
        return zeroPoints;
    }

    private final Double parseAndMultiply(String maxAmountText, Double percentage) {
        // Parses the typed amount as a double; for example "200" with percentage 0.05 gives 10.0.
        // A null amount or percentage gives null, and a non-numeric string throws
        // NumberFormatException, which getBadgeText catches.
        Double maxAmount = maxAmountText != null ? Double.parseDouble(maxAmountText) : null;
        return percentage != null && maxAmount != null ? maxAmount * percentage : null;
    }

    protected final String readLocalizedText(String argumentKey) {
        LocalizedLabels localizedLabels;
        Intrinsics.checkNotNullParameter(argumentKey, "key");
        Gson gson = getGson();
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            LocalizedLabelsTypeToken localizedLabelsTypeToken = new LocalizedLabelsTypeToken();
            // A missing key yields a null string, which Gson turns into null labels, so the method
            // then returns null.
            localizedLabels = gson.fromJson(bundle.getString(argumentKey), localizedLabelsTypeToken.getType());
        } else {
            localizedLabels = null;
        }
        if (localizedLabels != null) {
            return localizedLabels.getLocalizedText();
        } else {
            return null;
        }
    }

    public final void updateCardVisibility(RewardBadgeData rewardBadgeData, RelativeLayout rewardFlashCard) {
        Intrinsics.checkNotNullParameter(rewardFlashCard, "rewardFlashCard");
        Unit unit;
        // A null badge leaves unit null, which hides the card in the check below.
        if (rewardBadgeData == null) {
            unit = null;
        } else {
            // The card is always shown when a minimum deposit or a percentage is set. Otherwise
            // getDisplayCard decides. INVISIBLE keeps the card's layout space while hiding it.
            if (rewardBadgeData.getMinDeposit() <= 0 && !(rewardBadgeData.getPercentage() > 0.0)) {
                if (rewardBadgeData.getDisplayCard()) {
                    rewardFlashCard.setVisibility(View.VISIBLE);
                } else {
                    rewardFlashCard.setVisibility(View.INVISIBLE);
                }
            } else {
                rewardFlashCard.setVisibility(View.VISIBLE);
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            rewardFlashCard.setVisibility(View.INVISIBLE);
        }
    }

    protected final String getBadgeText(RewardBadgeData rewardsBadge, SproutStyledTextField textField) {
        Intrinsics.checkNotNullParameter(rewardsBadge, "badge");
        // Without a field there is no amount to compare, so an empty string is returned.
        if (textField == null)
            return "";

        String text = textField.getText();
        String badgeText;
        // Whitespace-only input counts as empty, the same as null.
        boolean isTextEmpty = (text == null || StringsKt.isBlank(text));

        if (isTextEmpty) {
            badgeText = textField.hasFocus() && !rewardsBadge.getDisplayCard()
                    ? formatZeroPoints(0)
                    : rewardsBadge.getText();
            return badgeText;
        }

        try {
            // Bonus is checked before percentage: with bonusAmount 50, minDeposit 100 and input
            // "150" the text shows 50 points even if a percentage is also set. Input below
            // minDeposit falls through to the badge's own text.
            if (rewardsBadge.getBonusAmount() > 0
                    && Integer.parseInt(String.valueOf(textField.getText())) >= rewardsBadge.getMinDeposit()) {
                badgeText = formatEarnedPoints(rewardsBadge.getBonusAmount());
            } else if (rewardsBadge.getPercentage() > 0.0
                    && Integer.parseInt(String.valueOf(textField.getText())) >= rewardsBadge.getMinDeposit()) {
                Double value = parseAndMultiply(String.valueOf(textField.getText()), rewardsBadge.getPercentage());
                // For input "250" and percentage 0.1 the value is 25.0, shown as 25; the int cast
                // drops any fraction, so 12.9 becomes 12.
                badgeText = formatEarnedPoints(value == null ? null : (int) (double) value);
            } else {
                badgeText = rewardsBadge.getText();
            }
        } catch (NumberFormatException e) {
            // Decimal input such as "10.5" or numbers outside int range fail Integer.parseInt and
            // land here; the failure is reported and the plain badge text is shown.
            ErrorReporter.reportInfo(new RuntimeException(Intrinsics.stringPlus("Could not parse Text to an Int: ", e)));
            badgeText = rewardsBadge.getText();
        }

        return badgeText;
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        // throws for the uninitialized injected field
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        // Only satisfies the compiler; the call above always throws, so callers never receive
        // null.
        return null;
    }
}
