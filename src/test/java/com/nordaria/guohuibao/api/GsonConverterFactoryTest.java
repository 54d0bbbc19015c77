/*
 * Tests the app's own GsonConverterFactory from this package, which is not Retrofit's: a body with
 * errorCode 0 decodes into the model, and any other code throws an ApiException that carries the
 * server's errorMessage.
 */
package com.nordaria.guohuibao.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.nordaria.guohuibao.model.VersionInfo;

import org.junit.Test;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public class GsonConverterFactoryTest {

    /**
     * Built with no annotations and a null Retrofit, so the converter needs neither to decode a
     * body.
     */
    private final Converter<ResponseBody, ?> converter =
            GsonConverterFactory.create().responseBodyConverter(VersionInfo.class, new Annotation[0], null);

    private static ResponseBody json(String body) {
        return ResponseBody.create(MediaType.parse("application/json"), body);
    }

    @Test
    public void zeroErrorCodeDecodesTheModel() throws Exception {
        VersionInfo info = (VersionInfo) converter.convert(json(
                "{\"errorCode\":0,\"versions\":{\"systemCurrentversion\":\"2.1.7\"}}"));
        assertEquals("2.1.7", info.getVersions().getSystemCurrentversion());
    }

    @Test
    public void nonZeroErrorCodeBecomesApiException() throws Exception {
        try {
            converter.convert(json("{\"errorCode\":3,\"errorMessage\":\"账号或密码错误\"}"));
            // Reached only if convert returned normally instead of throwing ApiException.
            fail();
        } catch (ApiException e) {
            assertEquals("账号或密码错误", e.getErrorMessage());
        }
    }
}
