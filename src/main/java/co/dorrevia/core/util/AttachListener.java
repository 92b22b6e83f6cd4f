/*
 * Defers registering a FirstDrawListener on a view until the view is attached to a window, then
 * unregisters itself so that the draw listener is added at most once.
 */
package co.dorrevia.core.util;

import android.view.View;
import android.view.ViewTreeObserver;

public final class AttachListener implements View.OnAttachStateChangeListener {
   final View view;
   final FirstDrawListener listener;

   @Override
   public void onViewAttachedToWindow(View v) {
      ViewTreeObserver observer = view.getViewTreeObserver();
      if (observer.isAlive()) {
         view.getViewTreeObserver().addOnDrawListener(listener);
      }

      // Removing itself here keeps a later re-attach from adding the draw listener a second time.
      view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)this);
   }

   AttachListener(View view, FirstDrawListener listener) {
      this.view = view;
      this.listener = listener;
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      // Nothing to do on detach.
   }
}
