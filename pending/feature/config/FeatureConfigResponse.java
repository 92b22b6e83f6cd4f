package feature.config;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import uo.c_2;

/**
 * Lombok generates the getter, equals, hashCode and toString from the features field.
 */
@Getter
@EqualsAndHashCode
@ToString
public class FeatureConfigResponse {

    @c_2("features")
    private List<FeatureFlags> features;

}
