package feature.config;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One entry of the feature config lookup: a feature's name and whether it is on.
 */
@Getter
@EqualsAndHashCode
@ToString
public class FeatureFlags {

    @SerializedName("name")
    private String name;

    @SerializedName("enabled")
    private boolean enabled;
}
