/*
 * Shared base for the rewards screens. It holds a Gson, an AccountStore and a
 * RewardsViewNavigator, which are written from outside into public fields and read back through
 * getters that fail when a field was never set. trackClick sends a UI click event only when
 * screenName() returns non-null. processAction passes a non-null ButtonAction, together with the
 * host activity, to the navigator. Subclasses supply screenName(), and the analytics helper comes
 * from BaseViewFragment.
 */
package rewards;

import analytics.ui.UiEventTracker;

import app.account.AccountStore;

import app.analytics5.ElementType;

import app.base.BaseViewFragment;

import co.dorrevia.core.data.model.ButtonAction;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rewards.navigation.RewardsViewNavigator;

public abstract class BaseRewardsFragment extends BaseViewFragment {

    public static final int DEFAULT_FLAGS = 8;
    public static final Companion Companion = new Companion(null);


    /**
     * Public and non-final so that RewardsFragmentInjector can assign them. Code should read them
     * through the getters below rather than directly, so that an unset field fails loudly instead
     * of passing on null.
     */
    public Gson gson;
    public AccountStore sharedPreferences;

    public RewardsViewNavigator rewardsNavigator;




    protected final void trackClick(final String subject, final ElementType elementType) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(elementType, "clickElementType");

        // When the screen name is null, no click is sent at all. Otherwise the subject and element
        // type go to the tracker unchanged.
        String sc = screenName();
        if (sc != null) {
            getAnalyticsHelper().getUiEventTracker().trackElementClick(sc, subject, elementType);
        }
    }

    /**
     * These getters read the fields written by RewardsFragmentInjector. If a field was never set,
     * Intrinsics.throwUninitializedPropertyAccessException is called with its name and null is returned after it.
     */
    public final Gson getGson() {
        Gson gson = this.gson;

        if (gson != null) {
            return gson;
        }

        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }

    public final RewardsViewNavigator getRewardsNavigator() {
        RewardsViewNavigator rewardsViewNavigator = this.rewardsNavigator;

        if (rewardsViewNavigator != null) {
            return rewardsViewNavigator;
        }

        Intrinsics.throwUninitializedPropertyAccessException("rewardsNavigator");
        return null;
    }

    public final AccountStore getSharedPreferences9() {
        AccountStore store = this.sharedPreferences;

        if (store != null) {
            return store;
        }

        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    /**
     * A null action is ignored. Otherwise the navigator decides what the action does, using the
     * activity from requireActivity(), which throws if the fragment is not attached.
     */
    protected final void processAction(final ButtonAction buttonAction) {
        if (buttonAction != null) {

            androidx.fragment.app.FragmentActivity h = requireActivity();

            if (h != null) {
                getRewardsNavigator().handleButtonAction(h, buttonAction);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
