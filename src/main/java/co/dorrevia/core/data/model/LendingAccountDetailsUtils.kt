/*
 * Reads typed values out of a LendingAccountDetails by parsing its stored entries with a
 * caller-supplied Gson. Most readers look only at the extras map of the first element of
 * defaultViews, while the response readers use responseExtras instead. Most of the defaultViews
 * readers call hasNoExtras first, and many also check the key before parsing. Several helpers
 * build on repaymentInfoExtra or disbursementInfoExtra, so each call parses that entry again;
 * nothing is cached.
 */
@file:JvmName("LendingAccountDetailsUtils")

package co.dorrevia.core.data.model

import co.dorrevia.core.data.remote.response.IdentityDocumentResponse
import co.dorrevia.core.util.LoanOfferUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * The containsKey check runs only after hasNoExtras has returned false, so index 0 is read only
 * when a first view with non-empty extras exists.
 */
fun LendingAccountDetails.alriTraDetail(gson: Gson): EKycScreenDetails? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey("e_kyc_details")) {
        null
    } else gson.fromJson(
        defaultViews[0].extras["e_kyc_details"],
        object : TypeToken<EKycScreenDetails?>() {
        }.type
    )
}

/**
 * A missing key hands Gson a null input, which parses to null and falls back to default; with the
 * default of false, extras without the key give false.
 */
fun LendingAccountDetails.booleanExtra(gson: Gson, key: String, default: Boolean = false): Boolean =
    if (hasNoExtras()) default else gson.fromJson(
        defaultViews[0].extras[key],
        Boolean::class.java
    ) ?: default

/**
 * A null parse result, for example from a missing key, becomes an empty list, so callers never get
 * null.
 */
fun LendingAccountDetails.branchPlusInfo(gson: Gson): List<String> {
    return gson.fromJson<List<String>?>(
        defaultViews[0].extras["branch_plus_info"],
        object : TypeToken<List<String>?>() {
        }.type
    ) ?: emptyList()
}

/**
 * Parses "primer" as a single object; primerDetailResponseMap reads the same key as a map from
 * string to PrimerDetails.
 */
fun LendingAccountDetails.branchProPrimerDetailResponse(gson: Gson): BranchProPrimerDetails? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey("primer")) null else gson.fromJson(
        defaultViews[0].extras["primer"],
        object : TypeToken<BranchProPrimerDetails?>() {
        }.type
    )
}

/**
 * Checks only hasNoExtras and not the key, so an absent key parses to null; the date format is
 * whatever the supplied Gson is set up with.
 */
fun LendingAccountDetails.dateExtra(gson: Gson, key: String): Date? {
    return if (hasNoExtras()) null else gson.fromJson(
        defaultViews[0].extras[key],
        Date::class.java
    )
}

fun LendingAccountDetails.disbursementInfoExtra(gson: Gson): DisbursementInfo? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey("disbursement_info")) {
        null
    } else gson.fromJson(
        defaultViews[0].extras["disbursement_info"],
        object : TypeToken<DisbursementInfo?>() {
        }.type
    )
}

/**
 * Lets callers pass a TypeToken they already hold; the reified overload below builds one from T
 * instead.
 */
fun <T> LendingAccountDetails.fromExtras(gson: Gson, key: String, typeToken: TypeToken<T>): T? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey(key)) {
        null
    } else gson.fromJson(
        defaultViews[0].extras[key],
        typeToken.type
    )
}

/**
 * Same null rules as fromExtras, but reads responseExtras: a null map, an empty map or an absent
 * key gives null.
 */
fun <T> LendingAccountDetails.fromResponseExtras(gson: Gson, key: String, typeToken: TypeToken<T>): T? {
    val extras = responseExtras
    return if (extras == null || extras.isEmpty() || !extras.containsKey(key)) {
        null
    } else gson.fromJson(
        extras[key],
        typeToken.type
    )
}

fun LendingAccountDetails.callingCode(gson: Gson): String? {
    return repaymentInfoExtra(gson)?.callingCode
}

/**
 * The map inside repayment_info is keyed by the category's toString(), so that text must match the
 * map key exactly.
 */
fun LendingAccountDetails.financialAccountFields(
    gson: Gson,
    accountFieldCategory: AccountFieldCategory
): List<AccountField>? {
    return repaymentInfoExtra(gson)?.financialAccountFields?.get(accountFieldCategory.toString())
}

fun LendingAccountDetails.forKycExtra(gson: Gson) = booleanExtra(gson, "for_kyc")


/**
 * Only an outstanding or defaulted last loan counts as active; any other status, or no last loan,
 * gives null.
 */
fun LendingAccountDetails.getCurrentActiveLoan(): LoanOffer? {
    return when (lastLoan?.status) {
        LoanStatus.STATUS_OUTSTANDING, LoanStatus.STATUS_DEFAULTED -> lastLoan
        else -> null
    }
}

