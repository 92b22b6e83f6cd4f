/*
 * Pairs a lifecycle method name with an optional dialog.
 */
package co.dorrevia.core.data.model;

public class SerializedLifecycleMethod {
    private String name;
    private SerializedDialog dialog;

    public SerializedDialog getDialog() {
        return dialog;
    }

    public String getName() {
        return name;
    }
}
