package rewards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.HeaderItemBinding;
import app.sections.SectionRegistry;
import app.typography.AppThemeKt;

import c1.i_2;

import co.dorrevia.rewards.data.model.RewardHomeItem;

import cu.l_2;
import cu.p_2;

import du.g0_2;
import du.s_2;

import java.util.List;

import st.h0_2;

import ui.indicator.IconSize;
import ui.indicator.IconWithBackgroundKt;

import x6.AppDrawables;
import x6.ColorRes;

public final class RewardHomeAdapter extends RecyclerView.h_2<RewardHomeAdapter.RewardHomeViewHolder> {

    private final List<RewardHomeItem> rewards;
    private final l_2<RewardHomeItem, h0_2> onRewardClick;


    /**
     * The list is kept as passed; the item count and each bound position always come from it.
     */
    public RewardHomeAdapter(List<RewardHomeItem> rewards, l_2<? super RewardHomeItem, h0_2> onRewardClick) {
        s_2.h(rewards, "rewards");
        s_2.h(onRewardClick, "onRewardClick");
        this.rewards = rewards;
        this.onRewardClick = (l_2<RewardHomeItem, h0_2>) onRewardClick;

    }

    @Override
    public void p(final RewardHomeViewHolder holder, int n) {
        s_2.h(holder, "holder");
        final RewardHomeItem rewardHomeItem = rewards.get(n);
        holder.bind(rewardHomeItem);
        // Holders are recycled, so a disabled item must clear any listener left by an item bound
        // earlier.
        if (s_2.d((Object) rewardHomeItem.getEnabled(), (Object) false)) {
            holder.a.setOnClickListener((View.OnClickListener) null);
            holder.a.setClickable(false);
        } else {
            // setOnClickListener also makes the view clickable again, undoing setClickable(false)
            // from an earlier disabled item.
            holder.a.setOnClickListener(view -> {
                s_2.h(this, "this$0");
                s_2.h(rewardHomeItem, "$reward");
                onRewardClick.invoke(rewardHomeItem);
            });
        }
    }

    @Override
    public RewardHomeViewHolder r(ViewGroup viewGroup, int n) {
        s_2.h(viewGroup, "parent");
        HeaderItemBinding binding = HeaderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        s_2.g(binding, "inflate(LayoutInflater.from(parent.context))");
        return new RewardHomeViewHolder(binding);
    }


    @Override
    public int h() {
        return this.rewards.size();
    }


    public final class RewardHomeViewHolder extends RecyclerView.e0_2  {



        private final HeaderItemBinding binding;

        public RewardHomeViewHolder(final HeaderItemBinding headerItemBinding) {
            super((View) headerItemBinding.getRoot());
            s_2.h(RewardHomeAdapter.this, "this$0");
            s_2.h(headerItemBinding, "binding");
            this.binding = headerItemBinding;

        }

        /**
         * Fills one tile. Order matters here: the disabled branch overrides the caret visibility
         * set before it.
         */
        public final void bind(final RewardHomeItem rewardHomeItem) {
            s_2.h(rewardHomeItem, "reward");
            this.binding.valueText.setText((CharSequence)rewardHomeItem.getTitle());
            this.binding.titleText.setText((CharSequence)rewardHomeItem.getDescription());
            this.binding.subtitleText.setText((CharSequence)rewardHomeItem.getRewardValue());
            boolean hasLink = false;

            final View imageView = (View) binding.iconImage;

            s_2.g(imageView, "binding.caretImageView");
            final CharSequence deepLink = rewardHomeItem.getDeepLink();

            // The caret is only shown for items that open a deep link
            int showCaret = hasLink ? 1 : 0;
            // Null and empty deep links both hide the caret. Visibility 0 is VISIBLE and 8 is
            // GONE.
            if (deepLink != null) {
                showCaret = hasLink ? 1 : 0;
                if (deepLink.length() != 0) {
                    showCaret = 1;
                }
            }
            imageView.setVisibility((int)((showCaret != 0) ? 0 : 8));

            // Runs after the caret step, so a disabled item never shows the caret, even when it
            // has a deep link.
            if (s_2.d(rewardHomeItem.getEnabled(), false)) {
                final HeaderItemBinding bindingA =  binding;
                bindingA.badgeContainer.setBackgroundTintList(ColorStateList.valueOf(androidx.core.content.b_2.c((Context)bindingA.getRoot().getContext(), ColorRes.DISABLED)));
                final View caretImageView = (View)binding.iconImage;
                s_2.g((Object)caretImageView, "binding.caretImageView");
                caretImageView.setVisibility(8);
            }

            // iconRef is final so the composable classes below can read it. Its field a holds the
            // resolved drawable id.
            final g0_2 iconRef = new g0_2();
            final int defaultIcon = AppDrawables.DEFAULT_ICON;
            iconRef.a = defaultIcon;
            if (rewardHomeItem.getIcon() != null) {
                // Falls back to DEFAULT_ICON when the item has no icon key or SectionRegistry has
                // no entry for it. A non-Number entry would throw ClassCastException.
                final Object mappedIcon = SectionRegistry.INSTANCE.getSections().get(rewardHomeItem.getIcon());


                iconRef.a = ((Number)((mappedIcon == null) ? Integer.valueOf(defaultIcon) : mappedIcon)).intValue();
            }
            // Content is set on every bind, so a recycled tile draws the current item's icon. The
            // icon colors are read from the root view's context.
            binding.composeView.setContent((p_2) j1.c_2.c(-985532850, true, new p_2() {
                public final void content(final i_2 composer, final int n) {
                    if ((n & 0xB ^ 0x2) == 0x0 && composer.t()) {
                        composer.A();
                    }
                    else {
                        AppThemeKt.AppTheme(null, false, false, false, false, false, (p_2) j1.c_2.b(composer, -819895898, true, new p_2() {

                            public final void content(final i_2 composer, final int n) {
                                if ((n & 0xB ^ 0x2) == 0x0 && composer.t()) {
                                    composer.A();
                                }
                                else {
                                    IconWithBackgroundKt.IconWithBackground(iconRef.a, IconSize.LARGE, null, androidx.core.content.b_2.c((Context)getBinding().getRoot().getContext(), ColorRes.ICON_FOREGROUND), androidx.core.content.b_2.c((Context)getBinding().getRoot().getContext(), ColorRes.ICON_BACKGROUND), composer, 48, 4);
                                }
                            }

                            @Override
                            public Object invoke(final Object o, final Object o2) {
                                this.content((i_2)o, ((Number)o2).intValue());
                                return h0_2.a;
                            }
                        }), composer, 1572864, 63);
                    }
                }

                @Override
                public Object invoke(final Object o, final Object o2) {
                    this.content((i_2)o, ((Number)o2).intValue());
                    return h0_2.a;
                }
            }));
        }

        /**
         * Lets the nested composable reach the root view's context.
         */
        public final HeaderItemBinding getBinding() {
            return this.binding;
        }
    }
}
