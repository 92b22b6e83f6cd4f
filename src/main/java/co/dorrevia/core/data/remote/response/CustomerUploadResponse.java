/*
 * Wraps a single CustomerUpload along with the inherited error lists.
 */
package co.dorrevia.core.data.remote.response;

import co.dorrevia.core.data.model.CustomerUpload;

public class CustomerUploadResponse extends BranchApiResponse {

    private CustomerUpload customerUpload;

    public CustomerUpload getCustomerUpload() {
        return customerUpload;
    }
}
