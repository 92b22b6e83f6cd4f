/*
 * Provides constructor overloads that all funnel into the four-argument constructor, which passes
 * everything to e_2. When omitted, attrs defaults to null, defStyleAttr to 0 and showPhotoButton
 * to false, so the one-argument form equals (context, null, 0, false).
 */
package co.dorrevia.core.ui.camera;

import android.content.Context;
import android.util.AttributeSet;

import i.f.b.b.e_2;

public class BranchCameraView extends e_2 {

    public BranchCameraView(Context context) {
        this(context, false);
    }

    public BranchCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    public BranchCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public BranchCameraView(Context context, boolean showPhotoButton) {
        this(context, null, showPhotoButton);
    }

    public BranchCameraView(Context context, AttributeSet attrs, boolean showPhotoButton) {
        this(context, attrs, 0, showPhotoButton);
    }

    public BranchCameraView(Context context, AttributeSet attrs, int defStyleAttr, boolean showPhotoButton) {
        super(context, attrs, defStyleAttr, showPhotoButton);
    }
}
