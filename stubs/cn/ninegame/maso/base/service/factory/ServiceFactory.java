// Stand-in for the maker's maso network framework: creates service interfaces over Retrofit 2 and Gson.
package cn.ninegame.maso.base.service.factory;

import cn.ninegame.maso.annotation.ServiceAlias;
import cn.ninegame.maso.base.AliasRegistry;
import cn.ninegame.maso.call.MasoCall;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services of the maso API. Every request goes to the base URL named by the system
 * property {@value #BASE_URL_PROPERTY}, read when the request is made; the path of each method
 * carries the rest. Service methods return {@link MasoCall}.
 */
public class ServiceFactory {
    public static final String BASE_URL_PROPERTY = "sns.api.baseUrl";

    private String baseUrl;

    private Retrofit retrofit;

    /**
     * Returns the service and registers the aliases its methods name. Nothing is sent until a
     * returned call is executed.
     */
    public <T> T create(Class<T> service) {
        for (Method method : service.getMethods()) {
            ServiceAlias alias = method.getAnnotation(ServiceAlias.class);
            if (alias != null) {
                AliasRegistry.INSTANCE.register(alias.value());
            }
        }
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new ServiceHandler(service)));
    }

    synchronized Retrofit retrofit() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null) {
            throw new IllegalStateException("system property " + BASE_URL_PROPERTY + " is not set");
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The signed-in user, for the answers that depend on who asks.
                            String uid = System.getProperty("sns.login.uid");
                            Request request = chain.request();
                            return chain.proceed(uid == null ? request : request.newBuilder().header("X-Uid", uid).build());
                        }
                    }).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new MasoCallAdapterFactory())
                    .build();
            baseUrl = url;
        }
        return retrofit;
    }

    /**
     * Hands each method call to the Retrofit service for the current base URL.
     */
    private class ServiceHandler implements InvocationHandler {
        private final Class<?> service;

        ServiceHandler(Class<?> service) {
            this.service = service;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            try {
                return method.invoke(retrofit().create(service), args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    /**
     * Lets Retrofit return MasoCall from service methods.
     */
    private static class MasoCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != MasoCall.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("MasoCall return type needs its response type, e.g. MasoCall<Foo>");
            }
            return new MasoCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
        }
    }

    private static class MasoCallAdapter<R> implements CallAdapter<R, MasoCall<R>> {
        private final Type responseType;

        MasoCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public MasoCall<R> adapt(Call<R> call) {
            return new MasoCall<>(call);
        }
    }
}
