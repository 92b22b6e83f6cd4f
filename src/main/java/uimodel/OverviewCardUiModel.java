/*
 * Immutable model for one overview card: priority, optional title, value and body, a required
 * deeplink, and optional lists of data panels and shortcuts. Equality and hashing cover all seven
 * fields, descending into the nested models and the lists' own element-wise equality. A mask
 * constructor lets callers leave out the data panel list.
 */
package uimodel;

import app.shortcut.ShortcutUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OverviewCardUiModel {
    private final BodyUiModel body;
    private final List<DataPanelUiModel> dataPanelUiModels;
    private final String deeplink;
    /**
     * Plain int, compared with == and hashed as its own value times 31.
     */
    private final int priority;
    private final List<ShortcutUiModel> shortcutData;
    private final TitleUiModel title;
    private final String value;

    public OverviewCardUiModel(int priority, TitleUiModel title, String value, BodyUiModel body, String deeplink, List<DataPanelUiModel> dataPanelUiModels, List<ShortcutUiModel> shortcutData) {

        super();

        // deeplink is the only checked argument; every other reference may be null and then hashes
        // as 0.
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");

        this.priority = priority;
        this.title = title;
        this.value = value;
        this.body = body;
        this.deeplink = deeplink;
        this.dataPanelUiModels = dataPanelUiModels;
        this.shortcutData = shortcutData;
    }

    /**
     * Only bit 32 of mask is read, and it replaces dataPanelUiModels with null; shortcutData and
     * every other argument pass through unchanged, whatever other bits are set. For example mask
     * 32 yields a card with no data panels.
     */
    public OverviewCardUiModel(int priority, TitleUiModel title, String value, BodyUiModel body, String deeplink, List dataPanelUiModels, List shortcutData, int mask, DefaultConstructorMarker marker) {

        this(priority, title, value, body, deeplink, (mask & 32) != 0 ? null : dataPanelUiModels, shortcutData);

    }

    public final BodyUiModel body() {
        return this.body;
    }

    public final List<DataPanelUiModel> dataPanelUiModels() {
        return this.dataPanelUiModels;
    }

    public final String deeplink() {
        return this.deeplink;
    }

    public final String value() {
        return this.value;
    }

    public final List<ShortcutUiModel> shortcutData() {
        return this.shortcutData;
    }

    public final TitleUiModel title() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OverviewCardUiModel)) {
            return false;
        } else {
            OverviewCardUiModel other = (OverviewCardUiModel) o;
            if (!(this.priority == other.priority)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, other.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deeplink, other.deeplink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataPanelUiModels, other.dataPanelUiModels)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.shortcutData, other.shortcutData)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = priority * prime;
        TitleUiModel title = this.title;
        int titleHash;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }

        String value = this.value;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        BodyUiModel body = this.body;
        int bodyHash;
        if (body == null) {
            bodyHash = 0;
        } else {
            bodyHash = body.hashCode();
        }

        // Each step multiplies the running total by 31 before adding the next field, in
        // declaration order; nulls add 0.
        result = (((((result + titleHash) * prime + valueHash) * prime + bodyHash) * prime + this.deeplink.hashCode()) * prime + (this.dataPanelUiModels == null ? 0 : this.dataPanelUiModels.hashCode())) * prime;
        int shortcutHash = 0;
        if (this.shortcutData != null) {
            shortcutHash = this.shortcutData.hashCode();
        }

        // Example: priority 1, deeplink "A" (65), everything else null: 31, 961, 29791, 923521,
        // plus 65 is 923586, then 28631166, then 887566146.
        return result + shortcutHash;
    }

    public String toString() {
        return "OverviewCardUiModel(priority=" + this.priority + ", title=" + this.title + ", value=" + this.value + ", body=" + this.body + ", deeplink=" + this.deeplink + ", dataPanelUiModels=" + this.dataPanelUiModels + ", shortcutData=" + this.shortcutData + ')';
    }
}
