package app.base.hilt;

/**
 * Hilt component glue for {@link PinPromptDialog}.
 */
public interface PinPromptComponent {
    /** Injects dependencies declared on the {@link PinPromptDialog}. */
    void injectDialog(PinPromptDialog pinPromptDialog);
}
