package com.android.mylibrary.utils;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

/**
 * Holds the one OkHttpClient of the app. Form posts go through getPostDelegate(), and OkHttpUtil
 * sends its uploads on the same client, so cancelTag reaches both.
 */
public class OkHttpClientManager {
    private static OkHttpClientManager mInstance;
    private final OkHttpClient mOkHttpClient;
    private final PostDelegate mPostDelegate = new PostDelegate();

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
    }

    public static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public PostDelegate getPostDelegate() {
        return mPostDelegate;
    }

    /**
     * Cancels every queued or running request that was sent with this tag, form posts and
     * uploads alike.
     */
    public static void cancelTag(Object tag) {
        getInstance().mOkHttpClient.cancel(tag);
    }

    public class PostDelegate {
        /**
         * Posts params as an application/x-www-form-urlencoded body and waits for the answer on
         * the calling thread, so it must not run on the main thread. A null value is sent as an
         * empty field. The Response comes back whatever its code; the caller reads and closes the
         * body.
         */
        public Response post(String url, Map<String, String> params, Object tag) throws IOException {
            FormEncodingBuilder builder = new FormEncodingBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            Request request = new Request.Builder()
                    .url(url)
                    .post(builder.build())
                    .tag(tag)
                    .build();
            return mOkHttpClient.newCall(request).execute();
        }
    }
}
