package co.dorrevia.core.ui.common;

import co.dorrevia.core.data.model.CustomerUpload;

import app.base.BaseScreenFragment;

/**
 * A view that is responsible for uploading something. Upon completion, the
 * {@link CustomerUpload} and its url are passed to the view for further consumption.
 */
public abstract class CustomerUploadView extends BaseScreenFragment {
    /**
     * Set by subclasses and sent with the begin-upload request.
     */
    protected String customerId;

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Called only after the finish request succeeds, with the record from the begin step.
     */
    abstract public void onUploadComplete(CustomerUpload customerUpload, String url);
}
