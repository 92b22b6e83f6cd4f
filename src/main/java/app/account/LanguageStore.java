package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Interface for storing and accessing persisted language use by the user.
 */

public interface LanguageStore {

    String getSelectedLanguage();

    /**
     * Because it takes a Continuation, Kotlin callers see this as a suspend function.
     */
    Object setSelectedLanguage(String selectedLanguage, Continuation<? super Unit> continuation);

    boolean shouldDetectLanguage();

    void setSelectedByIp(boolean selectedByIp);
}
