/*
 * Turns an identity-document response into an upload checklist: one CustomerUploadCategory per
 * identity that has a type, each holding an UploadItem for every document the response marks as
 * needing upload. The main constructor copies display text, capture settings and the liveness and
 * Belrabex flags from each IdentityDocument into an UploadItem. Callers look up a category by
 * Identity.Type and walk its items. Each item keeps its own upload state through
 * setCustomerUploadId and setUploaded, and getUploadedItemIds gathers the ids recorded so far.
 */
package co.dorrevia.core.data.model;

import co.dorrevia.core.data.remote.response.IdentityDocumentResponse;

import identity.image.IdentityOverlayView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IdentityDetails {

    /**
     * Kept in response order. Callers get this same list object, so changes made through
     * getCustomerUploadCategories are seen by later lookups.
     */
    private List<CustomerUploadCategory> customerUploadCategories;

    /**
     * Walks identities in order and drops an identity with a null type entirely. Within a kept
     * identity, only documents whose isUploadRequired is true become items. An identity whose
     * documents all report false still yields a category, with an empty item list. An identity
     * with three documents, one needing upload, gives a category with one item.
     */
    public IdentityDetails(IdentityDocumentResponse identityDocumentResponse) {
        customerUploadCategories = new ArrayList<>();

        for (Identity identity : identityDocumentResponse.getIdentities()) {
            if (identity.getIdentityType() == null) continue;
            List<UploadItem> uploadItems = new ArrayList<>();
            for (IdentityDocument doc : identity.getDocuments()) {
                if (!doc.isUploadRequired()) continue;
                // The document's type label becomes the item's description.
                uploadItems.add(new UploadItem(
                        doc.getDocumentTypeLabel(),
                        doc.getDocumentType(),
                        doc.getOrientation(),
                        doc.getConfirmationText(),
                        doc.getToolbarLabel(),
                        doc.getCompressConfig(),
                        doc.getDropOffReason(),
                        doc.shouldCheckLiveness(),
                        doc.shouldUseBelrabex(),
                        doc.getLivenessFailMessage(),
                        doc.isBelrabexDashboardEnabled()
                ));
            }
            CustomerUploadCategory category = new CustomerUploadCategory(
                    identity.getIdentityTypeLabel(),
                    identity.getIdentityType(),
                    uploadItems
            );
            customerUploadCategories.add(category);
        }
    }

    /**
     * Stores the given list by reference with no filtering, so null types or empty categories pass
     * through as supplied.
     */
    public IdentityDetails(List<CustomerUploadCategory> customerUploadCategories) {
        this.customerUploadCategories = customerUploadCategories;
    }

    /**
     * Linear scan comparing enum constants by identity. If several categories share a type the
     * first one wins, and null comes back when none matches, so callers must handle a missing
     * category.
     */
    public CustomerUploadCategory getCustomerUploadCategory(Identity.Type identityType) {
        for (CustomerUploadCategory customerUploadCategory : customerUploadCategories) {
            if (customerUploadCategory.identityType == identityType) {
                return customerUploadCategory;
            }
        }
        return null;
    }

    public List<CustomerUploadCategory> getCustomerUploadCategories() {
        return customerUploadCategories;
    }

    public static class CustomerUploadCategory {

        private Identity.Type identityType;
        private String label;
        /**
         * When non-null, getLabel returns its localized text in place of label.
         */
        private LocalizedLabels labels;

        private List<UploadItem> uploadItems;

        public CustomerUploadCategory(String label,
                                      Identity.Type identityType,
                                      List<UploadItem> uploadItems) {
            this.label = label;
            this.identityType = identityType;
            this.uploadItems = uploadItems;
        }

        /**
         * Collects ids in item order and skips items whose id is still null. It returns an empty
         * list, never null, when no item has an id. With three items where only the second has an
         * id, the result holds that one id.
         */
        public List<String> getUploadedItemIds() {
            List<String> uploadedIds = new ArrayList<>();
            for (UploadItem uploadItem : uploadItems) {
                String customerUploadId = uploadItem.getCustomerUploadId();
                if (customerUploadId != null) {
                    uploadedIds.add(customerUploadId);
                }
            }
            return uploadedIds;
        }

        public Identity.Type getIdentityType() {
            return identityType;
        }

        public String getLabel() {
            if (labels != null) return labels.getLocalizedText();
            return label;
        }

        public List<UploadItem> getUploadItems() {
            return uploadItems;
        }

    }

    /**
     * One document to capture: the settings copied from its IdentityDocument, plus upload state
     * that starts empty.
     */
    public static class UploadItem {

        private String customerUploadId;
        private String description;
        private LocalizedLabels descriptions;
        private IdentityDocument.Type documentType;
        private String orientation;
        private String confirmationText;
        private String toolbarLabel;
        private CompressConfig compressConfig;
        private DropOffReason dropOffReason;
        /**
         * False on creation, so isUploadRequired starts true and turns false only after
         * setUploaded. Nothing here sets it back.
         */
        private boolean isUploaded;
        private boolean checkLiveness;
        private boolean useBelrabex;
        private String livenessFailMessage;
        private boolean belrabexDashboardEnabled;

        private String subject;

        /**
         * Package-private, so items are built by the IdentityDetails response constructor.
         * customerUploadId and subject start null.
         */
        UploadItem(String description,
                   IdentityDocument.Type documentType,
                   String orientation,
                   String confirmationText,
                   String toolbarLabel,
                   CompressConfig compressConfig,
                   DropOffReason dropOffReason,
                   boolean checkLiveness,
                   boolean useBelrabex,
                   String livenessFailMessage,
                   boolean belrabexDashboardEnabled) {
            this.description = description;
            this.documentType = documentType;
            this.orientation = orientation;
            this.confirmationText = confirmationText;
            this.toolbarLabel = toolbarLabel;
            this.compressConfig = compressConfig;
            this.dropOffReason = dropOffReason;
            this.checkLiveness = checkLiveness;
            this.useBelrabex = useBelrabex;
            this.livenessFailMessage = livenessFailMessage;
            this.belrabexDashboardEnabled = belrabexDashboardEnabled;
        }

        public CompressConfig getCompressConfig() {
            return compressConfig;
        }

        public String getConfirmationText() {
            return confirmationText;
        }

        /**
         * Package-private; getUploadedItemIds reads it to build the list of recorded ids.
         */
        String getCustomerUploadId() {
            return customerUploadId;
        }

        public String getDescription() {
            if (descriptions != null) return descriptions.getLocalizedText();
            return description;
        }

        public IdentityDocument.Type getDocumentType() {
            return documentType;
        }

        public DropOffReason getDropOffReason() {
            return dropOffReason;
        }

        public String getLivenessFailMessage() {
            return livenessFailMessage;
        }

        public String getOrientation() {
            return orientation;
        }

        /**
         * Delegates to IdentityOverlayView.shapeForDocument with this item's type and orientation.
         * Orientation may be null when the source document had no specs.
         */
        public IdentityOverlayView.OverlayShape getShape() {
            return IdentityOverlayView.shapeForDocument(documentType, orientation);
        }

        public String getSubject() {
            return subject;
        }

        public String getToolbarLabel() {
            return toolbarLabel;
        }

        public boolean isBelrabexDashboardEnabled() {
            return belrabexDashboardEnabled;
        }

        public boolean isUploadRequired() {
            return !isUploaded;
        }

        /**
         * Recording an id makes this item count in getUploadedItemIds. It is separate from
         * setUploaded, so callers that need both must call both.
         */
        public void setCustomerUploadId(String customerUploadId) {
            this.customerUploadId = customerUploadId;
        }

        public void setUploaded() {
            isUploaded = true;
        }

        public boolean shouldCheckLiveness() {
            return checkLiveness;
        }

        public boolean shouldUseBelrabex() {
            return useBelrabex;
        }
    }

}