/**
 * An active loan for which LoanOfferUtil.hasLateRepayment is true maps to "my_loan_late", any
 * other active loan maps to "my_loan_current", and no active loan maps to null.
 */
fun LendingAccountDetails.getCurrentActiveLoanScreenName(): String? {
    val currentActiveLoan = getCurrentActiveLoan()
    return when {
        currentActiveLoan != null -> {
            if (LoanOfferUtil.hasLateRepayment(currentActiveLoan)) {
                "my_loan_late"
            } else {
                "my_loan_current"
            }
        }

        else -> null
    }
}

fun LendingAccountDetails.getDisbursementAccountCategories(gson: Gson): List<FinancialAccountCategory>? =
    disbursementInfoExtra(gson)?.disbursementAccountCategories

fun LendingAccountDetails.getLocalizedLoanRequestedHeaderText(gson: Gson): String? {
    val extra: LocalizedLabels? =
        if (hasNoExtras() || !defaultViews[0].extras.containsKey("loan_requested_header")) {
            null
        } else gson.fromJson(
            defaultViews[0].extras["loan_requested_header"],
            object : TypeToken<LocalizedLabels?>() {
            }.type
        )
    return extra?.localizedText
}

fun LendingAccountDetails.getLocalizedLoanRequestedProcessText(gson: Gson): String {
    val extra: LocalizedLabels? =
        if (hasNoExtras() || !defaultViews[0].extras.containsKey("loan_requested_footer")) {
            null
        } else gson.fromJson(
            defaultViews[0].extras["loan_requested_footer"],
            object : TypeToken<LocalizedLabels?>() {
            }.type
        )
    return extra?.localizedText.toString()
}

/**
 * Missing repayment info or a missing category list gives an empty list rather than null.
 */
fun LendingAccountDetails.getRecommendedRepaymentAccountCategories(gson: Gson): List<FinancialAccountCategory> =
    repaymentInfoExtra(gson)?.recommendedRepaymentAccountCategories
        ?: emptyList()


fun LendingAccountDetails.getRepaymentAccountCategories(gson: Gson): List<FinancialAccountCategory> =
    repaymentInfoExtra(gson)?.repaymentAccountCategories
        ?: ArrayList(0)


fun LendingAccountDetails.getRepaymentRewardText(gson: Gson): String? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey("repayment_reward_text")) {
        null
    } else gson.fromJson(
        defaultViews[0].extras["repayment_reward_text"],
        object : TypeToken<String?>() {
        }.type
    )
}

fun LendingAccountDetails.getRewardBannerOnWalletRepayment(gson: Gson): RepaymentRewards? {
    return if (hasNoExtras()) null else gson.fromJson(
        defaultViews[0].extras["repayment_rewards_banner"],
        RepaymentRewards::class.java
    )
}

/**
 * Returns null when there is no last loan or it has no scheduled repayments. Otherwise it returns
 * the unpaid items in ascending dateScheduled order: items dated 3rd (unpaid), 1st (paid) and 2nd
 * (unpaid) give [2nd, 3rd].
 */
fun LendingAccountDetails.getUnpaidScheduledRepayment(): List<ScheduledRepayment>? {
    val scheduledRepayments =
        lastLoan?.scheduledRepayments?.filter { !it.isPaidStatus } ?: return null
    return scheduledRepayments.sortedBy { it.dateScheduled }.toList()
}

/**
 * Checks two sources in order. When "auto_debit_categories" is present, it alone decides, matching
 * category.toString() against the parsed strings. Only when that entry is absent or parses to null
 * does the check fall through to autoDebitCategories in repayment info. For example, an extras
 * list ["X"] with category Y gives false without consulting repayment info.
 */
fun LendingAccountDetails.hasAutoDebitCategory(
    gson: Gson,
    category: FinancialAccountCategory
): Boolean =
    (hasNoExtras() || !defaultViews[0].extras.containsKey("auto_debit_categories")).let {
        if (it) null else gson.fromJson(
            defaultViews[0].extras["auto_debit_categories"],
            object : TypeToken<List<String?>?>() {
            }.type
        )
    }?.contains(category.toString())
        ?: repaymentInfoExtra(gson)?.autoDebitCategories?.contains(category) ?: false


/**
 * Handles null defaultViews and null extras; it returns true only when the first view's extras
 * contain the key.
 */
fun LendingAccountDetails.hasExtrasKey(key: String): Boolean {
    if (defaultViews.isNullOrEmpty()) {
        return false
    }
    return defaultViews[0].extras?.containsKey(key) == true
}

fun LendingAccountDetails.identityDocumentInfo(gson: Gson): IdentityDocumentResponse? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey("identity_documents_info")) {
        null
    } else gson.fromJson(
        defaultViews[0].extras["identity_documents_info"],
        object : TypeToken<IdentityDocumentResponse?>() {
        }.type
    )
}

/**
 * True only for exactly one category that is BRANCH_WALLET; a missing list, an empty list or any
 * extra category gives false.
 */
