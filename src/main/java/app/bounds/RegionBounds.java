package app.bounds;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Границы области интерфейса
 */
public class RegionBounds {

    public static final String TAG = "te.b";

    private String regionName, regionId, json;

    public RegionBounds(String regionName, String regionId) {
        this.regionName = regionName;
        this.regionId = regionId;
    }

    /**
     * определить границы области
     * @param leftBound левая граница
     * @param topBound верхняя граница
     * @param rightBound правая граница
     * @param bottomBound нижняя граница
     */
    public void setBounds(float leftBound, float topBound, float rightBound, float bottomBound) {
        JSONObject jRegionBounds = new JSONObject();
        try {
            // Width and height are derived: left 10, right 110 gives width 100.
            jRegionBounds.put("ltx", leftBound);// left top x
            jRegionBounds.put("lty", topBound);// left top y
            jRegionBounds.put("width", rightBound - leftBound);// width
            jRegionBounds.put("height", bottomBound - topBound);// height
            jRegionBounds.put("rbx", rightBound);// right bottom x
            jRegionBounds.put("rby", bottomBound);// right bottom y

        } catch (JSONException je) {
            Log.d(TAG, je.getMessage());
        }
            // Stored even when a put failed, so the JSON then holds only the keys added before the
            // error.
            json = jRegionBounds.toString();
    }

    public int percentOfWidth(int bound, int viewWidth) {
        // Integer math, multiplied before dividing: 25 percent of 1080 gives 270; fractions
        // truncate and large products can overflow.
        return bound * viewWidth / 100;
    }

    public int percentOfHeight(int bound, int viewHeight) {
        return bound * viewHeight / 100;
    }

    public String getJson() {
        return json;
    }
}
