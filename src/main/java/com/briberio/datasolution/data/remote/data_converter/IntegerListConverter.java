package com.briberio.datasolution.data.remote.data_converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a list of integers (the checked options of an answer) as one JSON text column.
 */
public class IntegerListConverter {

    public static final Type TYPE = new TypeToken<List<Integer>>() {
    }.getType();

    public String toDatabaseValue(List<Integer> values) {
        if (values == null) {
            return null;
        }
        return new Gson().toJson(values, TYPE);
    }

    public List<Integer> fromDatabaseValue(String value) {
        if (value == null) {
            return null;
        }
        return new Gson().fromJson(value, TYPE);
    }
}
