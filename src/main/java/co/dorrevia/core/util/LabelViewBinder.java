/*
 * Applies server-described label styling to TextViews and supplies view helpers: resource lookups
 * that try a suffixed name before the plain one, ripple backgrounds, paired cross-fade animations
 * and dp/sp conversion. The main path is applyLocalizedLabel. It picks the current-locale label,
 * then renders either its HTML, with inline images decoded from Base64 through createImageGetter
 * and applyBase64Image, or its dynamic text filtered to the required extras. It then layers
 * optional font, color, size, gravity, spacing, background tint and icon onto the view. Instance
 * methods share the constructor's Context for resource lookups, while the static methods take a
 * Context or view as an argument.
 */
package co.dorrevia.core.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.Html;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import co.dorrevia.core.data.model.IFinancialAccount;
import co.dorrevia.core.data.model.LocalizedLabel;
import co.dorrevia.core.data.model.LocalizedLabels;

import androidx.core.text.HtmlCompat;

import com.melvavo.branch.branch_demo_android.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility to set texts with alternative styles etc.
 */
public class LabelViewBinder implements ViewHelper {
    /**
     * Source of resources and the package name for every instance lookup; the static helpers do
     * not use it.
     */
    private Context context;

    public LabelViewBinder(Context context) {
        this.context = context;
    }

    /**
     * Delegates to Resources.getIdentifier with this app's package, so it returns 0 when no
     * resource of that type and name exists.
     */
    @Override
    public int getIdentifier2(String resourceType, String name) {
        return context.getResources().getIdentifier(name, resourceType, context.getPackageName());
    }

    /**
     * Builds an oval ShapeDrawable filled with the given ARGB color; no bounds are set here, so
     * whatever hosts the drawable decides its size.
     */
    public static Drawable createCircleDrawable(int color) {
        OvalShape ovalShape = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
        shapeDrawable.getPaint().setColor(color);

        return shapeDrawable;
    }

