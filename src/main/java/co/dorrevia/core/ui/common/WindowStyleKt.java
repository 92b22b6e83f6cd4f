/*
 * Static helpers that take an AppCompatActivity and adjust its status bar: toggling or setting the
 * light-status-bar flag, or making the layout draw behind the status bar with a transparent
 * background. setEdgeToEdge also installs an insets listener on the given root view, which pads
 * its top by the system window inset so content stays below the status bar.
 */
package co.dorrevia.core.ui.common;

import android.graphics.Color;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.app.AppCompatActivity;

public final class WindowStyleKt {
    public static final void toggleLightStatusBar(AppCompatActivity $this$toggleLightStatusBar) {
        // XOR flips only the light-status-bar flag: if it was set it is cleared, and if clear it
        // is set. The bar colour becomes black either way.
        int decorView = $this$toggleLightStatusBar.getWindow().getDecorView().getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        $this$toggleLightStatusBar.getWindow().getDecorView().setSystemUiVisibility(decorView);
        $this$toggleLightStatusBar.getWindow().setStatusBarColor(Color.BLACK);
    }

    /**
     * Both branches replace the whole visibility value rather than OR-ing into it, so flags set
     * earlier are cleared; they differ only in the light-status-bar flag.
     */
    public static final void setEdgeToEdge(AppCompatActivity $this$setEdgeToEdge, View rootView, boolean isDarkTheme) {
        if (isDarkTheme){
            $this$setEdgeToEdge.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            $this$setEdgeToEdge.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            $this$setEdgeToEdge.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            $this$setEdgeToEdge.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        rootView.setOnApplyWindowInsetsListener(WindowStyleKt::applyTopInset);
    }

    /**
     * A set 2 bit in the mask forces isDarkTheme to true whatever z was passed: mask 2 gives true,
     * mask 0 keeps z. The last argument is ignored.
     */
    public static void setEdgeToEdge$default(AppCompatActivity activity, View view, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        setEdgeToEdge(activity, view, z);
    }

    public static final void setLightStatusBar(AppCompatActivity $this$setLightStatusBar) {
        // OR sets the light-status-bar flag and keeps all other flags; the bar colour becomes
        // white.
        int decorView = $this$setLightStatusBar.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        $this$setLightStatusBar.getWindow().getDecorView().setSystemUiVisibility(decorView);
        $this$setLightStatusBar.getWindow().setStatusBarColor(Color.WHITE);
    }

    private static final WindowInsets applyTopInset(View v, WindowInsets insets) {
        // Replaces all padding, setting the top to the status bar inset and the left, right and
        // bottom to 0.
        v.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }
}
