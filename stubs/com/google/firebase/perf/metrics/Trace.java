// Stand-in for firebase-perf's Trace (not served on Maven Central): keeps its name, attributes
// and start/stop times in memory and reports them nowhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = System.currentTimeMillis();
    }

    public void stop() {
        if (startMillis >= 0 && stopMillis < 0) {
            stopMillis = System.currentTimeMillis();
        }
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
