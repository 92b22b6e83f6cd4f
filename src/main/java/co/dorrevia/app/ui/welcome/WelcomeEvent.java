/*
 * Closed set of user actions on the welcome screen. The private constructor means only the nested
 * classes can extend it. Skip and continue are stateless singletons. A language-picker click
 * carries the picker and a subject, with value equality over both.
 */
package co.dorrevia.app.ui.welcome;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.view.LanguagePicker;

import kotlin.jvm.internal.Intrinsics;

public abstract class WelcomeEvent {

    /**
     * Private, so every subtype must be declared inside this class and handlers can cover the
     * cases exhaustively.
     */
    private WelcomeEvent() {
    }

    public static final class SkipClicked extends WelcomeEvent {
        /**
         * Only one instance ever exists, so identity comparison is enough for this event.
         */
        public static final SkipClicked INSTANCE = new SkipClicked();

        private SkipClicked() {
            super();
        }
    }

    public static final class ContinueClicked extends WelcomeEvent {
        public static final ContinueClicked INSTANCE = new ContinueClicked();

        private ContinueClicked() {
            super();
        }
    }

    /**
     * The only event that carries data, and two clicks with the same picker and subject compare
     * equal.
     */
    public static final class LanguagePickerClicked extends WelcomeEvent {
        private final LanguagePicker picker;
        private final String subject;

        public LanguagePickerClicked(@NonNull LanguagePicker largeLanguagePicker, @NonNull String subject) {
            super();
            this.picker = largeLanguagePicker;
            this.subject = subject;
        }

        public final LanguagePicker getPicker() {
            return this.picker;
        }

        public final String getSubject() {
            return this.subject;
        }

        @NonNull
        public String toString() {
            // The label reads LargeLanguagePickerClicked and largeLanguagePicker, which differs
            // from the class and field names.
            return "LargeLanguagePickerClicked(largeLanguagePicker=" + this.picker + ", subject=" + this.subject + ")";
        }

        public int hashCode() {
            // Both fields are marked non-null, so neither hashCode call is guarded.
            return this.picker.hashCode() * 31 + this.subject.hashCode();
        }

        /**
         * Compares picker first and then subject, using null-tolerant equality for each.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof LanguagePickerClicked)) {
                return false;
            } else {
                LanguagePickerClicked other = (LanguagePickerClicked) o;
                if (!Intrinsics.areEqual(this.picker, other.picker)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subject, other.subject)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
