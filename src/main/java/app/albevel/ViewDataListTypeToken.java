package app.albevel;

import co.dorrevia.core.data.model.AlbeVelData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * This subclass keeps the generic element type through erasure, so Gson builds AlbeVelData
 * elements.
 */
public final class ViewDataListTypeToken extends TypeToken<List<? extends AlbeVelData>> {
    ViewDataListTypeToken() {
    }
}
