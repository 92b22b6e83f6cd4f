// Stand-in for MoEngage's event Properties (MoEngage SDK, not served on Maven Central): keeps the
// attributes it is given in memory.
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String name, Object value) {
        attributes.put(name, value);
        return this;
    }
}
