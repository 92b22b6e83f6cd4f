package com.melvavo.branch.branch_demo_android.api.model;

import java.util.HashMap;

/**
 * Describes a button's action. The action name chooses between opening a link, navigating to an
 * activity or fragment, or calling an API with a method, a post body and a response handler. The
 * class has no behaviour beyond its getters.
 */
public class ButtonAction extends AlbeVelComponent {

    private ActionName name;
    private String link;
    private String url;
    private String text;
    private ActivityName activity;
    private boolean render;
    private ApiMethod method;
    /**
     * Form fields sent with an API call. The map is returned as stored.
     */
    private HashMap<String, String> postBody;
    private ResponseHandler responseHandler;
    /**
     * A boxed Integer, so an unset index stays null instead of reading as 0.
     */
    private Integer viewAtIndex;
    private FragmentName fragment;

    public ButtonAction() {}


    public ActivityName getActivity() {
        return activity;
    }

    public FragmentName getFragment() {
        return fragment;
    }

    public String getLink() {
        return link;
    }

    public ApiMethod getMethod() {
        return method;
    }

    public ActionName getName() {
        return name;
    }

    public HashMap<String, String> getPostBody() {
        return postBody;
    }

    public ResponseHandler getResponseHandler() {
        return responseHandler;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public Integer getViewAtIndex() {
        return viewAtIndex;
    }

    public boolean isRender() {
        return render;
    }

    /**
     * Each constant stores a lowercase string, but toString is not overridden in these enums.
     * toString therefore gives the constant name, so LINK prints as LINK rather than link.
     */
    public enum ActionName {

        LINK("link"),
        NAVIGATE("navigate"),
        API("api");

        private final String name;

        ActionName(String s) {
            name = s;
        }

    }

    public enum ActivityName {

        SERIALIZED_VIEW("serialized_view"),
        MAIN("main");

        private final String name;

        ActivityName(String s) {
            name = s;
        }
    }

    /**
     * The HTTP verb used when the action is an API call.
     */
    public enum ApiMethod {

        POST("post"),
        GET("get");

        private final String name;

        ApiMethod(String s) {
            name = s;
        }
    }

    public enum FragmentName {

        SAVINGS_HOME("savings_home"),
        MY_LOAN("my_loan");

        private final String name;

        FragmentName(String s) {
            name = s;
        }
    }

}
