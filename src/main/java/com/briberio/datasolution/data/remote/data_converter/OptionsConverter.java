/*
 * Room type converter that stores a list of strings as one JSON text column using Gson and reads
 * it back. Null maps to null in both directions.
 */
package com.briberio.datasolution.data.remote.data_converter;

import androidx.room.ProvidedTypeConverter;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Room does not create this converter itself; an instance must be registered on the database
 * builder.
 */
@ProvidedTypeConverter
public class OptionsConverter implements Serializable {


    @TypeConverter
    public String fromOptionsList(List<String> options) {
        if (options == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type that List.class alone would lose.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.toJson(options, type);
    }

    @TypeConverter
    public List<String> toOptionsList(String optionsString) {
        if (optionsString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(optionsString, type);
    }
}
