/*
 * Log entry carrying a single package name, set at construction.
 */
package co.dorrevia.core.data.model;

@SuppressWarnings("ALL")
public class AppPackageLogItem implements LogItem {

    private String packageName;

    public AppPackageLogItem(String packageName) {
        this.packageName = packageName;
    }
}
