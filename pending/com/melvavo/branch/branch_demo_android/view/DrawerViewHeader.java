/*
 * A vertical header for a navigation drawer. It inflates its own layout, shows a name and an
 * avatar loaded with Picasso, and paints a translucent triangle over a blue background. Both
 * constructors share init, which binds the views that setName and setImageUri need.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.transform.AvatarTransform;
import com.squareup.picasso.Picasso;

public class DrawerViewHeader extends LinearLayout {

  @BindView(R.id.drawer_view_header_facebook_image_view)
  ImageView imageView;
  @BindView(R.id.drawer_view_header_name_text_view)
  TextView nameTextView;
  private Paint backgroundPaint;

  public DrawerViewHeader(Context context) {
    super(context);
    init(context);
  }

  public DrawerViewHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    setOrientation(LinearLayout.VERTICAL);
    // Attaching the layout to this view during inflation lets ButterKnife.bind(this) find the two
    // annotated views as descendants.
    LayoutInflater.from(context).inflate(R.layout.view_drawer_header, this, true);

    ButterKnife.bind(this);

    // Semi-transparent black fill used by draw, built once so that every frame reuses it.
    backgroundPaint = new Paint();
    backgroundPaint.setColor(
        ResourcesCompat.getColor(getResources(), R.color.transparent_black, null));
    backgroundPaint.setStyle(Paint.Style.FILL);
    setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.bright_blue, null));
  }

  public void setName(String name) {
    nameTextView.setText(name);
  }

  public void setImageUri(String imageUri) {
    // Picasso loads the image asynchronously and applies AvatarTransform to the bitmap before it
    // is placed in imageView.
    Picasso.with(getContext()).load(imageUri).transform(new AvatarTransform())
        .into(imageView);
  }

  @Override public void draw(Canvas canvas) {
    // Drawn after super.draw, so the triangle lies over the children, including the image and the
    // name. On a 300x200 canvas its corners are (0,200), (300,0) and (300,200).
    super.draw(canvas);

    // Shade the lower-right triangle below the diagonal from bottom-left to top-right.
    Path path = new Path();
    path.moveTo(0, canvas.getHeight());
    path.lineTo(canvas.getWidth(), 0);
    path.lineTo(canvas.getWidth(), canvas.getHeight());
    path.lineTo(0, canvas.getHeight());
    path.close();

    canvas.drawPath(path, backgroundPaint);
  }
}
