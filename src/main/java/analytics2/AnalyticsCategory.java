package analytics2;

/**
 * Category names are snake_case; each BaseCategory subclass sends all its events under one of
 * them, and the platform preferences block events by these names.
 */
enum AnalyticsCategory {
    UI_CATEGORY("ui"),
    ACCOUNT_CATEGORY("account"),
    LOAN_CATEGORY("loan"),
    DEVICE_CATEGORY("device"),
    LENDING_CATEGORY("lending"),
    USER_PROPERTY_CATEGORY("user_property");

    private final String category;

    AnalyticsCategory(String category) {
        this.category = category;
    }

    public final String getCategory() {
        return category;
    }
}
