/*
 * Gson-mapped response whose features JSON key fills a list of FeatureFlags; Lombok adds getters,
 * equals and toString.
 */
package feature.config;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
@ToString
public class FeatureConfigResponse {

    @SerializedName("features")
    private List<FeatureFlags> features;

}
