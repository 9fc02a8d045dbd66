/*
 * Builds one shared Retrofit setup against BASE_URL and hands out a lazily created ApiService
 * proxy. getInstance constructs the client on first call. The constructor checks the URL, then
 * puts an OkHttpClient, a main-thread callback executor and a Gson converter into the Retrofit
 * instance held in service. getService, and getApi which forwards to it, calls create once and
 * caches the proxy in api.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    //Change the URL to your base url
    public static final String BASE_URL = System.getProperty("globalflexi.baseUrl", "https://service.example/");


    /**
     * Set only by getInstance on its first call.
     */
    public static ApiClient instance;
    public Retrofit service;
    public ApiService api;

    /**
     * Throws IllegalArgumentException if BASE_URL does not parse or has no trailing slash, so no
     * instance is stored.
     */
    public ApiClient() {

        // Any URL that does not parse leads to "Illegal URL".
        HttpUrl baseUrl = HttpUrl.parse(BASE_URL);
        if (baseUrl != null) {
            List<String> segmentList = baseUrl.pathSegments();
            int lastIndex = segmentList.size() - 1;
            if (!"".equals(segmentList.get(lastIndex))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            } else {
                Gson gson = new Gson();


                OkHttpClient client = new OkHttpClient.Builder().build();
                
                // Replies are handed to the main thread, as Android's platform does on a device.
                Executor defaultCallbackExecutor = new Handler(Looper.getMainLooper())::post;

                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).baseUrl(baseUrl).callbackExecutor(defaultCallbackExecutor);
                // Retrofit's build() puts its built-in converter first, ahead of the gson-based one.
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));

                this.service = retrofitBuilder.build();
            }
        } else {
            throw new IllegalArgumentException("Illegal URL: " + BASE_URL);
        }

    }

    /**
     * Checks ApiService before Retrofit builds a proxy for it; both checks depend only on the
     * interface declaration, so they give the same result on every call.
     */
    public ApiService create() {
        Class serviceClass = ApiService.class;


            if (!serviceClass.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            } else if (serviceClass.getInterfaces().length > 0) {
                throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            } else {
                return service.create(ApiService.class);
            }

    }

    /** The service, created on first use. */
    public synchronized ApiService getService() {
        // The check and the assignment both run under this object's lock, so concurrent first
        // callers share one proxy.
        if (api == null)
            api = create();
        return api;
    }

    public ApiService getApi() {
        return getService();
    }

    public static synchronized ApiClient getInstance() {
        // Runs under the class lock, so concurrent first calls construct a single ApiClient.
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }
}
