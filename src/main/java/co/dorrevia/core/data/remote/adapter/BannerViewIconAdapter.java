/*
 * Converts BannerView.BannerIcon values to and from plain JSON strings for Gson; it holds no
 * state, so both directions work on their own.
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
 * A BannerViewIconAdapter.java formats banner icon strings from API model to BannerView.
 */
public class BannerViewIconAdapter implements JsonSerializer<BannerView.BannerIcon>, JsonDeserializer<BannerView.BannerIcon> {

    public BannerViewIconAdapter() {
        super();
    }

    @Override
    public BannerView.BannerIcon deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        String icon = element.getAsString();
        BannerView.BannerIcon iconEnum = BannerView.BannerIcon.fromString(icon);
        return iconEnum;
    }

    @Override
    public JsonElement serialize(BannerView.BannerIcon src, Type type, JsonSerializationContext context) {
        if (src.toString() != null) {
            return new JsonPrimitive(src.toString());
        } else {
            return null;
        }
    }
}
