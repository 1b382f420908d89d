package com.example.iconpacks.api;

import adapter.ApiCallAdapterFactory;

import cd.r;
import cd.s_2;
import cd.v_2;
import cd.x_2;

import com.google.android.gms.internal.ads.a31;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kc.j_2;

import qc.m_2;

import qd.c0_2;
import qd.e_2;
import qd.t_2;

public final class RetrofitClient {

    private static final String BASE_URL = "http://203.0.113.10:6000/";

    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    private static c0_2 retrofitInstance;

    public static final RetrofitClient INSTANCE = new RetrofitClient();

    public final c0_2 getClientWallpaper() {
        if (RetrofitClient.retrofitInstance == null) {
            v_2.a_2 clientBuilder = new v_2.a_2();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            j_2.f(timeUnit, "unit");
            clientBuilder.r = dd.c_2.b(timeUnit);
            clientBuilder.t = dd.c_2.b(timeUnit);
            clientBuilder.s = dd.c_2.b(timeUnit);
            final String current = String.valueOf(Calendar
                    .getInstance()
                    .getTimeInMillis());
            final String md5 =
                    encryptMd5(a31.d(current, SECRET_KEY));
            List<s_2> list = clientBuilder.c;
            list.add(chain -> {
                j_2.f(chain, "chain");
                return chain.b(chain.a());
            });
            // Adds the timestamp and its hashed token to every request
            list.add(chain -> {
                j_2.f(chain, "chain");
                x_2 request =
                        chain.a();
                request.getClass();
                x_2.a_2 requestBuilder = new x_2.a_2(request);
                requestBuilder.b("unittime", current);
                requestBuilder.b("token", md5);
                requestBuilder.c(request.c, request.e);

                return chain.b(requestBuilder.a());
            });

            qd.x_2 platform = qd.x_2.c;
            ArrayList callAdapters = new ArrayList();
            ArrayList converters = new ArrayList();
            r.l_3.getClass();
            r.a_2 urlBuilder = new r.a_2();
            urlBuilder.c(null, "http://203.0.113.10:6000/");
            r baseUrl = urlBuilder.a();
            List<String> segments = baseUrl.g;
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            za.i_2 serializer = new za.i_2();
            converters.add(new rd.a_2(serializer));

            callAdapters.add(new ApiCallAdapterFactory());

            v_2 client = new v_2(clientBuilder);
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList(callAdapters);
            qd.g_2 defaultCallAdapter = new qd.g_2(executor);
            boolean platformFlag = platform.a;
            adapterFactories.addAll(platformFlag ? Arrays.asList(e_2.a, defaultCallAdapter) : Collections
                    .singletonList(defaultCallAdapter));
            ArrayList converterFactories =
                    new ArrayList(converters.size() + 1 + (platformFlag ? 1 : 0));


            converterFactories.add(new qd.a_2());
            converterFactories.addAll(converters);

            converterFactories.addAll(platformFlag ? Collections
                    .singletonList(t_2.a) : Collections.emptyList());
            retrofitInstance = new c0_2(client, baseUrl,
                    Collections.unmodifiableList(converterFactories), Collections
                    .unmodifiableList(adapterFactories), executor);
        }
        return retrofitInstance;
    }

    private RetrofitClient() {
    }

    private final String encryptMd5(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            String input = str;
            Charset charset = qc.a_2.b;
            byte[] bytes = input.getBytes(charset);
            j_2.e(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            BigInteger bigInteger = new BigInteger(1, digest);
            String hex = bigInteger.toString(16);
            j_2.e(hex, "BigInteger(1, md.digest(\u2026yteArray())).toString(16)");
            return m_2.M(hex, 32);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
