package com.briberio.datasolution.data.remote.data_converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a list of strings (the visible question ids of a filled form) as one JSON text column.
 */
public class StringListConverter {

    public static final Type TYPE = new TypeToken<List<String>>() {
    }.getType();

    public String fromList(List<String> values) {
        if (values == null) {
            return null;
        }
        return new Gson().toJson(values, TYPE);
    }

    public List<String> toList(String value) {
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, TYPE);
    }
}
