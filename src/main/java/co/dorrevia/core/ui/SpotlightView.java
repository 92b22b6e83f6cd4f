/*
 * Shows a spotlight panel with an image, a title and a message. fromStub inflates and binds it.
 * Callers then pick the image from the nested enum and fill in the title and message through the
 * returned TextViews. The enum maps between its values and lowercase keys in both directions.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.SpotlightBinding;

import com.melvavo.branch.branch_demo_android.R;
import android.widget.ImageView;

public class SpotlightView extends LinearLayout {
    // Set by SpotlightView_ViewBinding (ButterKnife); this class reads its views through its view binding.
    ImageView spotlightImageView;
    TextView titleTextView;
    TextView descriptionTextView;

    private SpotlightBinding binding;

    public static SpotlightView fromStub(ViewStub stub) {
        SpotlightView spotlightView = (SpotlightView) stub.inflate();
        spotlightView.binding = SpotlightBinding.bind(spotlightView);
        return spotlightView;
    }

    /**
     * Only the two enum values change the image. Null leaves the current image as it is.
     */
    public void setSpotlightImage(SpotlightImage image) {
        if (image == SpotlightImage.ARROW_UP) {
            binding.image.setImageResource(R.drawable.spotlight_arrow_up);
        }
        else if (image == SpotlightImage.WALLETS) {
            binding.image.setImageResource(R.drawable.spotlight_wallets);
        }
    }

    public SpotlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getDescriptionTextView() {
        return binding.message;
    }

    public TextView getTitleTextView() {
        return binding.title;
    }

    public enum SpotlightImage {
        ARROW_UP("arrow_up"),
        WALLETS("wallets");

        String name;

        SpotlightImage(String name) {
            this.name = name;
        }

        /**
         * Needs an exact, case-sensitive match with a key. Unknown keys or null return null.
         */
        public static SpotlightImage fromString(String name) {
            for (SpotlightImage imageType : SpotlightImage.values())
            {
                if (imageType.name.equals(name))
                {
                    return imageType;
                }
            }

            return null;
        }

        @Override
        public String toString() {
            // Returns the lowercase key, so fromString(value.toString()) gives back the same
            // value.
            return name;
        }
    }
}
