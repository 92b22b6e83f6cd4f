/*
 * Holds an optional view of type T and forwards results, errors, progress and messages to it;
 * nothing reaches the view while none is attached. NetworkError messages are resolved against the
 * view's host context before being passed on. detach hides progress, releases the LogListManager
 * and clears the view. The same LogListManager and the view's Gson also back the
 * NetworkRequestHelper methods.
 */
package app.base;

import app.model.LogListManager;

import co.dorrevia.core.data.remote.NetworkError;
import co.dorrevia.core.data.remote.NetworkRequestHelper;

import com.google.gson.Gson;

public abstract class BasePresenter<T extends BranchUiHost> implements NetworkRequestHelper {

    /**
     * Released in detach and also returned by disposableHelper, so work registered through it
     * shares its lifetime.
     */
    protected LogListManager disposables;

    public T view;

    public BasePresenter(LogListManager logListManager) {
        this.disposables = logListManager;
    }

    public void attachView(T presenterUI) {
        this.view = presenterUI;
    }

    /**
     * Unlike notifyError, passes the caller's message as given, so a null message reaches the view
     * unchanged.
     */
    protected void notifyResult(int source, boolean success, String error_message) {
        if (view == null)
            return;
        view.onDialogResult(source, success, error_message);
    }

    public void notifySuccess(int source) {
        if (view == null)
            return;
        view.onDialogResult(source, true, null);
    }

    public void notifyError(int source, NetworkError error) {
        if (view == null)
            return;

        view.onDialogResult(source, false, error.getMessage(view.getHostContext()));
    }

    protected void showError(NetworkError error) {
        showErrorMessage(error, null);
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        if (view == null)
            return;
        view.postDelayed2(runnable, delayMs);
    }

    /**
     * Uses the error's custom API code as the source id, so showError(e) ends in
     * showErrorDialog(e, null, e.getCustomApiCode()).
     */
    protected void showErrorMessage(NetworkError error, String title) {
        showErrorDialog(error, title, error.getCustomApiCode());
    }

    protected void showMessageRes(int error_message) {
        if (view == null)
            return;
        view.showErrorMessage(error_message);
    }

    protected void showErrorDialog(NetworkError error, String title, int source) {
        if (view == null)
            return;
        view.showErrorWithCode(error.getMessage(view.getHostContext()), title , source);
    }

    protected void showText(CharSequence value) {
        if (view == null)
            return;
        view.onMessage(value);
    }

    protected void setLoadingMessage(boolean load, String message) {
        if (view == null)
            return;
        view.showProgressMessage(load, message);
    }

    protected void showLoading() {
        setLoading(true);
    }

    protected void setLoading(boolean load) {
        this.setLoadingMessage(load, null);
    }

    protected void hideLoading() {
        if (view == null)
            return;
        view.hideProgress();
    }

    /**
     * Returns null rather than resolving anything when either the view or the error is missing.
     */
    protected String errorMessage(NetworkError throwable) {
        if (view == null || throwable == null) {
            return null;
        }
        return throwable.getMessage(view.getHostContext());
    }

    public void onReset() {

    }

    public void onDestroy() {

    }

    public void detach() {
        // Runs before the view is cleared, because hideLoading needs the view to reach the
        // progress indicator.
        hideLoading();
        if (disposables != null)
            disposables.release();
        view = null;
    }

    @Override
    public LogListManager disposableHelper() {
        return disposables;
    }

    @Override
    public Gson gson() {
        // Null whenever no view is attached.
        return view == null ? null : view.gson();
    }

}
