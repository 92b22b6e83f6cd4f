/*
 * Glide bitmap listener that passes each load outcome to an ImageLoadCallback. A failure reports
 * false with no bitmap; a success first puts the bitmap into the view when one is held, then
 * reports true with it. Either the callback or the view may be null.
 */
package co.dorrevia.core.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Bitmap> {
    final ImageLoader.ImageLoadCallback callback;
    final ImageView view;
    ImageLoadListener(ImageLoader.ImageLoadCallback callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (this.callback != null) {
            this.callback.onResult(false, (Bitmap)null);
        }

        // Returning false lets Glide go on with its own handling of the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (this.view != null) {
            this.view.setImageBitmap(resource);
        }

        if (this.callback != null) {
            this.callback.onResult(true, resource);
        }

        return false;
    }
}
