package com.oblarel.NewCloudApp.jiuwei199143.utils;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters. Every getInstance call gives a new, separate map; put returns the same map
 * so calls can be chained, and toJsonString gives the JSON object that is posted.
 */
public class MapUtils {

    private final Map<String, Object> map = new LinkedHashMap<>();

    private MapUtils() {
    }

    public static MapUtils getInstance() {
        return new MapUtils();
    }

    /**
     * A new map that already holds one parameter.
     */
    public static MapUtils getInstance(String key, Object value) {
        return new MapUtils().put(key, value);
    }

    /**
     * Adds or replaces a parameter.
     */
    public MapUtils put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    /**
     * The parameters as one JSON object in the order they were first put. Lists and beans become
     * JSON arrays and objects; null values are left out.
     */
    public String toJsonString() {
        return JSON.toJSONString(map);
    }
}
