/*
 * Loads remote images by appending a file name to a fixed base URL and running a Glide request
 * from a RequestManager tied to the constructor's context. loadImage draws a bitmap into a view
 * and reports through ImageLoadListener. loadImageWithListener fetches a thumbnail-sized drawable
 * with no view and reports only to the given listener.
 */
package co.dorrevia.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

import com.melvavo.branch.branch_demo_android.R;
/**
 * Utility class for loading images with Glide
 */
public final class ImageLoader {

    public interface ImageLoadCallback {

        void onResult(boolean succeeded, Bitmap bitmap);
    }

    private final Context context;
    private final String baseUrl;
    private final RequestManager requestManager;

    public ImageLoader(Context context) {
        this.context = context;
        final RequestManager with = Glide.with(context);
        requestManager = with;
        baseUrl = "https://assets.example/";
    }

    public final void loadImage(String fileName, ImageView view, ImageLoadCallback imageLoadCallback) {
        ImageLoadListener listener = new ImageLoadListener(imageLoadCallback, view);
        // With a null view no request starts, and the callback is never called.
        if (view != null) {
            requestManager
                    .asBitmap()
                    .load(baseUrl + fileName)
                    .listener(listener)
                    .into(view);
        }
    }

    public final void loadImageWithListener(String fileName, RequestListener<Drawable> requestListener) {
        String requestUrl = baseUrl + fileName;
        // A null file name starts no request; otherwise override sets both width and height to the
        // thumbnailSize dimension cut to whole pixels, and submit loads it in the background.
        if (fileName != null) {
            ((RequestBuilder) requestManager
                    .asDrawable()
                    .override((int) context.getResources().getDimension(R.dimen.thumbnailSize)))
                    .load(requestUrl)
                    .listener(requestListener)
                    .submit();
        }
    }

}
