package identity.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.dorrevia.core.data.model.IdentityDocument;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;

/**
 * This draws its children first, then a cached bitmap over them. The bitmap holds a background, a
 * frame with a transparent hole, and optional text above, below and inside the frame.
 */
public class IdentityOverlayView extends FrameLayout {

   private final OverlayShape shape;
   private Bitmap overlayBitmap;
   private final int backgroundColorRes;
   private final boolean hasBackground;
   private RectF mRectF;
   private final Context context;
   private final IdentityDocument.Type documentType;
   private String overlayText;
   private String topText;
   private final String bottomText;

   public enum OverlayShape {
      NONE, OVAL, RECT_HORIZONTAL, RECT_VERTICAL
   }

   public IdentityOverlayView(Context context, IdentityDocument.Type documentType, String orientation, boolean backgroundRectangle, String topText, boolean useOval) {
      this(context, shapeFor(documentType, orientation, useOval), backgroundRectangle, R.color.overlayBackground, topText, documentType);
   }

   public IdentityOverlayView(Context context, IdentityDocument.Type documentType, String orientation, boolean backgroundRectangle, String topText, String title, String subtitle, String bottomText) {
      this(context, shapeForDocument(documentType, orientation), backgroundRectangle, R.color.overlayBackground, topText, documentType, title, subtitle, bottomText);
   }

   public static OverlayShape shapeForDocument(IdentityDocument.Type documentType, String orientation) {
      return shapeFor(documentType, orientation, true);
   }

   /**
    * documentType must not be null. Facing 0 gives OVAL or RECT_VERTICAL depending on useOval.
    * Otherwise a null or "horizontal" orientation is horizontal, and any other string is vertical.
    */
   public static OverlayShape shapeFor(IdentityDocument.Type documentType, String orientation, boolean useOval) {
      if (documentType.getFacing() == 0) {
         return useOval ? OverlayShape.OVAL : OverlayShape.RECT_VERTICAL;
      }

      return orientation == null || orientation.equals("horizontal") ? OverlayShape.RECT_HORIZONTAL : OverlayShape.RECT_VERTICAL;
   }

   public IdentityOverlayView(Context context, OverlayShape shape, boolean backgroundRectangle, int backColorRes, String topText, IdentityDocument.Type documentType) {
      this(context, shape, backgroundRectangle, backColorRes, topText, documentType, null, null, null);
   }

