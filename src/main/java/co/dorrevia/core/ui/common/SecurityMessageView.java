/*
 * Shows a security image, loaded from a URL built from a file name, with a caption beside it in a
 * horizontal row. The caption stays hidden until an image arrives. init inflates the layout, binds
 * the two child views and keeps a Glide request manager. loadSecurityImage then starts a bitmap
 * request whose listener hides both views on failure. On success it sizes the image view so the
 * image's aspect ratio is kept and shows the caption.
 */
package co.dorrevia.core.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.melvavo.branch.branch_demo_android.R;

public class SecurityMessageView extends LinearLayout {

    @BindView(R.id.security_message_image_view)
    ImageView securityImageView;

    @BindView(R.id.security_message_text_view)
    TextView textView;

    private RequestManager requestManager;

    public SecurityMessageView(Context context) {
        super(context);
        init(context);
    }

    public SecurityMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this, so the bound fields and requestManager exist before
     * loadSecurityImage can run.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_security_message, this, true);
        // With a root and attachToRoot true, inflate returns the root itself, so this binds the
        // fields of this view.
        ButterKnife.bind(view);
        textView.setVisibility(GONE);
        // Glide is taken from this view's context, so its requests follow the lifecycle of
        // whatever hosts the view.
        requestManager = Glide.with(getContext());
    }

    public void loadSecurityImage(String filename) {
        // A null filename concatenates as the text "null", which gives a URL that will fail and
        // take the failure path.
        String url = "https://assets.example/images/" + filename + "-add-bank-account-security-image.jpg";
        RequestListener<Bitmap> listener = new RequestListener<Bitmap>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                securityImageView.setVisibility(GONE);
                textView.setVisibility(GONE);
                // Returning false lets Glide go on to its normal failure handling for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                securityImageView.setVisibility(VISIBLE);

                // The longer side gets its ideal size, the other side is scaled in proportion
                float div;
                int height = resource.getHeight();
                int width = resource.getWidth();
                float scaledWidth;
                float scaledHeight;
                // A square image takes this branch. For example, a 400×200 image with an ideal
                // width of 300px gives div 0.75 and a size of 300×150.
                if (width >= height) {
                    scaledWidth = getResources().getDimension(R.dimen.add_bank_ideal_security_image_width);
                    div = scaledWidth / (float) width;
                    scaledHeight = height * div;
                } else {
                    scaledHeight = getResources().getDimension(R.dimen.add_bank_ideal_security_image_height);
                    div = scaledHeight / (float) height;
                    scaledWidth = width * div;
                }

                // The existing layout params object is changed in place; the casts to int truncate
                // fractional pixels.
                ViewGroup.LayoutParams params = securityImageView.getLayoutParams();
                params.width = (int) scaledWidth;
                params.height = (int) scaledHeight;
                securityImageView.setImageBitmap(resource);
                textView.setVisibility(VISIBLE);

                // Returning false lets Glide still deliver the bitmap to securityImageView through
                // into().
                return false;
            }
        };

        requestManager.asBitmap()
                .load(url)
                .listener(listener)
                .into(securityImageView);
    }
}
