/*
 * Read-only screen description: its AlbeVelData plus a ScreenPosition relative to the screen named
 * by relativeToScreenName.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class QuestionScreen {
    private AlbeVelData screenData;
    private ScreenPosition position;
    private String relativeToScreenName;

    public ScreenPosition getPosition() {
        return position;
    }

    public String getRelativeToScreenName() {
        return relativeToScreenName;
    }

    public AlbeVelData getScreenData() {
        return screenData;
    }
}
