/*
 * Shows a horizontal row holding a security image and a text label, with the label hidden from the
 * start. During construction the layout is inflated into this view and bound by ButterKnife, and a
 * Glide request manager tied to the view's context is created. loadSecurityImage uses that manager
 * to fetch a remote image by name straight into the image view.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class SecurityMessageView extends LinearLayout {

    ImageView securityImageView;
    TextView textView;
    private RequestManager imageLoader;

    public SecurityMessageView(Context context) {
        super(context);
        init(context);
    }

    public SecurityMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_security_message, this, true);
        ButterKnife.bind(view);
        textView.setVisibility(GONE);
        imageLoader = Glide.with(getContext());
    }

    public void loadSecurityImage(String name) {
        // The image address is a fixed prefix, then the given name, then a fixed suffix, joined
        // with no encoding of the name.
        String location =
                "https://static-assets.example/" +
                name +
                "-add-bank-account-security-image.jpg";
        SecurityImageCallback callback = new SecurityImageCallback(this);
        RequestBuilder<Bitmap> request = imageLoader.asBitmap();
        request.load(location);
        // SecurityImageCallback is built with this view and is registered as the request's
        // listener, so it is told whether the load succeeded or failed.
        request.listener(callback);
        request.into(securityImageView);
    }
}
