package app.core.common.presentation.viewmodel;

/**
 * Presenter of the welcome pages. The pages hold it but call nothing on it.
 */
public class AccountViewModel {
}
