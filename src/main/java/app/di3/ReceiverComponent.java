/*
 * Declares the application-level component contract. It is a Hilt SingletonComponent and also
 * implements ApplicationInjector, so an implementation of it can satisfy the cast in
 * HiltApplication.onCreate. Its other supertypes expose dependencies to broadcast receivers, the
 * Firebase messaging service, the per-feature home-screen contributors and BranchBaseActivity. It
 * also declares the builder entry points from which activity-retained and service components are
 * created as its children.
 */
package app.di3;

import co.dorrevia.debitcards.data.remote.event.DebitCardsHomeScreenContributor;
import co.dorrevia.investments.data.remote.InvestmentsHomeScreenContributor;
import co.dorrevia.lending.data.remote.LendingHomeScreenContributor;
import co.dorrevia.rewards.data.remote.event.RewardsHomeScreenContributor;
import co.dorrevia.wallets.data.remote.WalletsHomeScreenContributor;

import com.melvavo.branch.branch_demo_android.service.BranchFirebaseMessagingService;

/**
 * As with the other components, the concrete subclass must implement every abstract method these
 * interfaces declare, and casting it to an interface dropped from this list fails at runtime.
 */
public abstract class ReceiverComponent implements
        receiver.injection.AppNotAuthorizedReceiverInjector,
        receiver.injection.PinActionReceiverInjector,
        DebitCardsHomeScreenContributor.DebitCardsHomeScreenContributorDependencies,
        InvestmentsHomeScreenContributor.InvestmentsHomeScreenContributorDependencies,
        LendingHomeScreenContributor.LendingHomeScreenContributorDependencies,
        RewardsHomeScreenContributor.RewardsHomeScreenContributorDependencies,
        WalletsHomeScreenContributor.WalletsHomeScreenContributorDependencies,
        ApplicationInjector,
        com.melvavo.branch.branch_demo_android.receiver.LogOutReceiver_GeneratedInjector,
        com.melvavo.branch.branch_demo_android.receiver.NotificationClearedReceiver_GeneratedInjector,
        com.melvavo.branch.branch_demo_android.receiver.UpgradeRequiredReceiver_GeneratedInjector,
        BranchFirebaseMessagingService.FmsInterface,
        app.base.BranchBaseActivity.ComponentProvider,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.components.SingletonComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        co.dorrevia.core.ui.receiver.ShareReceiptSelectorReceiverInjector,
        dagger.hilt.internal.GeneratedComponent {
}
