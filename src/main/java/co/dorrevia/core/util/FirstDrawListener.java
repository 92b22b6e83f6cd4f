/*
 * Runs a callback once, on the main thread, after a view's first draw. Construction registers the
 * listener immediately: directly on the view's tree observer when the view is attached, otherwise
 * through an AttachListener that waits for attachment. The first onDraw posts the callback to the
 * front of the main queue and posts unregistering behind it. The view and the callback are held
 * weakly, so either may be collected, and the matching step then does nothing.
 */
package co.dorrevia.core.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {

   private final WeakReference<View> viewRef;
   private final WeakReference<Callback> callbackRef;
   /**
    * Set on the first onDraw, so any later draws before removal post nothing more.
    */
   private boolean drawn;
   private final Handler handler;
   public static final Companion companion = new Companion();

   public interface Callback {
      public void onFirstDraw();
   }

   public static final class Companion {
      private Companion() {
      }

      public final FirstDrawListener createInstance(
              final WeakReference<View> view,
              final WeakReference<Callback> firstDrawCallback
      ) {
         return new FirstDrawListener(view, firstDrawCallback);
      }
   }


   public FirstDrawListener(
           final WeakReference<View> view,
           final WeakReference<Callback> firstDrawCallback
   ) {
      viewRef = view;
      callbackRef = firstDrawCallback;
      // Bound to the main looper, so both posted tasks run on the UI thread, wherever the listener
      // was created.
      handler = new Handler(Looper.getMainLooper());
      register();
   }

   public static FirstDrawListener create(
           final WeakReference<View> view,
           final WeakReference<Callback> firstDrawCallback
   ) {
      return companion.createInstance(view, firstDrawCallback);
   }


   private void register() {
      View view = viewRef.get();
      if(view != null) {
         if(!view.getViewTreeObserver().isAlive() || !view.isAttachedToWindow()) {
            view.addOnAttachStateChangeListener(new AttachListener(view, this));
         } else {
            view.getViewTreeObserver().addOnDrawListener(this);
         }
      }
   }


   @Override
   public void onDraw() {
      if(!drawn) {
         drawn = true;
         final FirstDrawListener listener = this;
         // Posting at the front makes the callback run before the removal task posted next.
         // Unregistering is posted rather than done inline because the platform does not allow
         // removing a draw listener from within onDraw.
         handler.postAtFrontOfQueue(() -> {invokeCallback(listener);});

         // Следует отменить прослушиватель после обратного вызова
         handler.post(() -> {removeListener(listener);});
      }
   }

   private static void invokeCallback(FirstDrawListener listener) {
      Callback callback = listener.callbackRef.get();
      if(callback != null) {
         callback.onFirstDraw();
      }
   }

   private static void removeListener(FirstDrawListener listener) {
      WeakReference ref = listener.viewRef;
      View view = (View)ref.get();
      if (view != null) {
         if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnDrawListener(listener);
         }
      }
   }
}
