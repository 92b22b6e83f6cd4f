package app.loan.format;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import androidx.annotation.Nullable;

import co.dorrevia.core.data.model.Fee;
import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.util.CurrencyFormatter;

import kotlin.Pair;

import app.deeplink.ResourceIds;

/**
 * Utility class for formatting loan offer details for display in the UI.
 * 
 * Where a promo code offer or a referral bonus offer changes an amount, the
 * discounted value is returned together with the original value struck through.
 * 
 * @see LoanOffer The data model that contains pricing information
 * @see LoanOffer.PromoCodeOffer Promotional offer data
 * @see LoanOffer.ReferralBonusOffer Referral bonus data
 */
public final class LoanOfferFormatterKt {

/**
 * Determines the display text for promotional codes or referral bonuses applied to a loan offer.
 * 
 * This method checks for the presence of promotional codes or referral bonuses and returns
 * the appropriate formatted string describing the benefit applied to the loan.
 * 
 * @param context The Android context for accessing string resources.
 * @param loanOffer The LoanOffer object containing pricing details and promotional information.
 * @return A formatted string describing the applied promotion or referral bonus, or null if none apply.
 */
@Nullable
public static final  String getPromoOrReferralText(Context context, LoanOffer loanOffer){
                    // Returns null when there is neither a promo code nor a referral offer. A
                    // promo offer whose code is null does not win here; it falls through to the
                    // referral offer, unlike getDisbursedAmountText, which picks the promo branch
                    // on the offer alone.
                    String promoText = null;

                    LoanOffer.PromoCodeOffer promoCodeOffer = loanOffer.getPromoCodeOffer();
                    if (promoCodeOffer != null && promoCodeOffer.getPromoCode() != null) {
                        promoText = context.getString(R.string.promoCodeAppliedText , promoCodeOffer.getPromoCode());
                    }
                    else if (loanOffer.getReferralBonusOffer() != null) {
                        LoanOffer.ReferralBonusOffer referralBonusOffer = loanOffer.getReferralBonusOffer();
                        promoText = referralBonusOffer.getLoanDetailsBonusAppliedText();
                    }

                   return  promoText;

}

/**
 * A promo offer takes precedence over a referral offer whenever it is present, and its updated
 * disbursed amount must then be non-null because it is unboxed with floatValue. Without either
 * offer, strikethroughText stays null and only the plain amount is returned.
 */
public static final  Pair<String, Spannable> getDisbursedAmountText(LoanOffer loanOffer){
                    String primaryText;
                    Spannable strikethroughText = null;

                    if (loanOffer.getPromoCodeOffer() != null) {
                        LoanOffer.PromoCodeOffer promoCodeOffer = loanOffer.getPromoCodeOffer();
                        String currencySymbol = loanOffer.getCurrencySymbol();
                        // Format the amount with proper currency
                        primaryText = CurrencyFormatter.formatAmount(
                                currencySymbol,
                                promoCodeOffer.getUpdatedDisbursedAmount().floatValue()
                        );
                        // The struck-through original has no prefix, so the span starts at the
                        // first character of the formatted amount.
                        strikethroughText = buildStrikethroughText(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getAmountDisbursement(),
                                ""
                        );
                    }
                    else if (loanOffer.getReferralBonusOffer() != null) {
                        LoanOffer.ReferralBonusOffer referralBonusOffer = loanOffer.getReferralBonusOffer();
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                referralBonusOffer.getUpdatedDisbursedAmount()
                        );
                        strikethroughText = buildStrikethroughText(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getAmountDisbursement(),
                                ""
                        );
                    }
                    else {
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getAmountDisbursement()
                        );
                    }
                    return  new Pair<>(
                            primaryText,
                            strikethroughText
                    );

}

/**
 * Either offer applies only if it carries its own processing fee, and the promo offer is checked
 * first. The base processing fee is read in every branch, so it must be non-null. isMinus only
 * adds "- " to the struck-through original, never to primaryText.
 */
public static final  Pair<String, Spannable> getProcessingFeeText(LoanOffer loanOffer ,boolean isMinus){
                    String primaryText;
                    Spannable strikethroughText = null;

                    LoanOffer.PromoCodeOffer promoCodeOffer = loanOffer.getPromoCodeOffer();
                    Fee  promoProcessingFee = promoCodeOffer != null ? promoCodeOffer.getProcessingFee():null;
                   if (promoProcessingFee != null) {
                        LoanOffer.PromoCodeOffer currentPromoCodeOffer = loanOffer.getPromoCodeOffer();
                        primaryText = CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), currentPromoCodeOffer.getProcessingFee().getAmount());
                        strikethroughText = buildStrikethroughText(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getProcessingFee().getAmount(),
                                isMinus ? "- " : ""
                        );
                    }
                    else if (loanOffer.getReferralBonusOffer() != null &&
                            loanOffer.getReferralBonusOffer() != null &&
                            loanOffer.getReferralBonusOffer().getProcessingFee() != null) {
                       LoanOffer.ReferralBonusOffer referralBonusOffer = loanOffer.getReferralBonusOffer();
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                referralBonusOffer.getProcessingFee().getAmount()
                        );
                        strikethroughText = buildStrikethroughText(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getProcessingFee().getAmount(),
                                isMinus ? "- " : ""
                        );
                    }
                    else {
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getProcessingFee().getAmount()
                        );
                    }

                    return  new Pair<>(
                            primaryText,
                            strikethroughText
                    );

}

