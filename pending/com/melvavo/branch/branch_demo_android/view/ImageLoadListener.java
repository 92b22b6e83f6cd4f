/*
 * Shows the image view of a field view only once Glide has a bitmap for it, and removes it from
 * layout when the load fails.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Image load of a field view: shows the image view with the bitmap once loaded, hides it when the
 * load fails.
 */
class ImageLoadListener implements RequestListener<Bitmap> {

    private final StyledFieldTextViewImpl fieldView;
    private final ImageView imageView;

    ImageLoadListener(StyledFieldTextViewImpl fieldView, ImageView imageView) {
        this.fieldView = fieldView;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        imageView.setVisibility(View.GONE);
        // Returning false lets Glide go on to call the target's own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(resource);
        // Returning false lets Glide also deliver the bitmap to the target as usual.
        return false;
    }
}
