/*
 * Shows one landing card: it decodes the page_data JSON argument into a PageData with the injected
 * Gson, sets the card text from the page description and picks the image from a fixed
 * name-to-drawable map. Arguments come from the pager adapter's createFragment. Gson must be
 * injected before onViewCreated runs, or getGson throws.
 */
package investments.landing;

import com.melvavo.branch.branch_demo_android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ImageTextBinding;

import co.dorrevia.investments.data.model.PageData;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;



public final class LandingPageFragment extends HiltFragment {

    /**
     * Public so the injector can assign it; stays null until injection.
     */
    public Gson gson;

    private ImageTextBinding binding;

    // Map of the icon resources for each page
    private final Map<String, Integer> iconResources = MapsKt.mapOf(
            TuplesKt.to("investments", R.drawable.investments_image),
            TuplesKt.to("flex_investment", R.drawable.flex_investment),
            TuplesKt.to("fixed_investment", R.drawable.fixed_investment));

    /**
     * Throws an uninitialized property exception instead of returning null when injection has not
     * happened.
     */
    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gson");
            return null;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ImageTextBinding binding = ImageTextBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        // Stored for onViewCreated, which reads the text and image views from it.
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // requireArguments throws if no arguments were set; a missing page_data string makes Gson
        // return null, and the card is left unchanged.
        PageData page = getGson()
                .fromJson(requireArguments().getString("page_data"), new PageDataTypeToken().getType());
        if (page != null) {
            ImageTextBinding binding = this.binding;
            ImageTextBinding binding2 = null;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            TextView label = binding.text;
            String pageDescription = page.getPageDescription();
            label.setText(pageDescription);

            ImageTextBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding2 = binding1;
            }
            ImageView image = binding2.image;
            String pageImage = page.getPageImage();
            // A null image name becomes an empty key, which misses the map and falls back to the
            // default drawable.
            image.setImageResource(iconResourceFor(pageImage != null ? pageImage : ""));
        }
    }

    /**
     * Unknown names fall back to investments_image. Example: "fixed_investment" maps to the
     * fixed_investment drawable, while "savings" or "" returns investments_image.
     */
    private final int iconResourceFor(String pageImage) {
        Integer resId = iconResources.get(pageImage);
        return resId != null ? resId.intValue() : R.drawable.investments_image;
    }
}