/**
 * Each candidate value is fee plus tax, with a missing tax counting as 0. A base fee of 100 with
 * tax 16 gives totalAmount 116; a promo fee of 50 with no tax gives taxAmount 50, shown next to "-
 * 116" struck through. taxAmount holds the offer's fee plus its tax, not the tax alone.
 */
public static final  Pair<String, Spannable> getProcessingFeeWithTaxText(LoanOffer loanOffer){
                    String primaryText;
                    Spannable strikethroughText = null;

                    float taxAmount = (float) 0.0;
                    float totalAmount = loanOffer.getProcessingFee().getAmount() +
                           ( loanOffer.getProcessingFeeTax() != null ? loanOffer.getProcessingFeeTax().getAmount() : 0);

                    // The promo offer is used only when it has a processing fee; a tax alone on
                    // either offer is ignored here.
                    if (loanOffer.getPromoCodeOffer() != null && loanOffer.getPromoCodeOffer() != null && loanOffer.getPromoCodeOffer().getProcessingFee() != null) {
                        taxAmount = loanOffer.getPromoCodeOffer().getProcessingFee().getAmount() +
                                ( loanOffer.getPromoCodeOffer().getProcessingFeeTax() != null ?
                                 loanOffer.getPromoCodeOffer().getProcessingFeeTax().getAmount():0);
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                taxAmount
                        );
                        // Unlike the other fee methods, the minus prefix is always added here.
                        strikethroughText = buildStrikethroughText(
                                loanOffer.getCurrencySymbol(),
                                totalAmount,
                                "- " // Add minus sign for discount
                        );
                    }
                    else if (loanOffer.getReferralBonusOffer() != null &&
                            loanOffer.getReferralBonusOffer() != null &&
                            loanOffer.getReferralBonusOffer().getProcessingFee() != null) {
                        taxAmount = loanOffer.getReferralBonusOffer().getProcessingFee().getAmount() +
                                ( loanOffer.getReferralBonusOffer().getProcessingFeeTax() != null ?
                                 loanOffer.getReferralBonusOffer().getProcessingFeeTax().getAmount() : 0);
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                taxAmount
                        );
                        strikethroughText = buildStrikethroughText(
                                loanOffer.getCurrencySymbol(),
                                totalAmount,
                                "- " // Add minus sign for discount
                        );
                    }
                    else {
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                totalAmount
                        );
                    }

                    return  new Pair<>(
                            primaryText,
                            strikethroughText
                    );

}

/**
 * Here an offer applies when it carries a processing fee tax, regardless of its fee. The base tax
 * is read without a null check in every branch, so it must be non-null, although
 * getProcessingFeeWithTaxText treats it as optional.
 */
public static final  Pair<String, Spannable> getProcessingFeeTaxText(LoanOffer loanOffer,boolean isMinus){
                    String primaryText;
                    Spannable strikethroughText = null;

                    if (loanOffer.getPromoCodeOffer() != null && loanOffer.getPromoCodeOffer() != null &&
                            loanOffer.getPromoCodeOffer().getProcessingFeeTax() != null) {
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getPromoCodeOffer().getProcessingFeeTax().getAmount()
                        );
                        strikethroughText = buildStrikethroughText(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getProcessingFeeTax().getAmount(),
                                isMinus ? "- " : ""
                        );
                    }
                    else if (loanOffer.getReferralBonusOffer() != null &&
                            loanOffer.getReferralBonusOffer() != null &&
                            loanOffer.getReferralBonusOffer().getProcessingFeeTax() != null) {
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getReferralBonusOffer().getProcessingFeeTax().getAmount()
                        );
                        strikethroughText = buildStrikethroughText(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getProcessingFeeTax().getAmount(),
                                isMinus ? "- " : ""
                        );
                    }
                    else {
                        primaryText = CurrencyFormatter.formatAmount(
                                loanOffer.getCurrencySymbol(),
                                loanOffer.getProcessingFeeTax().getAmount()
                        );
                    }

                    return  new Pair<>(
                            primaryText,
                            strikethroughText
                    );

}

/**
 * Builds a Spannable with strikethrough formatting for pricing information.
 * 
 * The text is the prefix, the formatted amount and two trailing spaces. The
 * strikethrough starts right after the prefix and ends before the
 * trailing spaces. It's used to visually indicate original prices that have
 * been superseded by discounted rates.
 * 
 * @param currencySymbol The currency symbol to use in the formatted amount
 * @param amount The monetary amount to format
 * @param prefix Prefix string (often used for discount indication)
 * @return A Spannable with proper formatting and strikethrough effect
 */
private static final Spannable buildStrikethroughText(String currencySymbol , float amount , String prefix){
    SpannableStringBuilder spannable = new SpannableStringBuilder();
    String text = prefix + CurrencyFormatter.formatAmount(currencySymbol, amount) + "  ";
    spannable.append(text);
    // The span runs from prefix.length() to text.length() - 2, covering the whole formatted
    // amount and skipping the two trailing spaces. With prefix "- " and a five-character
    // amount, text has 9 characters and indices 2 through 6 are struck. An empty formatted
    // amount gives an empty span.
    spannable.setSpan(new StrikethroughSpan(), prefix.length(), text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
}

/**
 * Returns the fallback flag when the input is null, and false otherwise.
 * 
 * @param input The primary input string to evaluate
 * @param fallback The flag returned when the input is null
 * @return The fallback flag if the input is null, false otherwise
 */
public static final  boolean fallbackFlag(String input , boolean fallback){
            // True only when input is null and fallback is true; a non-null input always gives
            // false.
            return  input == null && fallback ;
}
}
