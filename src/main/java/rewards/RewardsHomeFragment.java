/*
 * Rewards home screen. It inflates OverviewScreenBinding, observes the RewardsViewModel's UI state
 * and renders each state. A Content state fills the overview card with a history shortcut, an
 * invite-code shortcut and the bound overview model. It also fills the list with a
 * RewardHomeAdapter and a two-column spacing decoration, and sets up the redeem button. Message
 * and Failure states report the redemption outcome to analytics and to the user. The redeem button
 * first looks for a screen-specific action stored in the account details, and otherwise falls back
 * to the view model.
 */
package rewards;

import com.melvavo.branch.branch_demo_android.R;
import analytics.ui.UiEventTracker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import app.annotations.FragmentMarker;
import app.databinding2.OverviewScreenBinding;
import app.resource.ids.ResourceIdGroupA;
import app.resource.ids.ResourceIdGroupB;
import app.resource.ids.ResourceIdGroupC;
import app.shortcut.ShortcutStyle;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.RewardsAccountDetails;
import co.dorrevia.core.data.model.AlbeVelData;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.util.DeepLinkRouter;
import co.dorrevia.coreui.overviewcard.LargeOverviewCard;
import co.dorrevia.rewards.data.model.RewardHomeItem;
import co.dorrevia.rewards.data.screenextras.TitleAction;
import co.dorrevia.rewards.ui.RewardsViewModel;
import co.dorrevia.rewards.ui.rewards_history.RewardsHistoryActivity;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.appcompat.view.ContextThemeWrapper;

import kotlin.Unit;
import kotlin.Lazy;

@FragmentMarker
public final class RewardsHomeFragment extends HiltRewardsFragment {

