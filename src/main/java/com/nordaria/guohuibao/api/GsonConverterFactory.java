package com.nordaria.guohuibao.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import f.n;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ab;
import okhttp3.ad;

/**
 * Uses one Gson instance for both request and response bodies for any type.
 */
public class GsonConverterFactory extends f.e_2.a_2 {

    public static GsonConverterFactory create() {
        // A default Gson with no custom type adapters.
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Response side: bodies are checked for a server error code before being decoded as the target
     * type.
     */
    @Override
    public f.e_2<ad, ?> a(
            final Type type, Annotation[] annotations, n retrofit) {

        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    /**
     * Request side: values are serialized to JSON in UTF-8.
     */
    @Override
    public f.e_2<?, ab> a(
            Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, n retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

}
