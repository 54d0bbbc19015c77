package com.nordaria.guohuibao.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.ab;
import okhttp3.v;

/**
 * Serializes a value to a JSON request body.
 */
class GsonRequestBodyConverter<T> implements f.e_2 {
    private static final v JSON_MEDIA_TYPE = v.b("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public ab convert(T value) throws IOException {
        e.c_2 buffer = new e.c_2();
        // The writer has to be UTF-8 to match the charset declared in JSON_MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.c(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the writer into the buffer; reading the buffer before this could give an
        // incomplete body.
        jsonWriter.close();
        return ab.create(JSON_MEDIA_TYPE, buffer.n());
    }

    @Override
    public Object b(Object value) throws IOException {
        return convert((T) value);
    }
}
