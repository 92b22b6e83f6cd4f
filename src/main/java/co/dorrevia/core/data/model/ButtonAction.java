/*
 * Describes what a button does in a serialized view: an action kind, targets such as link, URL,
 * activity or fragment, an HTTP method with post body and extras, flags, messages, an analytics
 * event and a response handler. Apart from extras and postBody, which have setters, every field is
 * only read through getters, and nothing in the class checks that the fields fit the chosen
 * action.
 */
package co.dorrevia.core.data.model;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ButtonAction class holds the data required for Button interaction through the Serialized Views API.
 */
public class ButtonAction extends AlbeVelComponent {

    private ActionName name;
    private String link;
    private String url;
    private List<ButtonActionFlag> flags;
    /**
     * Primitive, so it reads false unless set.
     */
    private boolean render;

    private String text;
    private LocalizedLabels messages;
    private Map<String, String> extras;
    private Map<String, String> postBody;

    private ApiMethod method;
    private FragmentName fragment;
    private ActivityName activity;

    /**
     * Lists of key sets for extras and the post body; the class only returns them and checks
     * nothing against extras or postBody.
     */
    private List<Set<String>> requiredExtraCombinations;
    private List<Set<String>> requiredPostBodyCombinations;
    private AlbeVelAnalyticsEvent trackEvent;
    private ResponseHandler responseHandler;
    private Map<String, String> flagDetails;

    private String viewWithScreenName;
    /**
     * Boxed Integer, so null means no index, which is distinct from index 0.
     */
    private Integer viewAtIndex;

    public ButtonAction() {}

    public ActivityName getActivity() {
        return activity;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public Map<String, String> getFlagDetails() {
        return flagDetails;
    }

    public List<ButtonActionFlag> getFlags() {
        return flags;
    }

    public FragmentName getFragment() {
        return fragment;
    }

    public String getLink() {
        return link;
    }

    public LocalizedLabels getMessages() {
        return messages;
    }

    public ApiMethod getMethod() {
        return method;
    }

    public ActionName getName() {
        return name;
    }

    public Map<String, String> getPostBody() {
        return postBody;
    }

    public List<Set<String>> getRequiredExtraCombinations() {
        return requiredExtraCombinations;
    }

    public List<Set<String>> getRequiredPostBodyCombinations() {
        return requiredPostBodyCombinations;
    }

    public ResponseHandler getResponseHandler() {
        return responseHandler;
    }

    public String getText() {
        return text;
    }

    public AlbeVelAnalyticsEvent getTrackEvent() {
        return trackEvent;
    }

    public String getUrl() {
        return url;
    }

    public Integer getViewAtIndex() {
        return viewAtIndex;
    }

    public String getViewWithScreenName() {
        return viewWithScreenName;
    }

    public boolean isRender() {
        return render;
    }

    /**
     * Stores the map as given and replaces any earlier one, so a caller that keeps editing the map
     * also changes this action.
     */
    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public void setPostBody(Map<String, String> postBody) {
        this.postBody = postBody;
    }

    /**
     * Like the other nested enums here, each constant keeps a private lowercase string but has no
     * accessor, fromString or toString override, so toString() gives the constant name, such as
     * SHOW_MESSAGE, not show_message.
     */
    public enum ActionName {
        LINK("link"),
        NAVIGATE("navigate"),
        API("api"),
        SHOW_MESSAGE("show_message");

        private final String name;

        ActionName(String name) {
            this.name = name;
        }

    }

    public enum ActivityName {
        SERIALIZED_VIEW("serialized_view"),
        MAIN("main"),
        BRANCH_PRO_WEB_ACTIVITY("branch_pro_web_activity"),
        PROMOTIONS("promotions"),
        LOAN_TERMS("loan_terms");

        private final String name;

        ActivityName(String name) {
            this.name = name;
        }
    }

    public enum ApiMethod {
        POST("post"),
        GET("get");

        private final String name;

        ApiMethod(String name) {
            this.name = name;
        }
    }

    public enum ButtonActionFlag {
        OPEN_WEB_VIEW("open_web_view"),
        MORE_INFO("more_info"),
        AUTHORIZE_DEBIT_CARD("authorize_debit_card"),
        CAPTURE_IDENTITY_PHOTO("capture_identity_photo"),
        REQUEST_DEVICE_PERMISSIONS("request_device_permissions");

        private final String name;

        ButtonActionFlag(String name) {
            this.name = name;
        }
    }

    public enum FragmentName {
        INVESTMENTS_HOME("investments_home"),
        MY_LOAN("my_loan"),
        WALLETS_HOME("wallets_home"),
        PRODUCT_REGISTRATIONS_HOME("product_registrations_home"),
        @Deprecated SHARE_RECEIPT("share_receipt"),
        SHARE_SHEET("share_sheet"),
        SPOTLIGHT_SHEET("spotlight_sheet"),
        REWARDS_HOME("rewards_home");

        private final String name;

        FragmentName(String name) {
            this.name = name;
        }
    }

    /**
     * Plain holder of an event name and property map, both final and set only by the constructor.
     */
    public static class AlbeVelAnalyticsEvent {
        private final String eventName;
        private final Map<String, String> properties;

        public AlbeVelAnalyticsEvent(final String eventName, final Map<String, String> properties) {
            this.eventName = eventName;
            // The map is kept by reference, so later changes the caller makes show up in
            // getProperties.
            this.properties = properties;
        }

        public String getEventName() {
            return this.eventName;
        }

        public Map<String, String> getProperties() {
            return this.properties;
        }
    }

}
