/*
 * Builds and caches the one Retrofit instance used for wallpaper requests. getClientWallpaper
 * reads the base URL from a system property, falling back to the constant, and rebuilds only when
 * no instance exists or the URL differs from the cached one. Every request passes through an
 * interceptor that adds the current time in milliseconds and an MD5 hex token of that time joined
 * with the key. Bodies are converted with Gson, and calls are adapted by ApiCallAdapterFactory.
 */
package com.example.iconpacks.api;

import adapter.ApiCallAdapterFactory;

import com.google.gson.Gson;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    private static final String BASE_URL = "http://203.0.113.10:6000/";

    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    /**
     * This field is replaced whenever the requested base URL changes, so a reference kept by a
     * caller may point at an older instance.
     */
    private static Retrofit retrofitInstance;

    public static final RetrofitClient INSTANCE = new RetrofitClient();

    public final Retrofit getClientWallpaper() {
        // -Dwallpaper.api.url=http://127.0.0.1:PORT/ points the app at another server
        String url = System.getProperty("wallpaper.api.url", BASE_URL);
        // The cached instance is reused only while the property gives the same URL string as its
        // base URL. Otherwise a new client and interceptor chain is built.
        if (RetrofitClient.retrofitInstance == null || !url.equals(retrofitInstance.baseUrl().toString())) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            Intrinsics.checkNotNullParameter(timeUnit, "unit");
            // Connect, write and read each time out after 30 seconds per call.
            clientBuilder.connectTimeout(30, timeUnit);
            clientBuilder.writeTimeout(30, timeUnit);
            clientBuilder.readTimeout(30, timeUnit);
            List<Interceptor> list = clientBuilder.interceptors();
            // This interceptor passes each request on unchanged. Interceptors run in list order,
            // so it sees the request before the token headers are added.
            list.add(chain -> {
                Intrinsics.checkNotNullParameter(chain, "chain");
                return chain.proceed(chain.request());
            });
            // Adds the timestamp and its hashed token to every request
            list.add(chain -> {
                Intrinsics.checkNotNullParameter(chain, "chain");
                // The timestamp is taken per request, so both headers differ on every call.
                final String current = String.valueOf(Calendar
                        .getInstance()
                        .getTimeInMillis());
                final String md5 =
                        encryptMd5(current + SECRET_KEY);
                Request request =
                        chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.header("unittime", current);
                requestBuilder.header("token", md5);
                // The method and body are carried over so the rebuilt request keeps them next to
                // the new headers. header() replaces any earlier value with the same name.
                requestBuilder.method(request.method(), request.body());

                return chain.proceed(requestBuilder.build());
            });

            retrofitInstance = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(new ApiCallAdapterFactory())
                    .build();
        }
        return retrofitInstance;
    }

    private RetrofitClient() {
    }

    /**
     * The 16 digest bytes are read as an unsigned number (signum 1), and toString(16) drops
     * leading zeros. padStart restores 32 characters, so a digest beginning with byte 0x0a yields
     * "0a..." rather than "a...".
     */
    private final String encryptMd5(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            BigInteger bigInteger = new BigInteger(1, digest);
            String hex = bigInteger.toString(16);
            Intrinsics.checkNotNullExpressionValue(hex, "BigInteger(1, md.digest(\u2026yteArray())).toString(16)");
            return StringsKt.padStart(hex, 32, '0');
        } catch (Throwable e) {
            // Any failure, such as the digest algorithm being unavailable, is rethrown unchanged
            // without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception escapes without a throws
        // clause. The RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
