/*
 * Declares view utilities: looking up resource identifiers by type and name or by package, fading
 * groups of views out or in around a replaced view with an animator listener, animating a view's
 * background from one drawable to another over a duration, and formatting a string resource with a
 * suffix.
 */
package co.dorrevia.core.util;

import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public interface ViewHelper {

    int getIdentifier2(String type, String name);

    void fadeOut(List<View> viewsToTransform, View viewBeingReplaced, AnimatorListenerAdapter listener);

    void fadeIn(List<View> viewsToTransform, View replacementView, AnimatorListenerAdapter listener);

    void animateBackground(View view, Drawable fromDrawable, Drawable toDrawable, int duration);

    String formatString(int nameId, String suffix);

    int getIdentifierWithType(String packageName, int id, String name);
}
