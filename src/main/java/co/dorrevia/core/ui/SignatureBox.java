/*
 * Wraps a FreehandDrawView as a signature field with a caption and a clear action. fromStub
 * inflates it, binds its views and wires the clear click. configure sets whether a signature is
 * needed and which text to report. getValidationError then gives that text only when a required
 * signature is blank. Pen settings, the blank check and PNG export all go to the draw view.
 */
package co.dorrevia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.SignatureBinding;

import co.dorrevia.core.data.model.LocalizedLabels;

public class SignatureBox extends LinearLayout {
    // Set by SignatureBox_ViewBinding (ButterKnife); this class reads its views through its view binding.
    TextView promptTextView;
    FreehandDrawView drawView;
    LinearLayout clearButton;

    private SignatureBinding binding;
    private LocalizedLabels labels;
    private boolean required;

    public static SignatureBox fromStub(ViewStub stub) {
        SignatureBox signatureBox = (SignatureBox) stub.inflate();
        signatureBox.binding = SignatureBinding.bind(signatureBox);
        signatureBox.setupClickListener();
        return signatureBox;
    }

    public void configure(boolean required, LocalizedLabels labels) {
        this.required = required;
        this.labels = labels;
    }

    /**
     * Before configure runs, required is false, so this returns null.
     */
    public String getValidationError() {
        if (required && isBlank()) {
            return labels.getLocalizedText();
        } else {
            return null;
        }
    }

    public SignatureBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setupClickListener() {
        // The clear action listens on the container view and calls redraw, which empties the
        // drawing.
        binding.container.setOnClickListener(this::onClearClicked);
    }

    private void onClearClicked(View view) {
        binding.drawView.redraw();
    }

    public boolean isBlank() {
        return binding.drawView.isBlank();
    }

    public void setPenStyle(int penBackground, int penColor, float penTextSize, int fileWidth) {
        // The aspect ratio is fixed at 2.0, so the drawing area is twice as wide as it is tall.
        // penTextSize is passed as the pen stroke width and fileWidth as the exported thumbnail
        // width.
        binding.drawView.updateStyle(2.0f, penBackground, penColor, penTextSize, fileWidth);
    }

    public TextView getPromptTextView() {
        return binding.caption;
    }

    public byte[] getSignature() {
        return binding.drawView.getDrawingBytes();
    }
}
