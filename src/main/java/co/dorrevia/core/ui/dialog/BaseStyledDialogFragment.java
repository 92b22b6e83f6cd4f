package co.dorrevia.core.ui.dialog;

import java.util.HashMap;

/**
 * Styled dialog that names the value it shows and the event parameters that go with it.
 */
public abstract class BaseStyledDialogFragment extends StyledDialogFragment {

    public abstract String getTitle();

    public abstract HashMap<String, ?> getEventParams();
}
