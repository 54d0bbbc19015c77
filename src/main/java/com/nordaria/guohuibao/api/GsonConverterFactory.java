/*
 * Retrofit converter factory that hands every request and response type to a Gson TypeAdapter. It
 * uses this package's converters, so each response first passes the error-code check in
 * GsonResponseBodyConverter.
 */
package com.nordaria.guohuibao.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class GsonConverterFactory extends retrofit2.Converter.Factory {

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        // Rejects a null Gson at setup time rather than on the first call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(
            final Type type, Annotation[] annotations, Retrofit retrofit) {

        // Annotations are never consulted and a converter is always returned, so this factory
        // claims every type Retrofit asks about.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public retrofit2.Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

}
