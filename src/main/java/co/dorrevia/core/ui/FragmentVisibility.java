package co.dorrevia.core.ui;

/**
 * Active and hidden flags of a fragment, as its host sets them.
 */
public interface FragmentVisibility {

    boolean isActive();

    void setActive(boolean active);

    void setHiddenState(boolean hidden);

    boolean isHiddenState();
}
