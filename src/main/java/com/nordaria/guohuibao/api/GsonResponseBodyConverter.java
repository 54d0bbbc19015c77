/*
 * Turns a response body into the requested type after checking a shared error envelope. The body
 * is read once into a string and parsed as ErrorResponse. A nonzero error code closes the body and
 * throws ApiException with the server message. Otherwise the same string is parsed again with the
 * target TypeAdapter.
 */
package com.nordaria.guohuibao.api;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.nordaria.guohuibao.model.ErrorResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

class GsonResponseBodyConverter<T> implements retrofit2.Converter {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public T convert(@NonNull ResponseBody value) throws IOException {
        // string() consumes the body, so both parses work on this copy instead of on the stream.
        String response = value.string();
        ErrorResponse errorResponse = gson.fromJson(response, ErrorResponse.class);
        if (errorResponse.getErrorCode() != 0) {
            value.close();
            throw new ApiException(errorResponse.getErrorMessage());
        }

        MediaType contentType = value.contentType();
        Charset charset = contentType != null ? contentType.charset(okhttp3.internal.Util.UTF_8) : okhttp3.internal.Util.UTF_8;
        InputStream inputStream = new ByteArrayInputStream(response.getBytes());
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }

    /**
     * Retrofit calls this untyped method because the class implements the raw Converter type; it
     * casts the value and delegates to the typed convert.
     */
    @Override
    public Object convert(@NonNull Object value) throws IOException {
        return convert((ResponseBody) value);
    }

}