fun LendingAccountDetails.isWalletOnlyDisbursementOption(gson: Gson): Boolean {
    getDisbursementAccountCategories(gson)?.let {
        return (it.size == 1 && it.contains(FinancialAccountCategory.BRANCH_WALLET))
    }
    return false
}

/**
 * Because the function is inline with a reified T, each call site's anonymous TypeToken captures
 * the full type, so a generic type such as a List keeps its element type for Gson.
 */
inline fun <reified T : Any?> LendingAccountDetails.fromExtras(gson: Gson, key: String): T? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey(key)) {
        null
    } else gson.fromJson(
        defaultViews[0].extras[key],
        object : TypeToken<T>() {
        }.type
    )
}

inline fun <reified T : Any> LendingAccountDetails.fromResponseExtras(
    gson: Gson,
    key: String
): T? {
    val extras = responseExtras
    return if (extras == null || extras.isEmpty() || !extras.containsKey(key)) {
        null
    } else gson.fromJson(
        extras[key],
        object : TypeToken<T>() {
        }.type
    )
}

/**
 * Accepts a null receiver. A null this, missing extras or a missing key gives null, and
 * Map.contains here is the containsKey operator.
 */
internal fun LendingAccountDetails?.kycPromptDetail(gson: Gson): KycPromptDetail? =
    if (this?.hasNoExtras() != true && this?.defaultViews?.get(0)?.extras
            ?.contains("kyc_prompt_detail") == true
    ) {
        gson.fromJson(
            this?.defaultViews?.get(0)?.extras?.get("kyc_prompt_detail"),
            object : TypeToken<KycPromptDetail>() {}.type
        )
    } else {
        null
    }


/**
 * Like rejectionReasons and loanOfferExtra, this checks only hasNoExtras, so an absent
 * "last_transaction" key parses to null.
 */
fun LendingAccountDetails.lastTransaction(gson: Gson): Transaction? =
    if (hasNoExtras()) null else gson.fromJson(defaultViews[0].extras["last_transaction"], object : TypeToken<Transaction?>() {
    }.type)

fun LendingAccountDetails.loanOfferExtra(gson: Gson, key: String): LoanOffer? {
    return if (hasNoExtras()) null else gson.fromJson(
        defaultViews[0].extras[key],
        LoanOffer::class.java
    )
}

fun LendingAccountDetails.onboardingEnterDetails(gson: Gson): AlbeVelData? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey("onboarding_enter_details")) {
        null
    } else gson.fromJson(
        defaultViews[0].extras["onboarding_enter_details"],
        object : TypeToken<AlbeVelData?>() {
        }.type
    )
}

fun LendingAccountDetails.operatorInfo(gson: Gson): SimOperatorInfoMap? {
    return repaymentInfoExtra(gson)?.operatorInfo
}

fun LendingAccountDetails.primerDetailResponseMap(gson: Gson): Map<String, PrimerDetails>? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey("primer")) null else gson.fromJson(
        defaultViews[0].extras["primer"],
        object : TypeToken<Map<String, PrimerDetails>?>() {
        }.type
    )
}

fun LendingAccountDetails.rejectionReasons(gson: Gson): List<RejectionReason>? =
    if (hasNoExtras()) null else gson.fromJson(
        defaultViews[0].extras["reasons"],
        object : TypeToken<List<RejectionReason>?>() {
        }.type
    )

/**
 * Common source for callingCode, financialAccountFields, operatorInfo, the repayment category
 * getters and the fallback in hasAutoDebitCategory.
 */
fun LendingAccountDetails.repaymentInfoExtra(gson: Gson): RepaymentInfo? {
    return if (hasNoExtras() || !defaultViews[0].extras.containsKey("repayment_info")) {
        null
    } else gson.fromJson(
        defaultViews[0].extras["repayment_info"],
        object : TypeToken<RepaymentInfo?>() {
        }.type
    )
}

/**
 * Only index 0 is considered, so later views are ignored.
 */
fun LendingAccountDetails.hasNoExtras() = defaultViews.isNullOrEmpty()
        || defaultViews[0].extras.isNullOrEmpty()

fun LendingAccountDetails.stringExtra(gson: Gson, key: String): String? {
    return if (hasNoExtras()) null else gson.fromJson(
        defaultViews[0].extras[key],
        String::class.java
    )
}

fun LendingAccountDetails.stringResponseExtra(gson: Gson, key: String): String? {
    val extras = responseExtras
    return if (extras == null || extras.isEmpty() || !extras.containsKey(key)) {
        null
    } else gson.fromJson(extras[key], object : TypeToken<String?>() {
    }.type)
}

fun LendingAccountDetails.userAccountDetails(gson: Gson): UserAccountDetails? {
    val extras = responseExtras
    return if (extras == null || extras.isEmpty() || !extras.containsKey("user_account_details")) {
        null
    } else gson.fromJson(
        extras["user_account_details"],
        object : TypeToken<UserAccountDetails?>() {
        }.type
    )
}
