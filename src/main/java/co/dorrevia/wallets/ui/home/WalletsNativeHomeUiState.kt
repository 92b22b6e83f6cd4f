package co.dorrevia.wallets.ui.home

import co.dorrevia.core.data.model.HomeAlertContribution
import co.dorrevia.core.data.model.LocalizedLabels
import co.dorrevia.wallets.data.model.MenuItem

/**
 * What the native wallets home shows, parsed from the fragment's extras.
 */
data class WalletsNativeHomeUiState(
    val balance: String? = null,
    val hasZeroBalance: Boolean? = null,
    val nubanNumber: String? = null,
    val nubanBank: String? = null,
    val tag: String? = null,
    val accountInfoShortcutLabels: LocalizedLabels? = null,
    val transactionsDeepLink: String? = null,
    val transactionsShortcutLabels: LocalizedLabels? = null,
    val alert: HomeAlertContribution? = null,
    val menu: Map<MenuType, MenuItem>? = null,
)