    public static final int DEFAULT_FLAGS = 8;
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on the first getViewModel call from this fragment's own ViewModelStore. Because no
     * factory is passed, it uses the fragment's default factory, which HiltRewardsFragment
     * overrides.
     */
    private final Lazy viewModel;
    /**
     * Null until onCreateView. Every read below checks it and fails through
     * throwUninitializedPropertyAccessException while it is still null.
     */
    private OverviewScreenBinding binding;


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }



    public RewardsHomeFragment() {

        // The owner producer returns this fragment itself, so the view model is scoped to the
        // fragment and not to its activity.
        Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return rewards.RewardsHomeFragment.this;
            }
        };

        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RewardsViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public final ViewModelStore invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                        return viewModelStore;
                    }
                },
                () -> getDefaultViewModelCreationExtras(), null
        );
    }

    @Override
    public int getSelectedIndex2() {
        return ResourceIdGroupC.thirdStringId;
    }

    @Override
    public boolean isSelected() {
        return true;
    }

    /**
     * Records the click as "redeem_button", then hands the redemption to the view model. The
     * outcome comes back later as a Message or Failure state through observeViewModel.
     */
    private final void onRedeemClicked() {
        getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), (String) "redeem_button", (ElementType)ElementType.BUTTON);
        getViewModel().onRedeemRewardsButtonClicked();
    }


    @Override
    public String screenName() {
        // This fixed name is used for every analytics event on this screen. It is also the key
        // matched against the account details' default views when redeem is tapped.
        return "rewards_home_screen";
    }

    private RewardsViewModel getViewModel() {
        return (RewardsViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        OverviewScreenBinding inflated = OverviewScreenBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        // Observing only after the binding is assigned guarantees that renderHome finds a non-null
        // binding when the first state arrives.
        observeViewModel();
        OverviewScreenBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }
        LinearLayout root = current.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // super runs first so HiltRewardsFragment's inflater handling is kept. The clone then
        // inflates with themeWrapper, built from y1() and R.style.fragment_theme, as its
        // context.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(requireActivity(), R.style.fragment_theme);
        LayoutInflater tempInflater = super.onGetLayoutInflater(bundle).cloneInContext(themeWrapper);
        Intrinsics.checkNotNullExpressionValue(tempInflater, "super.onGetLayoutInflate…text(contextThemeWrapper)");
        return tempInflater;
    }


    private void observeViewModel() {
        RewardsHomeFragment ref = this;
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a new one is added for each new view.
        getViewModel().getUiState().observe(getViewLifecycleOwner(), state -> {
            Intrinsics.checkNotNullParameter(ref, "this$0");
            // Content renders the whole screen, Empty only calls showProgress(false), and Message
            // and Failure end a redemption. Any other state is ignored.
            if (state instanceof RewardsUiState.Content) {
                renderHome(((RewardsUiState.Content)state).getModel());
            } else {
                if (state instanceof RewardsUiState.Empty) {
                    showProgress(false);
                } else if (state instanceof RewardsUiState.Message) {
                    showRedeemSuccess(((RewardsUiState.Message)state).getModel().getSuccessMessage());
                } else if (state instanceof RewardsUiState.Failure) {
                    showRedeemFailure();
                }
            }
        });

    }


    private final void renderHome(final RewardsScreenModel model) {
        OverviewScreenBinding cardBinding = binding;
        if (cardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cardBinding = null;
        }
        // Sets up the history shortcut. Its tap ignores the position argument and opens
        // RewardsHistoryActivity, but only while the fragment still has a context.
        final int selectedIndex = ResourceIdGroupC.fourthStringId;
        final int secondId = ResourceIdGroupB.secondId;
        final ShortcutStyle primary = ShortcutStyle.PRIMARY;
        final LargeOverviewCard overviewCard = cardBinding.overviewCard;
        final String string = getString(selectedIndex);
        final Function1 onClickCallback = new Function1() {
            public final void onClick(final int position) {
                final Context context = getContext();
                if (context != null) {
                    startActivity(new Intent(context, RewardsHistoryActivity.class));
                }
            }

            @Override
            public Object invoke(final Object o) {
                this.onClick(((Number)o).intValue());
                return Unit.INSTANCE;
            }
        };
        Intrinsics.checkNotNullExpressionValue(overviewCard, "homeOverviewCard");

        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.view_history)");

        LargeOverviewCard.addShortcutWithDefaults(overviewCard, string, secondId, null, false, primary, onClickCallback, 4, null);

        OverviewScreenBinding shortcutBinding = binding;
        if (shortcutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            shortcutBinding = null;
        }
        final LargeOverviewCard overviewCardA = shortcutBinding.overviewCard;
        // Sets up the invite-code shortcut, styled SECONDARY, which opens a fixed promotion deep
        // link through DeepLinkRouter.
        final String string2 = getString(ResourceIdGroupC.firstStringId);
        final int fourthId = ResourceIdGroupB.fourthId;
        Intrinsics.checkNotNullExpressionValue(overviewCardA, "homeOverviewCard");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.enter_invite_code)");
        LargeOverviewCard.addShortcutWithDefaults(overviewCardA, string2, fourthId, null, false, ShortcutStyle.SECONDARY, new Function1() {
            public final void onClick(final int position) {
                DeepLinkRouter.openLink(getContext(), "branch://promotion");
            }

            @Override
            public Object invoke(final Object o) {
                this.onClick(((Number)o).intValue());
                return Unit.INSTANCE;
            }
        }, 4, null);

        OverviewScreenBinding overviewBinding = binding;
        if (overviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            overviewBinding = null;
        }
        final LargeOverviewCard overviewCardB = overviewBinding.overviewCard;
        final RewardsViewModel viewModelA = getViewModel();
        final Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The view model converts the raw screen model into the card's model, using the context
        // for resources.
        overviewCardB.bindOverview(viewModelA.toScreenModel(requireContext, model));


        // A null item list leaves the list's current adapter in place. A non-null list gets a
        // fresh adapter on every render.
        List<RewardHomeItem> list = model.getRewardItems();
        if (list != null) {
            OverviewScreenBinding listBinding = binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                listBinding = null;
            }
            listBinding.overviewList.setAdapter(new RewardHomeAdapter(list, new Function1() {
                public final void onItemClick(final RewardHomeItem reward) {
                    Intrinsics.checkNotNullParameter(reward, "reward");
                    final String deepLink = reward.getDeepLink();
                    if (deepLink != null) {
                        // Tapping an item without a deep link does nothing. Otherwise the click is
                        // tracked with the reward type as the "campaign" property before the link
                        // is opened.
                        getAnalyticsHelper().getUiEventTracker().trackElementClick(screenName(), "reward_item", ElementType.LIST_ITEM, PropertyMapper.propertiesOf("campaign", reward.getRewardType()));
                        DeepLinkRouter.openLink(getContext(), deepLink);
                    }
                }

                @Override
                public Object invoke(final Object o) {
                    this.onItemClick((RewardHomeItem)o);
                    return Unit.INSTANCE;
                }
            }));
        }

        OverviewScreenBinding decorationBinding = binding;
        if (decorationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            decorationBinding = null;
        }
        // The count check stops repeated renders from stacking spacing decorations on the same
        // list.
        if (decorationBinding.overviewList.getItemDecorationCount() == 0)
        decorationBinding.overviewList.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Two-column grid: the outer side of each item gets the full margin, the inner side half of it
            @Override
            public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                final int dimensionPixelSize = getResources().getDimensionPixelSize(ResourceIdGroupA.primaryId);
                // With a primary size of 16 px, position 0 gets left 16 and right 8, and position
                // 1 gets left 8 and right 16. An odd size loses a pixel on the inner side through
                // integer division: 15 gives 7. A NO_POSITION result of -1 gives -1 % 2 = -1, so
                // it is treated as odd.
                final boolean isEven = recyclerView.getChildAdapterPosition(view) % 2 == 0;
                final int half = dimensionPixelSize / 2;
                int left;
                if (isEven) {
                    left = dimensionPixelSize;
                }
                else {
                    left = half;
                }
                rect.left = left;
                if (isEven) {
                    left = half;
                }
                else {
                    left = dimensionPixelSize;
                }
                rect.right = left;
                // Every item gets the same top spacing from the secondary dimension, whichever
                // column it is in.
                rect.top = getResources().getDimensionPixelSize(ResourceIdGroupA.secondaryId);
            }
        });

        // Comparing with true means a null buttonVisible hides the button, just as false does.
        if (Intrinsics.areEqual(model.getButtonVisible(), true)) {
            OverviewScreenBinding buttonBinding = binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                buttonBinding = null;
            }
            buttonBinding.actionButton.setText(model.getButtonText());
            final MaterialButton redeemButton = buttonBinding.actionButton;
            Intrinsics.checkNotNullExpressionValue(redeemButton, "");
            redeemButton.setVisibility(View.VISIBLE);

            RewardsHomeFragment ref = this;
            redeemButton.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(ref, "this$0");

                // A redemption screen configured for this screen in the account details takes precedence
                final RewardsAccountDetails rewardsAccountDetails = getSharedPreferences9().getRewardsAccountDetails2();
                // titleAction stays null when there are no account details, no default views, or
                // no view whose name matches this screen.
                TitleAction titleAction = null;
                Object parsed = null;
                if (rewardsAccountDetails != null) {
                    final Gson gson = getGson();
                    String screenName;
                    // A null screen name is matched as the empty string.
                    if ((screenName = screenName()) == null) {
                        screenName = "";
                    }
                    final Collection<AlbeVelData> defaultViews = rewardsAccountDetails.getDefaultViews();

                    if (!(defaultViews == null || defaultViews.isEmpty())) {
                        final Iterator<AlbeVelData> iterator = rewardsAccountDetails.getDefaultViews().iterator();

                        Object match = null;
                        // A linear search that takes the first default view whose screen name
                        // equals this screen's. Later duplicates are ignored.
                        while (true) {
                            if (iterator.hasNext()) {
                                final Object next = iterator.next();
                                AlbeVelData albeVelData = (AlbeVelData) next;

                                if (!Intrinsics.areEqual(albeVelData.getScreenName(), screenName)) {
                                    continue;
                                }


                                match = next;
                                break;
                            }

                            else {match = null;break;}
                        }

                        final AlbeVelData cachedScreenDetail = (AlbeVelData)match;
                        if (cachedScreenDetail != null) {
                            // The extras are serialized back to JSON and re-read as a TitleAction.
                            // Fields missing from the extras are left null by Gson.
                            final String details = gson.toJson(cachedScreenDetail.getExtras());
                            final Type type = new com.google.gson.reflect.TypeToken<TitleAction>() {}.getType();

                            parsed = gson.fromJson(details, type);
                        }
                        titleAction = (TitleAction) parsed;

                    }
                    else {
                        titleAction = null;
                    }
                }

                Unit handled = null;
                if (titleAction != null) {
                    final ButtonAction action = titleAction.getAction();

                    boolean hasTarget = false;
                    // Only an action with a non-null getViewAtIndex() goes to the navigator.
                    // Otherwise, or when there is no TitleAction at all, the tap falls back to
                    // onRedeemClicked, so exactly one path runs per tap.
                    if (action != null && action.getViewAtIndex() != null) hasTarget = true;

                    if (hasTarget) {
                        // This path tracks "rewards_redemption_initiated" through trackClick,
                        // instead of the "redeem_button" event that onRedeemClicked sends.
                        trackClick("rewards_redemption_initiated", ElementType.BUTTON);
                        processAction(titleAction.getAction());

                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        onRedeemClicked();
                        handled = Unit.INSTANCE;
                    }
                }
                if (handled == null) {
                    onRedeemClicked();
                }
            });
        }
        else {
            OverviewScreenBinding hiddenBinding = binding;
            if (hiddenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                hiddenBinding = null;
            }
            final MaterialButton redeemButton2 = hiddenBinding.actionButton;
            Intrinsics.checkNotNullExpressionValue(redeemButton2, "binding.redeemButton");
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            redeemButton2.setVisibility(View.GONE);
        }
    }

    /**
     * Hides progress, logs "redeem_unsuccessful" and shows a short toast. No navigation happens,
     * so the user stays on this screen.
     */
    private final void showRedeemFailure() {
        hideProgress();
        getEventTracker().track(EventAction.CHANGED, screenName(), "redeem_unsuccessful");
        Toast.makeText(getContext(), getString(ResourceIdGroupC.secondStringId), Toast.LENGTH_SHORT).show();
    }

    /**
     * The success event is logged only when the message is non-null, but the rewards deep link is
     * opened in every case. The message text itself is never shown.
     */
    private final void showRedeemSuccess(String s) {
        hideProgress();
        if (s != null) {
            getEventTracker().track(EventAction.CHANGED, screenName(), "redeem_successful");
        }
        DeepLinkRouter.openLink(getContext(), "branch://rewards");
    }
}
