/*
 * Shows a list of RewardHomeItem in a RecyclerView, one HeaderItemBinding row per item.
 * onBindViewHolder fills a row through the view holder's bind and then wires its click. Rows whose
 * enabled flag is false get no listener and are not clickable; every other row passes its item to
 * the onRewardClick callback. bind sets three texts, shows a caret only for a non-empty deep link,
 * and tints the badge for disabled items. It then draws an icon with Compose, looked up in
 * SectionRegistry with a default drawable as fallback.
 */
package rewards;

import com.melvavo.branch.branch_demo_android.R;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.HeaderItemBinding;
import app.sections.SectionRegistry;
import app.typography.AppThemeKt;

import androidx.compose.runtime.Composer;

import co.dorrevia.rewards.data.model.RewardHomeItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import ui.indicator.IconSize;
import ui.indicator.IconWithBackgroundKt;


public final class RewardHomeAdapter extends RecyclerView.Adapter<RewardHomeAdapter.RewardHomeViewHolder> {

    /**
     * Held by reference as given. getItemCount and onBindViewHolder index it directly, so the list
     * must not change without notifying the adapter.
     */
    private final List<RewardHomeItem> rewards;
    private final Function1<RewardHomeItem, Unit> onRewardClick;


    public RewardHomeAdapter(List<RewardHomeItem> rewards, Function1<? super RewardHomeItem, Unit> onRewardClick) {
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(onRewardClick, "onRewardClick");
        this.rewards = rewards;
        this.onRewardClick = (Function1<RewardHomeItem, Unit>) onRewardClick;

    }

    @Override
    public void onBindViewHolder(final RewardHomeViewHolder holder, int n) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final RewardHomeItem rewardHomeItem = rewards.get(n);
        holder.bind(rewardHomeItem);
        // areEqual against false means a null enabled value counts as enabled. The listener is
        // cleared explicitly because a recycled holder can still carry one from an earlier enabled
        // item.
        if (Intrinsics.areEqual(rewardHomeItem.getEnabled(), false)) {
            holder.itemView.setOnClickListener((View.OnClickListener) null);
            holder.itemView.setClickable(false);
        } else {
            holder.itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                Intrinsics.checkNotNullParameter(rewardHomeItem, "$reward");
                onRewardClick.invoke(rewardHomeItem);
            });
        }
    }

    @Override
    public RewardHomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without a parent, so layout params declared on the row's root are not resolved
        // against the RecyclerView.
        HeaderItemBinding binding = HeaderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new RewardHomeViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return this.rewards.size();
    }


    public final class RewardHomeViewHolder extends RecyclerView.ViewHolder  {



        private final HeaderItemBinding binding;
        /**
         * Captured once from the freshly inflated layout so that bind can restore it. Without it,
         * a recycled row would keep the disabled tint.
         */
        private final ColorStateList defaultBadgeTint;

        public RewardHomeViewHolder(final HeaderItemBinding headerItemBinding) {
            super(headerItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(RewardHomeAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(headerItemBinding, "binding");
            this.binding = headerItemBinding;
            this.defaultBadgeTint = headerItemBinding.badgeContainer.getBackgroundTintList();

        }

        public final void bind(final RewardHomeItem rewardHomeItem) {
            Intrinsics.checkNotNullParameter(rewardHomeItem, "reward");
            // The mapping is crossed: the title goes into valueText, the description into
            // titleText, and the reward value into subtitleText.
            this.binding.valueText.setText(rewardHomeItem.getTitle());
            this.binding.titleText.setText(rewardHomeItem.getDescription());
            this.binding.subtitleText.setText(rewardHomeItem.getRewardValue());
            boolean hasLink = false;

            final View imageView = binding.iconImage;

            Intrinsics.checkNotNullExpressionValue(imageView, "binding.caretImageView");
            final CharSequence deepLink = rewardHomeItem.getDeepLink();

            // The caret is only shown for items that open a deep link
            int showCaret = hasLink ? 1 : 0;
            // Null and empty deep links both hide the caret.
            if (deepLink != null) {
                showCaret = hasLink ? 1 : 0;
                if (deepLink.length() != 0) {
                    showCaret = 1;
                }
            }
            imageView.setVisibility(showCaret != 0 ? View.VISIBLE : View.GONE);

            // Reset first, because this holder may have been bound to a disabled item before.
            binding.badgeContainer.setBackgroundTintList(defaultBadgeTint);
            // A disabled item overrides both the tint and the caret, even when it has a deep link.
            if (Intrinsics.areEqual(rewardHomeItem.getEnabled(), false)) {
                final HeaderItemBinding bindingA =  binding;
                bindingA.badgeContainer.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(bindingA.getRoot().getContext(), R.color.disabled)));
                final View caretImageView = binding.iconImage;
                Intrinsics.checkNotNullExpressionValue(caretImageView, "binding.caretImageView");
                caretImageView.setVisibility(View.GONE);
            }

            // iconRef is final so the composable classes below can read it. Its field element holds the
            // resolved drawable id.
            final Ref.IntRef iconRef = new Ref.IntRef();
            final int defaultIcon = R.drawable.default_icon;
            iconRef.element = defaultIcon;
            if (rewardHomeItem.getIcon() != null) {
                // A registry miss falls back to the default drawable. The found value is cast to
                // Number, so the registry must map these keys to integer resource ids, or a
                // ClassCastException follows.
                final Object mappedIcon = SectionRegistry.INSTANCE.getSections().get(rewardHomeItem.getIcon());


                iconRef.element = ((Number)((mappedIcon == null) ? Integer.valueOf(defaultIcon) : mappedIcon)).intValue();
            }
            // setContent replaces the composition from any earlier bind, so a recycled row redraws
            // the icon for its current item.
            binding.composeView.setContent((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-985532850, true, new Function2() {
                public final void content(final Composer composer, final int n) {
                    if ((n & 0xB ^ 0x2) == 0x0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    else {
                        AppThemeKt.AppTheme(null, false, false, false, false, false, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819895898, true, new Function2() {

                            public final void content(final Composer composer, final int n) {
                                if ((n & 0xB ^ 0x2) == 0x0 && composer.getSkipping()) {
                                    composer.skipToGroupEnd();
                                }
                                else {
                                    // The icon id comes from iconRef, captured at bind time. The
                                    // foreground and background colours are read from resources
                                    // through the row's context each time this composes.
                                    IconWithBackgroundKt.IconWithBackground(iconRef.element, IconSize.LARGE, null, androidx.core.content.ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.icon_foreground), androidx.core.content.ContextCompat.getColor(getBinding().getRoot().getContext(), R.color.icon_background), composer, 48, 4);
                                }
                            }

                            @Override
                            public Object invoke(final Object o, final Object o2) {
                                this.content((Composer)o, ((Number)o2).intValue());
                                return Unit.INSTANCE;
                            }
                        }), composer, 1572864, 63);
                    }
                }

                @Override
                public Object invoke(final Object o, final Object o2) {
                    this.content((Composer)o, ((Number)o2).intValue());
                    return Unit.INSTANCE;
                }
            }));
        }

        /**
         * Used by the composable above to reach the row's context for colour lookups.
         */
        public final HeaderItemBinding getBinding() {
            return this.binding;
        }
    }
}
