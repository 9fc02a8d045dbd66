package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import k3.t_2;
import k3.x_2;

import w3.l;
import w3.o_2;
import w3.p_2;

/**
 * A lazily created singleton. The service is configured once, in the constructor.
 */
public class ApiClient {
    //Change the URL to your base url
    public static final String BASE_URL = "https://service.example/";


    public static ApiClient instance;
    public p_2 service;

    public ApiClient() {
        l platform = l.a;

        List adapterFactories = new ArrayList<>();
        List converterFactories = new ArrayList<>();


        t_2.a_2 builder = new t_2.a_2();
        // The URL is accepted only when c returns 1. Any other result leads to "Illegal URL".
        t_2 baseUrl = builder.c(null, BASE_URL) == 1 ? builder.a() : null;
        if (baseUrl != null) {
            List<String> segmentList = baseUrl.f;
            int lastIndex = segmentList.size() - 1;
            // The last path segment must be empty, meaning the base URL ends in "/".
            if (!"".equals(segmentList.get(lastIndex))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            } else {
                g2.h_2 gson = new g2.h_2();
                converterFactories.add(new x3.a_2(gson));


                x_2.b_2 clientBuilder = new x_2.b_2();
                x_2 client = new x_2(clientBuilder);
                
                Executor defaultCallbackExecutor = platform.b();
               
                List callAdapterFactories = new ArrayList<>(adapterFactories);
                // The platform's default adapter is appended after the custom list, which starts
                // empty.
                callAdapterFactories.add(platform.a(defaultCallbackExecutor));
                // Wrapped unmodifiable, so later changes cannot reach the service's factories.
                List unmodifiableCallAdapterFactories = Collections.unmodifiableList(callAdapterFactories);


                List converterFactoriesList = new ArrayList<>(1 + converterFactories.size());
                // The built-in converter goes first, ahead of the gson-based one.
                converterFactoriesList.add(new w3.a_2());
                converterFactoriesList.addAll(converterFactories);
                List unmodifiableConverterFactories = Collections.unmodifiableList(converterFactoriesList);



                this.service = new p_2(client, baseUrl, unmodifiableConverterFactories,  unmodifiableCallAdapterFactories, defaultCallbackExecutor, false);
            }
        } else {
            throw new IllegalArgumentException("Illegal URL: " + BASE_URL);
        }

    }

    public ApiService create() {
        p_2 service = this.service;
        Objects.requireNonNull(service);
        Class serviceClass = ApiService.class;


            // The service type must be an interface that extends no other interface.
            if (!serviceClass.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            } else if (serviceClass.getInterfaces().length > 0) {
                throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            } else {
                // When service.f is set, every non-default method is passed to b up front, before
                // the proxy is created.
                if (service.f) {
                    l platform = l.a;
                    Method[] methods = ApiService.class.getDeclaredMethods();

                    for (Method method : methods) {

                        boolean defaultMethod = platform.d(method);

                        if (defaultMethod) {
                            continue;
                        }
                        service.b(method);
                    }
                }

                return (ApiService) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass}, new o_2(service, serviceClass));
            }

    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }
}