   public IdentityOverlayView(Context context, OverlayShape shape, boolean backgroundRectangle, int backColorRes, String topText, IdentityDocument.Type documentType, String title, String subtitle, String bottomText) {
      super(context);

      this.shape = shape;
      this.hasBackground = backgroundRectangle;
      this.backgroundColorRes = backColorRes;
      this.context = context;
      this.bottomText = bottomText;
      this.documentType = documentType;
      // Title and subtitle replace topText only when both are non-empty, and they are joined by a
      // blank line.
      if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subtitle)) {
         this.topText = title + "\n\n" + subtitle;
      } else {
         this.topText = topText;
      }
   }

   /**
    * Order matters here: the texts are drawn, then the frame, then SRC_OUT clears the inner shape
    * so the children show through.
    */
   private void renderOverlay() {
      overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(overlayBitmap);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      RectF rectf;

      // Draw the background
      if (shape != OverlayShape.NONE) {
         Rect rect = new Rect(0, 0, getWidth(), getHeight());
         rectf = new RectF(rect);
         if (hasBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(context.getResources().getColor(backgroundColorRes));
            canvas.drawPaint(paint);
         } else {
            paint.setColor(Color.WHITE);
         }
         canvas.drawRect(rectf, paint);
      }


      if(!TextUtils.isEmpty(topText)) {
         // getRectF caches into mRectF, so the assignment below reuses the same rectangle.
         drawTopText(canvas, topText, getRectF());
      }

      if(!TextUtils.isEmpty(bottomText)) {
         drawBottomText(canvas, bottomText, getRectF());
      }
      paint.setColor(context.getResources().getColor(R.color.overlayFrame));

      // This is the frame thickness. The inner shape is inset by it on every side, for example by
      // 15px at density 3.
      float overlaySquareCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
      mRectF = getRectF();

      // Draw middle oval/rectangle
      if (shape == OverlayShape.OVAL) {
         canvas.drawOval(mRectF, paint);
         paint.setColor(Color.TRANSPARENT);
         // SRC_OUT with a transparent source leaves those pixels fully transparent, erasing
         // background and frame alike and leaving only a ring as wide as the inset.
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
         canvas.drawOval(
                 new RectF(
                         mRectF.left + overlaySquareCornerRadius,
                         mRectF.top + overlaySquareCornerRadius,
                         mRectF.right - overlaySquareCornerRadius,
                         mRectF.bottom - overlaySquareCornerRadius
                 ),
                 paint);
      } else if (shape != OverlayShape.NONE) {
         // The same 8dp radius is used for both the outer and inner rectangles.
         float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
         canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, paint);
         paint.setColor(Color.TRANSPARENT);
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
         canvas.drawRoundRect(
                 new RectF(
                         mRectF.left + overlaySquareCornerRadius,
                         mRectF.top + overlaySquareCornerRadius,
                         mRectF.right - overlaySquareCornerRadius,
                         mRectF.bottom - overlaySquareCornerRadius
                 ),
                 cornerRadius, cornerRadius,
                 paint);
      }

      if (!TextUtils.isEmpty(overlayText)) {
         // Draw text
         paint.setColor(context.getResources().getColor(R.color.overlayText));
         paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 71, getResources().getDisplayMetrics()));
         paint.setTextAlign(Paint.Align.CENTER);
         paint.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
         rectf = getRectF();
         float x = rectf.left + rectf.width() / 2;
         // ascent is negative, so this moves the baseline to center the glyphs vertically. With
         // ascent -60 and descent 15, the baseline sits 22.5 below the center.
         float y = rectf.top + rectf.height() / 2 - (paint.descent() + paint.ascent()) / 2;
         canvas.drawText(overlayText, x, y, paint);
      }
   }

   /**
    * The layout spans the whole view, and its top padding pushes the label down to the frame
    * bottom plus bottomTextPadding.
    */
   private void drawBottomText(Canvas canvas, String bottomText, RectF rectf) {

      //place the layout within the remaining space
      Rect r = new Rect(0, (int) rectf.bottom, getWidth(), getHeight());
      int height = r.height();
      int width = r.width();

      //render the label with the new coordinates
      TextView label = new TextView(context);
      label.getPaint().setAntiAlias(true);
      // The label width leaves bottomTextMargin on both sides.
      label.setWidth(r.width() - Math.round(getResources().getDimension(R.dimen.bottomTextMargin) * 2));
      label.setVisibility(View.VISIBLE);
      applyText(label, bottomText);
      label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      label.setTextColor(Color.WHITE);
      label.setTypeface(ResourcesCompat.getFont(context, R.font.regular));
      label.setGravity(Gravity.CENTER);

      LinearLayout layout = new LinearLayout(context);
      layout.addView(label);
      layout.setPadding(0, Math.round(rectf.bottom + getResources().getDimension(R.dimen.bottomTextPadding)), 0, 0);
      layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

      layout.measure(width, height);
      layout.layout(0, 0, width, getHeight());
      layout.draw(canvas);
   }

   /**
    * The label is centered in the strip between the view top and the frame top.
    */
   private void drawTopText(Canvas canvas, String topText, RectF rectF) {
      int bottomLimit = (int) rectF.top;

      //place the layout within the remaining space
      Rect r = new Rect(0, 0, getWidth(), bottomLimit);
      int height = r.height();
      int width = r.width();

      //render the label with the new coordinates
      TextView label = new TextView(context);
      label.getPaint().setAntiAlias(true);
      label.setWidth(r.width() - Math.round(getResources().getDimension(R.dimen.topTextMargin) * 2));
      label.setVisibility(View.VISIBLE);
      label.setText(topText);
      label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
      label.setTextColor(Color.WHITE);
      label.setTypeface(ResourcesCompat.getFont(context, R.font.title_font));
      label.setGravity(Gravity.CENTER);

      LinearLayout layout = new LinearLayout(context);
      layout.addView(label);
      layout.setGravity(Gravity.CENTER);
      layout.measure(width, height);
      layout.layout(0, 0, width, height);

      layout.draw(canvas);
   }

   /**
    * Dropping the bitmap makes the next dispatchDraw render it again. The frame rectangle is kept.
    */
   public void setText(String message) {
      this.topText = message;
      recycleBitmap();
   }

   public void setOverlayText(String text) {
      this.overlayText = text;
      recycleBitmap();
   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (changed) {
         mRectF = null;
         recycleBitmap();
      }
   }

   private void applyText(TextView label, String bottomText) {
      label.setText(bottomText);
   }

   /**
    * The bitmap is recycled before the reference is cleared, so its pixels are freed now.
    * invalidate then triggers a rebuild.
    */
   private void recycleBitmap() {
      if (overlayBitmap != null) {
         overlayBitmap.recycle();
         overlayBitmap = null;
      }
      invalidate();
   }

   /**
    * This returns a square with a side of 80% of the shorter view side, centered in the view. For
    * 1000x500 it gives 300,50 to 700,450.
    */
   private RectF getSquareRectF() {
      RectF rectf;

      if (getWidth() > getHeight()) {
         float top = getHeight() * .1f;
         float bottom = getHeight() * .9f;
         float left = (getWidth() * .5f) - ((getHeight() * .5f) - top);
         float right = (getWidth() * .5f) + ((getHeight() * .5f) - top);
         rectf = new RectF(left, top, right, bottom);
      } else {
         float left = getWidth() * .1f;
         float right = getWidth() * .9f;
         float top = (getHeight() * .5f) - ((getWidth() * .5f) - left);
         float bottom = (getHeight() * .5f) + ((getWidth() * .5f) - left);
         rectf = new RectF(left, top, right, bottom);
      }

      return rectf;
   }

   @Override
   protected void dispatchDraw(Canvas canvas) {
      super.dispatchDraw(canvas);

      // The bitmap is built lazily at draw time, when the view already has its laid-out size.
      if (overlayBitmap == null) {
         renderOverlay();
      }
      canvas.drawBitmap(overlayBitmap, 0, 0, null);
   }

   /**
    * The rectangle is computed once and then returned as is until the view bounds change.
    */
   public RectF getRectF() {
      if(mRectF != null) {
         return mRectF;
      }
      if (shape == OverlayShape.OVAL) {
         if (hasBackground) {
            if (getWidth() > getHeight()) {
               mRectF = new RectF(
                       (getWidth() / 2f) - (getHeight() / 3f),
                       (getHeight() / 9f),
                       getWidth() - (getWidth() / 2f) + (getHeight() / 3f),
                       getHeight() - (getHeight() / 9f)
               );
            } else {
               // The oval is half the width wide and two-thirds of the width tall, centered
               // vertically. For 900x1600 the top is 500 and the bottom 1100.
               mRectF = new RectF(
                       (getWidth() / 4f),
                       (getHeight() / 2f) - (getWidth() / 3f),
                       getWidth() - (getWidth() / 4f),
                       (getHeight() / 2f) + (getWidth() / 3f)
               );
            }
         } else {
            // Without a background, the frame fills the whole view.
            mRectF = new RectF(0, 0, getWidth(), getHeight());
         }
      } else {
         if (hasBackground) {
            // 1.586 is the aspect ratio of rectangular identity documents
            if (getWidth() > getHeight() * 1.586f) {
               mRectF = new RectF(
                       (getWidth() - ((getHeight() - (getHeight() / 9f * 2f)) * 1.586f)) / 2f,
                       getHeight() / 9f,
                       (getWidth() + ((getHeight() - (getHeight() / 9f * 2f)) * 1.586f)) / 2f,
                       getHeight() - (getHeight() / 9f)
               );
            } else {
               // Otherwise width decides the size. For 900x1600 the card is 700 wide and about
               // 441.4 tall, with its top edge at about 579.3.
               mRectF = new RectF(
                       getWidth() / 9f,
                       (getHeight() - ((getWidth() - (getWidth() / 9f * 2f)) / 1.586f)) / 2f,
                       getWidth() - (getWidth() / 9f),
                       (getHeight() + ((getWidth() - (getWidth() / 9f * 2f)) / 1.586f)) / 2f
               );
            }

            // Rotating 90 degrees about the view center swaps the card's width and height and
            // keeps its center.
            if (shape == OverlayShape.RECT_VERTICAL) {
               Matrix matrix = new Matrix();
               matrix.setRotate(90, (float) getWidth() / 2, (float) getHeight() / 2);
               matrix.mapRect(mRectF);
            }
         } else {
            mRectF = new RectF(0, 0, getWidth(), getHeight());
         }
      }

      return mRectF;
   }


   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();

      // dispatchDraw builds the bitmap again if the view is attached and drawn later.
      if (overlayBitmap == null) {
         return;
      }

      overlayBitmap.recycle();
      overlayBitmap = null;
   }
}
