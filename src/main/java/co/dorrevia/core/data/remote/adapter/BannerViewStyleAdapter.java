/*
 * Maps BannerView.BannerColor values to and from JSON strings for Gson, without shared state, so
 * one instance can both read and write.
 */
package co.dorrevia.core.data.remote.adapter;

import co.dorrevia.core.ui.BannerView;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * A BannerViewStyleAdapter.java formats banner style strings from API model to BannerView.
 */
public class BannerViewStyleAdapter implements JsonSerializer<BannerView.BannerColor>, JsonDeserializer<BannerView.BannerColor> {

    public BannerViewStyleAdapter() {
        super();
    }

    @Override
    public BannerView.BannerColor deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String style = element.getAsString();
        BannerView.BannerColor styleEnum = BannerView.BannerColor.fromString(style);
        return styleEnum;
    }

    @Override
    public JsonElement serialize(BannerView.BannerColor src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
