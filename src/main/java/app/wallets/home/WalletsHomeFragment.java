/*
 * Shows the wallet home screen and turns taps on it into navigation, API calls, deep links or
 * bottom sheets. After the view is created, bindOverviewCard fills the overview card from the view
 * model's wallet-home data: the alert, balance, and account-details and transactions shortcuts. It
 * then renders up to seven Compose menu tiles. A tile tap either opens a fund-wallet sheet
 * (certain menus at zero balance), runs the item's ButtonAction, or opens a sub-menu sheet.
 * onStatus later runs the chosen sub-menu action and clears the shared sheet state. The fields
 * subMenuSheet, selectedMenuType, fundWalletSheet and isZeroBalance carry state between these
 * steps, so isZeroBalance must be bound before any tile click is handled.
 */
package app.wallets.home;

import com.melvavo.branch.branch_demo_android.R;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import alert.AlertUiModel;

import analytics.ui.UiEventTracker;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.api.ApiException;
import app.base.StatusListener;
import app.binding3.ButtonCardBinding;
import app.binding3.ConstraintScreenBinding;
import app.binding3.OverviewScrollBinding;
import app.dialog2.BaseBottomSheet;
import analytics2.AppEvent;
import analytics2.DeviceEvents;
import app.ribbon.RibbonUiModel;
import albevel.AlbeVelRouter;
import app.shortcut.ShortcutStyle;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.HomeAlertContribution;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.util.ClipboardUtils;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.core.util.ErrorReporter;
import co.dorrevia.core.util.SingleUseValue;
import co.dorrevia.core.util.ViewExtensionsKt;
import co.dorrevia.coreui.alert.AlertView;
import co.dorrevia.coreui.overviewcard.BaseOverviewCard;
import co.dorrevia.coreui.overviewcard.LargeOverviewCard;
import co.dorrevia.wallets.data.model.MenuItem;
import co.dorrevia.wallets.data.model.Ribbon;
import co.dorrevia.wallets.data.model.SubMenu;
import co.dorrevia.wallets.ui.home.MenuType;
import co.dorrevia.wallets.ui.home.WalletsNativeHomeViewModel;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import mapper.AlertMapper;

import resource.Result;


import app.typography.AppThemeKt;

import ui.align.AlignmentPosition;
import ui.align.TileButtonKt;


/**
 * Fragment backing the wallets home; it also acts as the StatusListener whose onStatus resolves
 * pending sub-menu and fund-wallet sheets.
 */
public final class WalletsHomeFragment extends HiltBaseFragment implements StatusListener {
    public static final Companion Companion = new Companion();
    /**
     * Set from the view model's hasZeroBalance in bindOverviewCard, with null counting as false;
     * read by onMenuTypeClicked to decide whether a funded wallet is required.
     */
    private boolean isZeroBalance;
    /**
     * Menu type whose sub-menu sheet is open; onStatus reads it to choose which analytics event to
     * log, then resets it to null.
     */
    private MenuType selectedMenuType;
    /**
     * Assigned in onCreateView and read by every bind method, so those methods must only run after
     * the view is inflated.
     */
    private OverviewScrollBinding binding;
    /**
     * Non-null while a sub-menu sheet is held, which makes onMenuItemSelected ignore further
     * selections until onStatus clears it.
     */
    private SubMenuBottomSheet subMenuSheet;
    /**
     * Non-null after the zero-balance sheet was shown; onStatus uses it to tell that the
     * fund-wallet flow was active, then clears it.
     */
    private FundWalletSheet fundWalletSheet;
    private AccountDetailsSheet accountDetailsSheet;
    /**
     * Lazily resolves the view model on the first getViewModel call.
     */
    private final Lazy viewModelLazy;

