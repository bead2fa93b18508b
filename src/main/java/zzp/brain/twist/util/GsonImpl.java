/*
 * Eager singleton: INSTANCE is built when the class loads, and toObject passes the json and class
 * straight to the one Gson.
 */
package zzp.brain.twist.util;

import com.google.gson.Gson;

/**
 * One shared Gson for turning json into the model classes.
 */
public class GsonImpl {
    private static final GsonImpl INSTANCE = new GsonImpl();
    private final Gson gson = new Gson();

    public static GsonImpl get() {
        return INSTANCE;
    }

    public <T> T toObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
