package api;

import b8.v_2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import m6.q_2;

import p8.a0_2;

import q8.f_2;

import s8.k_2;

public final class RetrofitClient {
    public static a0_2 retrofit;

    public static a0_2 createRetrofit(String baseUrl) {
        // Gson assembled through its full constructor with default policies and empty factory lists
        q_2 excluder = q_2.t;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        w_2 objectToNumber = Gson.o;
        w_2 numberToNumber = Gson.p;
        LinkedList reflectionFilters = new LinkedList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = q6.d_2.a;
        HashMap creatorsCopy = new HashMap<>(instanceCreators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyCopy = new ArrayList<>(hierarchyFactories);
        ArrayList filtersCopy = new ArrayList<>(reflectionFilters);
        Gson gson = new Gson(excluder, namingPolicy, creatorsCopy, true, true, true, longPolicy, factoriesCopy,
                hierarchyCopy, allFactories, objectToNumber, numberToNumber, filtersCopy);

        // Request URLs and bodies carry credentials, so nothing is logged
        m8.a_2 logging = new m8.a_2();
        m8.a_2.a_3 level = logging.b = m8.a_2.a_3.NONE;

        v_2.a_2 loggingClientBuilder = new v_2.a_2();
        loggingClientBuilder.c.add(logging);
        new v_2(loggingClientBuilder);

        if (retrofit == null) {
            a0_2.a_2 retrofitBuilder = new a0_2.a_2();
            retrofitBuilder.a(baseUrl);
            m8.a_2 loggingInterceptor = new m8.a_2();
            loggingInterceptor.b = level;
            v_2 baseClient = new v_2();
            v_2.a_2 clientBuilder = new v_2.a_2(baseClient);
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.x = c8.c_2.b(unit);
            clientBuilder.y = c8.c_2.b(unit);
            clientBuilder.z = c8.c_2.b(unit);
            clientBuilder.c.add(loggingInterceptor);
            retrofitBuilder.b = new v_2(clientBuilder);
            f_2 callAdapterFactory = new f_2();
            retrofitBuilder.e.add(callAdapterFactory);
            r8.a_2 converterFactory = new r8.a_2(gson);
            retrofitBuilder.d.add(converterFactory);
            retrofit = retrofitBuilder.b();
        }

        return retrofit;


    }

    public static a0_2 createRetrofitSimple(String baseUrl) {

        new m8.a_2().b = m8.a_2.a_3.BODY;

        v_2.a_2 httpClient = new v_2.a_2();

        a0_2.a_2 retrofitBuilder = new a0_2.a_2();
        retrofitBuilder.a(baseUrl);
        k_2 scalarsFactory = new k_2();
        retrofitBuilder.d.add(scalarsFactory);
        Gson gson = new Gson();
        r8.a_2 converterFactory = new r8.a_2(gson);
        retrofitBuilder.d.add(converterFactory);
        retrofitBuilder.b = new v_2(httpClient);

        return retrofitBuilder.b();


    }
}