    /**
     * Builds the view-model lazy scoped to this fragment's own ViewModelStore and default creation
     * extras; the null factory producer lets the default factory create the instance.
     */
    public WalletsHomeFragment() {
        Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return WalletsHomeFragment.this;
            }
        };
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(WalletsNativeHomeViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                    }
                },
                () -> getDefaultViewModelCreationExtras(), null
        );
    }

    /**
     * Renders one Compose tile per menu type present in the wallet-home menu and hides the view of
     * each absent type; a null menu returns early and leaves every tile view untouched.
     */
    private final void populateMenu() {
        Map<MenuType, MenuItem> menuMap = getViewModel().getWalletHome().getMenu();
        if (menuMap == null) {
            return;
        }

        // Fixed pairing of menu types to their ComposeView slots in the layout; the slot names do
        // not follow the pair order, so moving a tile means editing this table, not the layout
        // order.
        Pair[] menuViews = new Pair[7];
        menuViews[0] = TuplesKt.to(MenuType.ADD_FUNDS, binding.firstCompose);
        menuViews[1] = TuplesKt.to(MenuType.PAY_BILLS, binding.fifthCompose);
        menuViews[2] = TuplesKt.to(MenuType.FREE_TRANSFER, binding.seventhCompose);
        menuViews[3] = TuplesKt.to(MenuType.REQUEST_PAYMENTS, binding.sixthCompose);
        menuViews[4] = TuplesKt.to(MenuType.AIRTIME_DATA, binding.secondCompose);
        menuViews[5] = TuplesKt.to(MenuType.MANAGE_CARDS, binding.fourthCompose);
        menuViews[6] = TuplesKt.to(MenuType.BUY_GOODS, binding.thirdCompose);

        // mapOf keeps insertion order, so tiles are processed in the array order above; each menu
        // type appears once, so no pair is dropped as a duplicate key.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(menuViews).entrySet()) {
            MenuType menuType = (MenuType) entry.getKey();
            ComposeView menuView = (ComposeView) entry.getValue();
            MenuItem menuItem = menuMap.get(menuType);
            if (menuItem != null) {
                // Sets Compose content that captures this loop's menuType and menuItem, so each
                // tile keeps its own data and click target.
                menuView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985542283, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer changed) {
                        // Skips the body when Compose reports the group can be skipped, so
                        // unchanged tiles are not rebuilt.
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // Wraps the tile in the app theme so its colors and typography match
                            // the rest of the screen.
                            AppThemeKt.AppTheme(
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    (Function2) ComposableLambdaKt.composableLambda(
                                            composer,
                                            -819902757,
                                            true,
                                            new Function2<Composer, Integer, Unit>() {
                                                @Override
                                                public Unit invoke(Composer composer, Integer changed) {
                                                    if ((changed & 11) == 2 && composer.getSkipping()) {
                                                        composer.skipToGroupEnd();
                                                    } else {
                                                        // Tile text is taken from the server's localized
                                                        // title; if the title or its localized text is null,
                                                        // the type's string resource is used instead.
                                                        int icon = menuType.getIcon();
                                                        AlignmentPosition alignmentPosition = AlignmentPosition.START;
                                                        LocalizedLabels title = menuItem.getMenuTitle();
                                                        String text;
                                                        if (title == null) {
                                                            text = null;
                                                        } else {
                                                            text = title.getLocalizedText();
                                                        }

                                                        // The replaceable group wraps the conditional
                                                        // stringResource call, keeping the composition
                                                        // structure stable whether or not the fallback runs.
                                                        composer.startReplaceableGroup(-1302150736);
                                                        if (text == null) {
                                                            text = StringResources_androidKt.stringResource(menuType.getTextRes(), composer, 0);
                                                        }
                                                        composer.endReplaceableGroup();

                                                        // A ribbon is drawn only when the item has one; its
                                                        // colors come from strings parsed by
                                                        // Color.parseColor, which throws
                                                        // IllegalArgumentException for text it cannot parse.
                                                        Ribbon ribbon = menuItem.getRibbon();
                                                        RibbonUiModel ribbonModel;
                                                        if (ribbon == null) {
                                                            ribbonModel = null;
                                                        } else {
                                                            String ribbonText = ribbon.getRibbonLabels().getLocalizedText();
                                                            int ribbonTextColor = Color.parseColor(ribbon.getRibbonTextColor());
                                                            int ribbonColor = Color.parseColor(ribbon.getRibbonColor());
                                                            // A null isInverted flag counts as false.
                                                            boolean isInverted = Boolean.TRUE.equals(ribbon.isInverted());
                                                            ribbonModel = new RibbonUiModel(
                                                                    ribbonText,
                                                                    ribbonTextColor,
                                                                    ribbonColor,
                                                                    isInverted
                                                            );
                                                        }

                                                        Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

                                                        // The click lambda sends the tap through
                                                        // onMenuTypeClicked, so analytics and the
                                                        // zero-balance check run before any action.
                                                        TileButtonKt.drawTileButton(
                                                                icon,
                                                                alignmentPosition,
                                                                text,
                                                                modifier,
                                                                null,
                                                                null,
                                                                ribbonModel,
                                                                new Function0<Unit>() {
                                                                    @Override
                                                                    public Unit invoke() {
                                                                        onMenuTypeClicked(menuType);
                                                                        return Unit.INSTANCE;
                                                                    }
                                                                },
                                                                composer,
                                                                RibbonUiModel.$stable << 18 | 0xc30,
                                                                48
                                                        );
                                                    }
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                    ),
                                    composer,
                                    1572864,
                                    63
                            );
                        }
                        return Unit.INSTANCE;
                    }
                }));
                // Shows tiles that have a menu item; the hide below covers types missing from the
                // server menu.
                ViewExtensionsKt.show(menuView);
                continue;
            }

            ViewExtensionsKt.hide(menuView);
        }
    }

    /**
     * Resolves a menu selection into either the item's direct action or a sub-menu bottom sheet,
     * and logs a view event for the sheet; nothing happens while a sub-menu sheet is still held.
     */
    private final void onMenuItemSelected(MenuType menuType) {
        if (this.subMenuSheet == null) {
            // Stored before the lookup, so it stays set even when the item turns out to be missing
            // and the method returns early.
            this.selectedMenuType = menuType;
            Map<MenuType, MenuItem> menuMap = getViewModel().getWalletHome().getMenu();
            MenuItem menuItem;
            if (menuMap == null) {
                menuItem = null;
            } else {
                menuItem = menuMap.get(menuType);
            }

            // A menu type with no item shows a generic error toast and reports the case silently
            // instead of failing.
            if (menuItem == null) {
                Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_SHORT).show();
                ErrorReporter.reportSilently(new Exception("No menu item found for " + menuType));
                return;
            }

            // An item with its own action skips the sub-menu entirely.
            if (menuItem.getAction() != null) {
                handleButtonAction(menuItem.getAction());
            } else {
                LocalizedLabels subMenuTitle = menuItem.getSubMenuTitle();
                // Sheet title falls back to an empty string when the sub-menu title or its
                // localized text is null.
                String title = "";
                if (subMenuTitle != null) {
                    String localizedText = subMenuTitle.getLocalizedText();
                    if (localizedText != null) {
                        title = localizedText;
                    }
                }

                // Sub-menus reach the sheet as a JSON string in its arguments; the sheet later
                // exposes the chosen entry through getSelectedSubMenu.
                String subMenusJson = gson().toJson(menuItem.getSubMenus());
                SubMenuBottomSheet sheet = SubMenuBottomSheet.Companion4.newInstance2(title, subMenusJson);
                // Held in the field before showing, which blocks re-entry into this method until
                // onStatus clears it.
                this.subMenuSheet = sheet;
                if (sheet != null) {
                    sheet.show(getChildFragmentManager(), SubMenuBottomSheet.class.getName());
                }

                EventTracker eventTracker = getEventTracker();
                EventAction eventAction = EventAction.VIEWED;
                String screen = screenName();
                Property[] properties = new Property[2];
                LocalizedLabels titleLabels = menuItem.getSubMenuTitle();
                properties[0] = new Property("title", titleLabels == null ? null : titleLabels.getLocalizedText());
                Iterable subMenus = menuItem.getSubMenus();
                // Builds the option list in sub-menu order, keeping a null for each entry without
                // labels; three sub-menus with one unlabeled give a three-element list with one
                // null.
                Collection options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subMenus, 10));
                for (SubMenu subMenu : (Iterable<SubMenu>) subMenus) {
                    LocalizedLabels labels = subMenu.getLabels();
                    options.add(labels == null ? null : labels.getLocalizedText());
                }

                properties[1] = new Property("options", options);
                // The same title and options are sent twice: once through the event tracker here
                // and once through the screen tracker below.
                eventTracker.track(eventAction, screen, "sub_menu", properties);

                LocalizedLabels mapTitleLabels = menuItem.getSubMenuTitle();
                Map properties2 = PropertyMapper.putProperty("title",
                        mapTitleLabels == null ? null : mapTitleLabels.getLocalizedText());
                Iterable subMenus2 = menuItem.getSubMenus();
                Collection options2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subMenus2, 10));
                for (SubMenu subMenu : (Iterable<SubMenu>) subMenus2) {
                    LocalizedLabels labels = subMenu.getLabels();
                    options2.add(labels == null ? null : labels.getLocalizedText());
                }

                properties2.put("options", options2);
                getAnalyticsHelper().getScreenTracker().trackView(screenName(), "sub_menu", properties2);
            }
        }
    }

    /**
     * Attaches both observers to the view lifecycle, so they detach when the view is destroyed;
     * this must run after the view exists, which is why onViewCreated calls it.
     */
    private final void observeViewModel() {
        getViewModel().getAccountDetails().observe(getViewLifecycleOwner(), result -> handleScreenState(this, result));
        getViewModel().getActionResult().observe(getViewLifecycleOwner(), value -> handleBalanceResult(this, value));
    }

    /**
     * Empty shows the default progress indicator, Success hides it and closes the screen, and
     * Failure hides it and shows a message; any other Result subtype is ignored.
     */
    private static final void handleScreenState(WalletsHomeFragment fragment, Result result) {
        if (result instanceof Result.Empty) {
            fragment.showDefaultProgress();
        } else if (result instanceof Result.Success) {
            fragment.hideProgress();
            fragment.closeScreen();
        } else if (result instanceof Result.Failure) {
            fragment.hideProgress();
            Result.Failure failure = (Result.Failure) result;
            // Only ApiException failures show their own localized message; every other throwable
            // shows the generic error text.
            if (failure.getThrowable() instanceof ApiException) {
                fragment.onMessage(failure.getThrowable().getLocalizedMessage());
            } else {
                fragment.showErrorMessage(R.string.generic_error);
            }
        }
    }

    /**
     * Reads the single-use value and acts only when it is non-null: true closes the screen, false
     * shows the generic error message.
     */
    private static final void handleBalanceResult(WalletsHomeFragment fragment, SingleUseValue value) {
        Boolean success = (Boolean) value.getOnce();
        if (success != null) {
            if (success) {
                fragment.closeScreen();
            } else {
                fragment.onMessage(fragment.getString(R.string.generic_error));
            }
        }
    }

    /**
     * Tracks the click, then either continues to the selection flow or diverts to the fund-wallet
     * sheet.
     */
    private final void onMenuTypeClicked(MenuType menuType) {
        getAnalyticsHelper().getUiTracker().trackElementClick(screenName(), menuType.toString(),
                ElementType.MENU_ITEM);
        // Bills, transfers and airtime need a funded wallet
        if (menuType != MenuType.PAY_BILLS && menuType != MenuType.FREE_TRANSFER && menuType != MenuType.AIRTIME_DATA
                || !this.isZeroBalance) {
            onMenuItemSelected(menuType);
            return;
        }

        showFundWalletSheet();
    }

    /**
     * Dispatches on the action name: NAVIGATE goes to the wallets router with the host activity,
     * API goes to the view model, and every other name, including null, opens the action's link as
     * a deep link.
     */
    private final void handleButtonAction(ButtonAction buttonAction) {
        ButtonAction.ActionName name = buttonAction.getName();
        if (name == ButtonAction.ActionName.NAVIGATE) {
            AlbeVelRouter router = getWalletsNavigator();
            FragmentActivity activity = requireActivity();
            router.handleButtonAction(activity, buttonAction);
        } else if (name == ButtonAction.ActionName.API) {
            getViewModel().performPostApiAction(buttonAction);
        } else {
            DeepLinkRouter.openLink(getContext(), buttonAction.getLink());
        }
    }

    /**
     * Shows the alert view with the mapped alert and a click handler that opens its deep link, or
     * hides the view when the wallet home has no alert.
     */
    private final void bindAlert() {
        HomeAlertContribution alert = getViewModel().getWalletHome().getAlert();
        if (alert != null) {
            AlertUiModel alertModel = AlertMapper.INSTANCE.toUiModel(alert);
            binding.alertView.setAlert(alertModel);

            class AlertClickHandler implements Function1<AlertUiModel, Unit> {
                @Override
                public Unit invoke(AlertUiModel it) {
                    DeepLinkRouter.openLink(requireContext(), it.getDeepLink());
                    return Unit.INSTANCE;
                }
            }

            binding.alertView.setOnAlertClicked(new AlertClickHandler());
            AlertView alertView = binding.alertView;
            ViewExtensionsKt.show(alertView);
        } else {
            AlertView alertView = binding.alertView;
            ViewExtensionsKt.hide(alertView);
        }
    }

    /**
     * Binds the whole overview card in a fixed order: alert, zero-balance flag, title, balance,
     * optional shortcuts, then the menu tiles.
     */
    private final void bindOverviewCard() {
        bindAlert();
        Boolean hasZeroBalance = getViewModel().getWalletHome().getHasZeroBalance();
        // The flag is refreshed here on every bind, before populateMenu makes the tiles clickable.
        this.isZeroBalance = hasZeroBalance == null ? false : hasZeroBalance.booleanValue();

        LargeOverviewCard overviewCard = binding.homeOverviewCard;
        String walletText = getString(R.string.wallet_text);
        BaseOverviewCard.setTitleWithDefaults(
                overviewCard,
                walletText,
                null,
                R.drawable.ic_wallet,
                ContextCompat.getColor(requireContext(), R.color.wallet_title_tint),
                2,
                null
        );

        BaseOverviewCard bodyCard = binding.homeOverviewCard;
        String balance = getViewModel().getWalletHome().getBalance();
        // A null balance shows as empty text.
        bodyCard.setBodyText(balance == null ? "" : balance);

        String nubanNumber = getViewModel().getWalletHome().getNubanNumber();
        String nubanBank = getViewModel().getWalletHome().getNubanBank();
        String tag = getViewModel().getWalletHome().getTag();
        // The account-details shortcut is added when either the account number or the bank is
        // non-empty; with a null number and a non-empty bank the shortcut still appears.
        if (nubanNumber != null && nubanNumber.length() != 0 || nubanBank != null && nubanBank.length() != 0) {
            LargeOverviewCard accountCard = binding.homeOverviewCard;
            LocalizedLabels accountInfoLabels = getViewModel().getWalletHome().getAccountInfoShortcutLabels();
            String accountDetailsLabel;
            if (accountInfoLabels == null) {
                accountDetailsLabel = null;
            } else {
                accountDetailsLabel = accountInfoLabels.getLocalizedText();
            }

            // Shortcut label falls back to the account-details prompt string when no localized
            // label exists.
            if (accountDetailsLabel == null) {
                accountDetailsLabel = getString(R.string.view_account_details_prompt);
            }

            int accountDetailsIcon = R.drawable.ic_account_details;
            ShortcutStyle primaryStyle = ShortcutStyle.PRIMARY;

            // The click handler captures the values read above, so the sheet shows the values from
            // bind time, not values read at click time.
            class AccountDetailsClickHandler implements Function1<Integer, Unit> {
                @Override
                public Unit invoke(Integer index) {
                    getAnalyticsHelper().getUiTracker().trackElementClick(screenName(),
                            "account_details_link", ElementType.LINK);
                    showAccountDetails(nubanNumber, nubanBank, tag);
                    return Unit.INSTANCE;
                }
            }

            LargeOverviewCard.addShortcutWithDefaults(accountCard, accountDetailsLabel, accountDetailsIcon, null, false,
                    primaryStyle, new AccountDetailsClickHandler(), 4, null);
        }

        String transactionsDeepLink = getViewModel().getWalletHome().getTransactionsDeepLink();
        // Only a null deep link suppresses the transactions shortcut; an empty string still adds
        // it.
        if (transactionsDeepLink != null) {
            LargeOverviewCard transactionsCard = binding.homeOverviewCard;
            LocalizedLabels transactionsLabels = getViewModel().getWalletHome().getTransactionsShortcutLabels();
            String transactionsLabel = null;
            if (transactionsLabels != null) {
                transactionsLabel = transactionsLabels.getLocalizedText();
            }

            // Falls back to the view-transactions prompt string when there is no localized label.
            if (transactionsLabel == null) {
                transactionsLabel = getString(R.string.view_transactions_prompt);
            }

            int transactionsIcon = R.drawable.ic_transactions;
            ShortcutStyle secondaryStyle = ShortcutStyle.SECONDARY;

            class TransactionsClickHandler implements Function1<Integer, Unit> {
                @Override
                public Unit invoke(Integer index) {
                    getAnalyticsHelper().getUiTracker().trackElementClick(screenName(),
                            "transactions_link", ElementType.LINK);
                    DeepLinkRouter.openLink(getContext(), transactionsDeepLink);
                    return Unit.INSTANCE;
                }
            }

            LargeOverviewCard.addShortcutWithDefaults(transactionsCard, transactionsLabel, transactionsIcon, null, false,
                    secondaryStyle, new TransactionsClickHandler(), 4, null);
        }

        // Menu tiles are built last, after isZeroBalance is set.
        populateMenu();
    }

    /**
     * Creates the account-details sheet from the given values, keeps a reference, shows it under
     * its class-name tag, and records view events with both trackers.
     */
    private final void showAccountDetails(String accountNumber, String bankName, String userTag) {
        String title = getString(R.string.view_account_details_prompt);
        AccountDetailsSheet sheet = AccountDetailsSheet.Companion.create(title, accountNumber, bankName, userTag);
        this.accountDetailsSheet = sheet;
        if (sheet != null) {
            sheet.show(getChildFragmentManager(), AccountDetailsSheet.class.getName());
        }

        getEventTracker().track(EventAction.VIEWED, screenName(), "account_details_link");
        getAnalyticsHelper().getScreenTracker().trackView(screenName(), "account_details_link");
    }

    /**
     * Shows the zero-balance sheet and stores it in fundWalletSheet so onStatus can tell the
     * fund-wallet flow was in progress.
     */
    private final void showFundWalletSheet() {
        String title = getString(R.string.fund_wallet_title);
        FundWalletSheet sheet = FundWalletSheet.Companion.create(title);
        this.fundWalletSheet = sheet;
        if (sheet != null) {
            sheet.show(getChildFragmentManager(), FundWalletSheet.class.getName());
        }

        getEventTracker().track(EventAction.VIEWED, screenName(), "zero_balance");
        getAnalyticsHelper().getScreenTracker().trackView(screenName(), "zero_balance");
    }

    /**
     * Finishes a pending sheet flow: runs the selected sub-menu's action and logs it, clears the
     * sub-menu state, and after a fund-wallet sheet with success false restarts selection as
     * ADD_FUNDS.
     */
    @Override
    public void onStatus(String message, boolean success) {
        SubMenuBottomSheet sheet = this.subMenuSheet;
        // The action runs only when a sheet is held, it has a selection, and that selection
        // carries an action; otherwise only the state reset below happens.
        if (sheet != null) {
            SubMenu selectedSubMenu = sheet.getSelectedSubMenu();
            if (selectedSubMenu != null) {
                ButtonAction action = selectedSubMenu.getAction();
                if (action != null) {
                    handleButtonAction(action);
                    UiEventTracker uiTracker = getAnalyticsHelper().getUiTracker();
                    String screen = screenName();
                    SubMenuBottomSheet labelSheet = this.subMenuSheet;
                    String englishLabel;
                    SubMenu labelSubMenu;
                    LocalizedLabels labels;
                    if (labelSheet != null && (labelSubMenu = labelSheet.getSelectedSubMenu()) != null
                            && (labels = labelSubMenu.getLabels()) != null) {
                        englishLabel = labels.getEnglishLabel();
                    } else {
                        englishLabel = null;
                    }

                    // Selection analytics use the English label, so the value stays the same
                    // across display languages; it is null when the selection has no labels.
                    uiTracker.trackEvent(screen, "sub_menu",
                            PropertyMapper.putProperty("selected_option", englishLabel),
                            EventAction.SELECTED);
                    // selectedMenuType is read here, before it is reset below, to pick a
                    // menu-specific event.
                    MenuType menuType = this.selectedMenuType;
                    if (menuType == MenuType.ADD_FUNDS) {
                        SubMenuBottomSheet loanSheet = this.subMenuSheet;
                        SubMenu loanSubMenu;
                        ButtonAction loanAction;
                        String link;
                        // A deposit counts as going through a loan when the selected action's link
                        // contains "my-loan" ignoring case; for example, a link containing
                        // "My-Loan" matches.
                        boolean throughLoan = loanSheet != null && (loanSubMenu = loanSheet.getSelectedSubMenu()) != null
                                && (loanAction = loanSubMenu.getAction()) != null
                                && (link = loanAction.getLink()) != null
                                && StringsKt.contains(link, "my-loan", true);
                        if (throughLoan) {
                            getAnalyticsHelper().getDeviceEvents().track(
                                    AppEvent.WALLET_DEPOSIT_INITIATED_THROUGH_LOAN);
                        }
                    } else if (menuType == MenuType.FREE_TRANSFER) {
                        DeviceEvents eventLogger = getAnalyticsHelper().getEventLogger();
                        AppEvent event = AppEvent.WALLET_FREE_TRANSFER_INITIATED;
                        SubMenuBottomSheet transferSheet = this.subMenuSheet;
                        String transferType;
                        SubMenu transferSubMenu;
                        LocalizedLabels transferLabels;
                        if (transferSheet != null && (transferSubMenu = transferSheet.getSelectedSubMenu()) != null
                                && (transferLabels = transferSubMenu.getLabels()) != null) {
                            transferType = transferLabels.getEnglishLabel();
                        } else {
                            transferType = null;
                        }

                        // Free transfers log the English label of the chosen option as the
                        // transfer type, or null without labels.
                        eventLogger.logEvent(event, PropertyMapper.putProperty("transfer_type", transferType));
                    }
                }
            }
        }

        // Clearing the sheet first matters: the onMenuItemSelected call below would otherwise hit
        // its held-sheet guard and do nothing.
        this.subMenuSheet = null;
        this.selectedMenuType = null;
        // A fund-wallet sheet that ends with success false is tracked as an add-funds click and
        // reopens the ADD_FUNDS selection, which may set subMenuSheet again.
        if (this.fundWalletSheet != null && !success) {
            UiEventTracker uiTracker = getAnalyticsHelper().getUiTracker();
            String screen = screenName();
            MenuType addFunds = MenuType.ADD_FUNDS;
            uiTracker.trackEvent(screen, "zero_balance", PropertyMapper.putProperty("action", addFunds),
                    EventAction.CLICKED);
            onMenuItemSelected(addFunds);
        }

        // Cleared last, after the check above has used it.
        this.fundWalletSheet = null;
    }

    /**
     * Inflates the binding without attaching it to the container and keeps it for the bind
     * methods.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OverviewScrollBinding inflated = OverviewScrollBinding.inflate(inflater, container, false);
        this.binding = inflated;
        ScrollView root = inflated.getRoot();
        return root;
    }

    /**
     * Clones the inflater into a wallets_theme wrapper, so views inflated through it pick up that
     * theme.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(requireContext(), R.style.wallets_theme);
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState).cloneInContext(contextThemeWrapper);
        return inflater;
    }

    /**
     * Records the landing-screen event on every start, including returns to this screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        getAnalyticsHelper().getDeviceEvents().track(AppEvent.WALLET_LANDING_SCREEN_VIEWED);
    }

    /**
     * Binds content before observing, so observer callbacks act on an already populated view; then
     * asks the view model to refresh branch contacts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindOverviewCard();
        observeViewModel();
        getViewModel().refreshBranchContacts();
    }

    /**
     * The first call creates or fetches the view model from this fragment's store; later calls
     * return the same instance.
     */
    @Override
    public WalletsNativeHomeViewModel getViewModel() {
        return (WalletsNativeHomeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Constant used as the screen name for every analytics call in this fragment.
     */
    @Override
    public String screenName() {
        return "wallets_home";
    }

    /**
     * Bottom sheet whose content is one button card; tapping the button dismisses the sheet.
     */
    public static final class FundWalletSheet extends BaseBottomSheet {
        public static final Companion Companion = new Companion();

        @Override
        public View createContentView() {
            // The button card is inflated into a fresh linear layout without attaching, then added
            // explicitly.
            ViewGroup layout = createLinearLayout();
            ButtonCardBinding buttonBinding = ButtonCardBinding.inflate(getLayoutInflater(), layout, false);
            FundWalletSheet sheet = this;
            buttonBinding.button.setOnClickListener(view -> onCloseClicked(sheet, view));
            layout.addView(buttonBinding.getRoot());
            return layout;
        }

        private static final void onCloseClicked(FundWalletSheet sheet, View view) {
            sheet.dismiss();
        }

        /**
         * Factory for the sheet; the constructor is private, so only the static Companion instance
         * exists.
         */
        public static final class Companion {
            private Companion() {
            }

            /**
             * Passes the title under the "extra_title" argument key.
             */
            public final FundWalletSheet create(String title) {
                FundWalletSheet sheet = new FundWalletSheet();
                sheet.setArguments(BundleKt.bundleOf(TuplesKt.to("extra_title", title)));
                return sheet;
            }
        }
    }

    /**
     * Bottom sheet listing the account number, bank name and user tag, where tapping the number or
     * the tag copies it to the clipboard.
     */
    public static final class AccountDetailsSheet extends BaseBottomSheet {
        public static final Factory Companion = new Factory();

        /**
         * Copies only a non-null number, so tapping an empty account row does nothing.
         */
        private static final void onAccountNumberClicked(String accountNumber, AccountDetailsSheet sheet, View view) {
            if (accountNumber != null) {
                ClipboardUtils.copyTextWithOptions(sheet.getContext(), "Account Number", accountNumber, true,
                        R.string.account_number_copied);
            }
        }

        /**
         * Same rule for the user tag: a null tag is not copied.
         */
        private static final void onUserTagClicked(String userTag, AccountDetailsSheet sheet, View view) {
            if (userTag != null) {
                ClipboardUtils.copyTextWithOptions(sheet.getContext(), "User Tag", userTag, true,
                        R.string.user_tag_copied);
            }
        }

        @Override
        public View createContentView() {
            // Reads each of the three argument keys on its own, giving null when the arguments
            // bundle or the key is missing.
            ViewGroup layout = createLinearLayout();
            BaseBundle arguments = getArguments();
            String userTag = null;
            String accountNumber;
            if (arguments == null) {
                accountNumber = null;
            } else {
                accountNumber = arguments.getString("extra_account_number");
            }

            BaseBundle bankArguments = getArguments();
            String bankName = bankArguments == null ? null : bankArguments.getString("extra_bank_name");
            BaseBundle tagArguments = getArguments();
            if (tagArguments != null) {
                userTag = tagArguments.getString("extra_user_tag");
            }

            ConstraintScreenBinding binding = ConstraintScreenBinding.inflate(getLayoutInflater(), layout, false);
            String clickedAccountNumber = accountNumber;
            AccountDetailsSheet sheet = this;
            // The note view copies the account number and the status view copies the user tag,
            // while the title, amount and action views display the number, bank and tag.
            binding.noteText.setOnClickListener(view -> onAccountNumberClicked(clickedAccountNumber, sheet, view));
            String clickedUserTag = userTag;
            binding.statusText.setOnClickListener(view -> onUserTagClicked(clickedUserTag, sheet, view));
            binding.titleText.setText(accountNumber);
            binding.amountText.setText(bankName);
            binding.actionText.setText(userTag);
            layout.addView(binding.getRoot());
            return layout;
        }

        /**
         * Factory for the sheet, reached through the static Companion field.
         */
        public static final class Factory {
            private Factory() {
            }

            /**
             * Bundles the title and the three account values under the keys that createContentView
             * reads; null values are stored as they are.
             */
            public final AccountDetailsSheet create(String title, String accountNumber, String bankName, String userTag) {
                AccountDetailsSheet sheet = new AccountDetailsSheet();
                sheet.setArguments(BundleKt.bundleOf(
                        TuplesKt.to("extra_title", title),
                        TuplesKt.to("extra_account_number", accountNumber),
                        TuplesKt.to("extra_bank_name", bankName),
                        TuplesKt.to("extra_user_tag", userTag)));
                return sheet;
            }
        }
    }

    /**
     * Holder with a private constructor and no members; the static field above is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
