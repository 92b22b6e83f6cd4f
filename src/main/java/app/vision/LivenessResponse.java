/*
 * Liveness result with a JSON body and headers. Lombok equality here ignores the inherited int
 * value.
 */
package app.vision;

import org.json.JSONObject;

import lombok.Data;

/**
 * POJO for Liveness Response
 */
@Data
public class LivenessResponse extends IntValueHolder
{

    private JSONObject response;
    private JSONObject headers;
    private String livenessError = null;
    /**
     * requestId
     */
    private String requestID;

}
