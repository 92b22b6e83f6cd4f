/*
 * Mutable holder for the app id, client id and version passed to the crash reporter; of the three,
 * only the app id can be read back.
 */
package app.monitor;

public class ReporterConfig  {
    private String appId;
    private String clientId;
    private String version;

    public String getAppId() {
        return appId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
