/*
 * Static factory that builds an AccountDetailsUpdater from its three dependencies through its
 * package-private constructor.
 */
package app.ui;

import app.model.LogListManager;
import app.session.SaveUserAccountDetailsUseCase;

import co.dorrevia.core.util.DeviceInfoProvider;

public final class AccountDetailsUpdaterFactory {

    /**
     * Creates an {@link AccountDetailsUpdater}.
     *
     * @return the created updater
     */
    public static AccountDetailsUpdater create(
            LogListManager logListManager,
            DeviceInfoProvider localizer,
            SaveUserAccountDetailsUseCase repository) {
        return new AccountDetailsUpdater(logListManager, localizer, repository);
    }

}
