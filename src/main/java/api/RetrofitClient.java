/*
 * Builds Retrofit instances for a server address. createRetrofit keeps one JSON-converting
 * instance in the shared static field and rebuilds it when the address changes.
 * createRetrofitSimple makes a fresh instance on every call, and that instance can also return raw
 * text.
 */
package api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitClient {
    public static Retrofit retrofit;

    public static Retrofit createRetrofit(String baseUrl) {
        // Lenient mode lets Gson read replies that are not strict JSON, such as unquoted strings.
        Gson gson = new GsonBuilder().setLenient().create();

        // Request URLs and bodies carry credentials, so nothing is logged
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;

        // The cached instance is reused only while it points at the same server
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // Retrofit rejects a base URL whose path does not end in '/' and throws
            // IllegalArgumentException.
            retrofitBuilder.baseUrl(baseUrl);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(level);
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // The whole-call, connect and read limits are each 60 seconds; past that the call
            // fails.
            clientBuilder.callTimeout(60, unit);
            clientBuilder.connectTimeout(60, unit);
            clientBuilder.readTimeout(60, unit);
            clientBuilder.addInterceptor(loggingInterceptor);
            retrofitBuilder.client(clientBuilder.build());
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofit = retrofitBuilder.build();
        }

        return retrofit;


    }

    public static Retrofit createRetrofitSimple(String baseUrl) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        // Scalars is registered first so String replies are read as raw text; every other type
        // falls through to Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        Gson gson = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.client(httpClient.build());

        return retrofitBuilder.build();


    }
}
