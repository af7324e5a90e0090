/*
 * Builds a singleton Retrofit whose OkHttp client adds a bearer token, whose responses pass
 * through an envelope-unwrapping converter, whose calls are wrapped so CallHelper hears when each
 * enqueued call ends, and whose callbacks run on the main thread. rebuild replaces the Retrofit
 * wholesale, reading the token from ObjectCache and the address from DeviceUtils2 at that moment,
 * so changes to either take effect only after the next rebuild.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.utils.DeviceUtils2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 客户端。地址取 DeviceUtils2.getBaseUrl(); 已登录时每个请求带 "Authorization: Bearer &lt;accessToken&gt;"
 * (建立客户端时的 token; 登录状态改变时 MyApplication.setLoginState 调 reset() 重建)。
 * <p>
 * 服务器报文为 {"resCode":1,"resMsg":"","resData":{...}}: resCode 不为 1 时回调收到 ApiException;
 * 返回类型为 HttpResult 时得到整个报文, 为 String 时得到原始文本, 其它类型从 resData 解析。
 * 不带 resCode 的 JSON(如还款方式数据文件)按原样解析。回调在主线程执行。
 */
public class ApiClient {

    private static ApiClient instance;

    private Retrofit retrofit;

    private ApiClient() {
        rebuild();
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Each call reads the current Retrofit, so services created before a rebuild keep the old
     * token and address.
     */
    public static <T> T create(Class<T> service) {
        return getInstance().retrofit.create(service);
    }

    /**
     * 按当前地址和登录 token 重新建立客户端(服务器地址或登录状态改变后调用)。
     */
    public void rebuild() {
        Gson gson = new Gson();
        // Read once here; a missing cache entry means requests go out without an Authorization
        // header.
        OauthTokenMo token = ObjectCache.getInstance().get(OauthTokenMo.class);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(token == null ? null : token.getAccessToken()))
                .build();
        // Retrofit delivers callbacks through this executor, so every onResponse and onFailure
        // runs on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(DeviceUtils2.getBaseUrl() + "/")
                .client(client)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .addCallAdapterFactory(new TrackedCallAdapterFactory())
                .addConverterFactory(new ResultConverterFactory(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public void reset() {
        rebuild();
    }

    /** 已登录时给请求加上访问 token */
    private static class TokenInterceptor implements Interceptor {
        private final String accessToken;

        TokenInterceptor(String accessToken) {
            this.accessToken = accessToken;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (accessToken != null) {
                // header() replaces any Authorization header the request already had.
                request = request.newBuilder()
                        .header("Authorization", "Bearer " + accessToken)
                        .build();
            }
            return chain.proceed(request);
        }
    }

    /** 拆开 resCode/resMsg/resData 报文 */
    private static class ResultConverterFactory extends Converter.Factory {
        private final Gson gson;

        ResultConverterFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            // The converter Retrofit would pick if this factory were absent, used for bodies that
            // are not envelopes.
            final Converter<ResponseBody, ?> next = retrofit.nextResponseBodyConverter(this, type, annotations);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    // The body can be read only once, so it is kept as text and re-wrapped with
                    // its original content type for the delegate.
                    String text = value.string();
                    JsonElement json;
                    try {
                        // Unparseable text is treated as a body that is not an envelope rather
                        // than as an error.
                        json = JsonParser.parseString(text);
                    } catch (JsonSyntaxException e) {
                        json = null;
                    }
                    // Three cases pass through untouched: text that is not JSON, JSON that is not
                    // an object such as an array, and an object without resCode.
                    if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("resCode")) {
                        return next.convert(ResponseBody.create(value.contentType(), text));
                    }
                    JsonObject result = json.getAsJsonObject();
                    int code = result.get("resCode").getAsInt();
                    if (code != 1) {
                        JsonElement msg = result.get("resMsg");
                        // Thrown from the converter, this reaches the caller's onFailure;
                        // {"resCode":0,"resMsg":"x"} gives code 0 and message x, and a missing or
                        // null resMsg gives an empty message.
                        throw new ApiException(code, msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                    }
                    // Only an exact class match qualifies; a subclass or a generic type falls
                    // through to parsing resData.
                    if (type == HttpResult.class) {
                        HttpResult httpResult = gson.fromJson(result, HttpResult.class);
                        httpResult.setBody(text);
                        return httpResult;
                    }
                    // String callers get the whole raw envelope, not just resData.
                    if (type == String.class) {
                        return text;
                    }
                    // A missing resData makes Gson return null.
                    return gson.fromJson(result.get("resData"), type);
                }
            };
        }
    }

    /** 让 CallHelper 在请求结束(成功或失败)时得到通知 */
    private static class TrackedCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for return types other than Call lets Retrofit try the next adapter
            // factory.
            if (getRawType(returnType) != Call.class) {
                return null;
            }
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Call<Object>> next =
                    (CallAdapter<Object, Call<Object>>) retrofit.nextCallAdapter(this, returnType, annotations);
            return new CallAdapter<Object, Call<Object>>() {
                @Override
                public Type responseType() {
                    return next.responseType();
                }

                @Override
                public Call<Object> adapt(Call<Object> call) {
                    // Every Call handed to callers is the wrapper, so CallHelper and the callback
                    // see the same object.
                    return new TrackedCall<>(next.adapt(call));
                }
            };
        }
    }

    /**
     * Only enqueue reports completion; execute, cancel and the other methods forward directly to
     * the wrapped call.
     */
    private static class TrackedCall<T> implements Call<T> {
        private final Call<T> delegate;

        TrackedCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, retrofit2.Response<T> response) {
                    // CallHelper is told before the caller's callback runs, and both get the
                    // wrapper rather than the inner call, so an isCanceled check in the callback
                    // still reads the delegate.
                    CallHelper.finish(TrackedCall.this);
                    callback.onResponse(TrackedCall.this, response);
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    CallHelper.finish(TrackedCall.this);
                    callback.onFailure(TrackedCall.this, t);
                }
            });
        }

        @Override
        public retrofit2.Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // Clones are wrapped again, so retried calls stay tracked.
            return new TrackedCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public okio.Timeout timeout() {
            return delegate.timeout();
        }
    }
}
