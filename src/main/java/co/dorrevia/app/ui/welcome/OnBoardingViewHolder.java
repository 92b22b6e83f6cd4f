/*
 * Binds one OnBoardingPage to its inflated layout. The title and description are looked up through
 * a context wrapped with the holder's language, while the image and background color come straight
 * from resource ids.
 */
package co.dorrevia.app.ui.welcome;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OnboardingPageItemBinding;

import co.dorrevia.core.util.LocaleUtil;

public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    private final String language;
    private final OnboardingPageItemBinding binding;

    public OnBoardingViewHolder(
        @Nullable String language,
        OnboardingPageItemBinding binding
    ) {
        super(binding.getRoot());
        this.language = language;
        this.binding = binding;
    }

    public final void bind(
        OnBoardingPage onBoardingPage
    ) {
        Context context = binding.getRoot().getContext();
        // Only the two strings use the language-wrapped context, so text can differ from the
        // device locale while other resources do not.
        Context localizedContext = LocaleUtil.wrapContextWithLanguage(context, language);
        binding.title.setText(
            localizedContext.getString(
                onBoardingPage.getTitleRes()
            )
        );
        binding.desc.setText(
            localizedContext.getString(
                onBoardingPage.getDescriptionRes()
            )
        );
        // The image is not localized and is set from the id as given.
        binding.img.setImageResource(onBoardingPage.getLogoRes());
        // The color is resolved against the unwrapped view context, so it follows the device
        // configuration rather than the chosen language.
        binding.layout.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(), onBoardingPage.getBackgroundColor()));
    }
}
