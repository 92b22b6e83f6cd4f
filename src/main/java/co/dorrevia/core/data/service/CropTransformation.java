package co.dorrevia.core.data.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;

/**
 * Draws a bitmap scaled to its own width into an output whose height keeps the requested aspect
 * ratio. The bitmap is placed vertically by crop type.
 */
public class CropTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
  public enum CropType {
    KEEP_TOP, // Keep the top of the image
    CENTER,   // Center the image
    KEEP_BOTTOM, // Keep the bottom of the image
  }

  private CropType cropType = CropType.KEEP_TOP;
  private int width;
  private int height;

  /**
   * Crop and scales the image to match size of requested image view.
   *
   * @param width Desired width
   * @param height Desired height
   * @param cropType Where to position image within given bounds
   */
  public CropTransformation(int width, int height, CropType cropType) {
    this.width = width;
    this.height = height;
    this.cropType = cropType;
  }

  /**
   * Gives the y position of the drawn bitmap's top edge, measured against the current height
   * field. With height 100 and bitmapHeight 160, KEEP_BOTTOM gives -60, CENTER gives -30 and
   * KEEP_TOP gives 0. A negative offset pushes the top off the canvas.
   */
  private float computeOffset(float bitmapHeight) {
    switch (cropType) {
      case KEEP_BOTTOM:
        return height - bitmapHeight;
      case CENTER:
        return (height - bitmapHeight) / 2f;
      case KEEP_TOP:
      default:
        return 0f;
    }
  }

  @Override
  protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
    // A zero dimension falls back to the bitmap's own size.
    width = width == 0 ? bitmap.getWidth() : width;
    height = height == 0 ? bitmap.getHeight() : height;

    // Scale the height to the bitmap's width, keeping the aspect ratio
    height = (int) (((float) height / width) * (float) bitmap.getWidth());
    // This must come after the height scaling, which reads the old width. For a 200x100 request on
    // a 400 px wide bitmap, height becomes 200 and width 400.
    width = bitmap.getWidth();

    // getConfig() can return null, so ARGB_8888 is used then.
    final Bitmap.Config bitmapConfig = bitmap.getConfig() != null
        ? bitmap.getConfig()
        : Bitmap.Config.ARGB_8888;
    Bitmap output = pool.get(width, height, bitmapConfig);
    // Parts of the output that the drawn bitmap does not cover can stay transparent.
    output.setHasAlpha(true);

    // The offset compares the unscaled bitmap height with the scaled output height.
    float offset = computeOffset(bitmap.getHeight());
    // Position the bitmap vertically according to the crop type
    RectF targetRect = new RectF(0, offset,
        bitmap.getWidth() + 0, bitmap.getHeight() + offset);
    // Draw bitmap
    new Canvas(output).drawBitmap(bitmap, null, targetRect, null);
    return output;
  }

  @Override
  public void updateDiskCacheKey(final MessageDigest messageDigest) {
    // The digest is the same for every instance, whatever its size or crop type.
    messageDigest.update("full_crop_transformation".getBytes());
  }

  @Override
  public boolean equals(final Object object) {
    // width and height are rewritten by c(), so the result of equals can change after a
    // transformation has run.
    if (object instanceof CropTransformation) {
      CropTransformation other = (CropTransformation) object;
      return other.width == width && other.height == height && other.cropType == cropType;
    } else {
      return false;
    }
  }

  @Override
  public String toString() {
    return "CropTransformation(width=" + width + ", height=" + height + ", cropType=" + cropType + ")";
  }
}