    /**
     * Decodes the Base64 data into a bitmap drawable and hides the view. After the next layout
     * pass, the listener scales the drawable to the view's width, enlarges the view by the image's
     * scaled height and then shows the view again.
     */
    private static Drawable applyBase64Image(final TextView textView, String encodedImage) {
        byte[] imageBytes = Base64.decode(encodedImage, 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        final Drawable drawable = new BitmapDrawable(textView.getResources(), bitmap);

        final ViewTreeObserver.OnGlobalLayoutListener vtoListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the listener runs only once; setHeight below triggers another
                // layout that would otherwise call it again.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = textView.getWidth();

                // Guards the division below; with zero intrinsic width the drawable is left
                // without bounds.
                if (drawable.getIntrinsicWidth() == 0) {
                    return;
                }
                // Keeps the image's aspect ratio: a 300 px wide view and a 200x100 image give a
                // height of 300 * 100 / 200 = 150.
                int rightAndBottomIfWidthNoMinus = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                int rightAndBottom = width;

                drawable.setBounds(0, 0, rightAndBottom, rightAndBottomIfWidthNoMinus);

                // Adds room for the scaled image on top of the view's current height.
                textView.setHeight(textView.getHeight() + rightAndBottomIfWidthNoMinus);

                // The view stays hidden until the image has been sized to the view's width.
                if (textView.getHandler() != null) {
                    // Posted to the view's handler so visibility changes after the current layout
                    // pass has finished.
                    textView.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            makeVisible(textView);
                        }
                    });
                }
            }

            private void makeVisible(TextView v) {
                v.setVisibility(View.VISIBLE);
            }
        };

        textView.getViewTreeObserver().addOnGlobalLayoutListener(vtoListener);

        // INVISIBLE rather than GONE keeps the view in layout, so it still gets a width for the
        // listener to measure.
        textView.setVisibility(View.INVISIBLE);

        return drawable;
    }

    /**
     * Tries the suffixed name first and falls back to the bare name. Type "string", name "title"
     * and fallbackType "dark" look up "title_dark", then "title" if that gives 0; a final 0 means
     * neither exists.
     */
    public int getResourceIdWithFallback(String type, String name, String fallbackType) {
        int res = getIdentifier2(type, String.format("%s_%s", name, fallbackType));

        if (res == 0) {
            res = getIdentifier2(type, name);
        }

        return res;
    }

    @Override
    public void animateBackground(View view, Drawable backgroundDrawable, Drawable rippleBackground, int color) {
        // color is a color resource id, not a color value, and is resolved through the Context
        // before the ripple is built.
        ColorStateList rippleColor = ColorStateList.valueOf(context.getResources().getColor(color));
        // The second drawable is the ripple's content and the third its mask, which limits where
        // the ripple is drawn.
        RippleDrawable rippleDrawable = new RippleDrawable(
                rippleColor,
                backgroundDrawable,
                rippleBackground
        );

        ViewCompat.setBackground(view, rippleDrawable);
    }

    @Override
    public int getIdentifierWithType(String resourceType, int baseId, String fallbackType) {
        // getResourceName gives the fully qualified "package:type/entry" form, which getIdentifier
        // accepts, so the suffix ends up after the entry name.
        String baseName = context.getResources().getResourceName(baseId);

        return getResourceIdWithFallback(resourceType, baseName, fallbackType);
    }

    @Override
    public void fadeIn(List<View> fade, final View after, final AnimatorListenerAdapter cb) {
        // Cross-fades only when after is currently visible; otherwise nothing runs and cb is never
        // called.
        if (after.getVisibility() == View.VISIBLE) {

            int FADE_TIME = 300;

            Collection<Animator> animationBuilder = new ArrayList<>(fade.size() + 1);

            // Each fade view's alpha goes from 0 to 1 over 300 ms, all starting together with the
            // animator that fades after out.
            for (final View fadeView : fade) {
                ObjectAnimator objectAnimatorIn = ObjectAnimator.ofFloat(fadeView, "alpha", 0f, 1f);
                objectAnimatorIn.setDuration(FADE_TIME);
                animationBuilder.add(objectAnimatorIn);
            }

            ObjectAnimator objectAnimatorOut = ObjectAnimator.ofFloat(after, "alpha", 1f, 0f);
            objectAnimatorOut.setDuration(FADE_TIME);
            animationBuilder.add(objectAnimatorOut);

            AnimatorSet rv = new AnimatorSet();
            rv.playTogether(animationBuilder);

            rv.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    // Fade views become visible when the set starts so their rising alpha is seen;
                    // after is set GONE only at the end so it stays in layout while fading.
                    for (View fadeView : fade) {
                        fadeView.setVisibility(View.VISIBLE);
                    }

                    cb.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    after.setVisibility(View.GONE);

                    cb.onAnimationEnd(animation);
                }
            });

            rv.start();
        }
    }

    @Override
    public void fadeOut(List<View> fade, final View before, final AnimatorListenerAdapter cb) {
        // Reverse transition, run only when before is not visible: the fade views go from 1 to 0
        // while before comes in.
        if (before.getVisibility() != View.VISIBLE) {
            final int FADE_TIME = 300;

            Collection<Animator> animationBuilder = new ArrayList<>(fade.size() + 1);

            for (final View fadeView : fade) {
                ObjectAnimator objectAnimatorIn = ObjectAnimator.ofFloat(fadeView, "alpha", 1f, 0f);
                objectAnimatorIn.setDuration(FADE_TIME);
                animationBuilder.add(objectAnimatorIn);
            }

            ObjectAnimator objectAnimatorOut = ObjectAnimator.ofFloat(before, "alpha", 0f, 1f);
            // before starts after a 198 ms delay (300 * 0.66), overlapping the last third of the
            // other fades, so the whole set ends at 498 ms.
            objectAnimatorOut.setStartDelay((long) (FADE_TIME * 0.66f));
            objectAnimatorOut.setDuration(FADE_TIME);
            animationBuilder.add(objectAnimatorOut);

            AnimatorSet rv = new AnimatorSet();
            rv.playTogether(animationBuilder);

            rv.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    // before is made visible at the set's start, while its own alpha animator is
                    // still waiting out the delay.
                    before.setVisibility(View.VISIBLE);

                    cb.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    // The faded views leave layout only after the whole set, including the delayed
                    // fade-in, has ended.
                    for (View fadeView : fade) {
                        fadeView.setVisibility(View.GONE);
                    }

                    cb.onAnimationEnd(animation);
                }
            });

            rv.start();
        }
    }

    /**
     * Converts density-independent pixels with the given Context's display metrics, e.g. 16 dp at
     * density 2.0 gives 32 px.
     */
    public static float dpToPx(float dps, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, context.getResources().getDisplayMetrics());
    }

    /**
     * Same conversion for scaled pixels, which also follow the user's font scale; the argument is
     * treated as sp.
     */
    public static float spToPx(float dps, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dps, context.getResources().getDisplayMetrics());
    }

    /**
     * Decodes each image source as Base64 image data.
     */
    private static Html.ImageGetter createImageGetter(final TextView view) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                // Every image in the HTML goes through applyBase64Image, so each one hides the
                // view and registers its own layout listener.
                return applyBase64Image(view, s);
            }
        };
    }

    /**
     * Renders a localized label into the view; a null localized leaves the view unchanged, and
     * HTML takes precedence over dynamic text when both exist.
     */
    public static void applyLocalizedLabel(Context context, TextView view, LocalizedLabels localized, Map<String, String> labelExtras, List<IFinancialAccount> financialAccounts) {
        if (localized == null) { return; }

        LocalizedLabel label = localized.getLabelForCurrentLocale();
        String receiptLabel;

        if (label.getHtml() != null) {
            view.setText(HtmlCompat.fromHtml(label.getHtml(), 0, createImageGetter(view), null));
        } else {
            Map<String, String> filteredLabelExtras = null;
            if (labelExtras != null) {
                // Copied so retainAll does not alter the caller's map. When the label lists
                // required extras, only those keys survive: extras {amount, name} with required
                // [amount] leave {amount}. Without a required list every extra is kept, and null
                // extras reach getDynamicText as null.
                filteredLabelExtras = new HashMap<>(labelExtras);

                if (label.getRequiredExtras() != null) {
                    filteredLabelExtras.keySet().retainAll(label.getRequiredExtras());
                }
            }

            receiptLabel = label.getDynamicText(filteredLabelExtras, financialAccounts);
            // Trims surrounding whitespace but keeps a null result as null.
            receiptLabel = receiptLabel != null ? receiptLabel.trim() : receiptLabel;

            view.setText(CurrencyFormatter.styleLabel(label, receiptLabel, context));
        }

        if (label.getFont() != null) {
            view.setTypeface(label.getFont(context));
        }

        if (label.getColor() != null) {
            // getColor is applied first and a non-null getTextColor later overrides it, so with
            // both set the parsed string wins.
            view.setTextColor(label.getColor().intValue());
        }

        if (label.getSize() != null) {
            // Size is read as sp and truncated to an int.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, label.getSize().intValue());
        }

        if (label.getGravity() != null) {
            view.setGravity(label.getGravity());
        }

        if (label.getLineSpacing() != null) {
            // Line spacing is an extra amount in sp converted to pixels, with multiplier 1 so the
            // font's own spacing is kept.
            view.setLineSpacing(spToPx(label.getLineSpacing().intValue(), context), 1);
        }

        if (label.getTextColor() != null) {
            // Color.parseColor expects forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for unknown ones.
            view.setTextColor(Color.parseColor(label.getTextColor()));
        }

        if (label.getBackgroundColor() != null) {
            // Tints the view's existing background instead of replacing it, so the view needs a
            // background drawable for this step.
            view.getBackground()
                .setColorFilter(Color.parseColor(label.getBackgroundColor()), PorterDuff.Mode.SRC_ATOP);
        }

        if (label.getLeftIcon() != null) {
            // Places a fixed left icon drawable at its intrinsic size and clears the other
            // compound drawables; the label's left icon value only decides whether this happens.
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.label_left_icon, 0, 0, 0);

            if (label.getIconColor() != null) {
                view.setCompoundDrawableTintList(ColorStateList.valueOf(
                    Color.parseColor(label.getIconColor()))
                );
            }
        }
    }

    public static void applyLabel(Context context, TextView view, LocalizedLabels localized, Map<String, String> labelExtras) {
        // Same as applyLocalizedLabel with no financial accounts passed to the dynamic text.
        applyLocalizedLabel(context, view, localized, labelExtras, null);
    }

    @Override
    public String formatString(int nameId, String suffix) {
        // Resolves the string id with the suffix fallback; if neither name exists the id is 0 and
        // getString throws Resources.NotFoundException.
        int id = getIdentifierWithType("string", nameId, suffix);

        return context.getString(id);
    }
}
