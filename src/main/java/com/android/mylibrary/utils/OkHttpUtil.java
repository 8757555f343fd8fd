package com.android.mylibrary.utils;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Asynchronous multipart/form-data uploads: the form fields first, then the files, each file
 * under fileKey with its own name. The request carries tag, so OkHttpClientManager.cancelTag
 * cancels it, and the outcome reaches callback on OkHttp's own thread.
 */
public class OkHttpUtil {

    /** Uploads one file under fileKey together with the fields in params. */
    public static void sendSinglePostFileRequest(String url, Object tag, File file, String fileKey,
                                                 Map<String, String> params, Callback callback) {
        send(url, tag, params, fileKey, Collections.singletonList(file), callback);
    }

    /** Uploads every file of files under fileKey together with the fields in params. */
    public static void sendPostFileRequest(String url, Object tag, List<File> files, String fileKey,
                                           Map<String, String> params, Callback callback) {
        send(url, tag, params, fileKey, files, callback);
    }

    /**
     * Uploads images, then videos, then audio files, all under fileKey, together with the fields
     * in params. An empty list adds no part.
     */
    public static void sendPostMulFileRequest(String url, Object tag, List<File> imgFiles, List<File> videoFiles,
                                              List<File> audioFiles, String fileKey,
                                              Map<String, String> params, Callback callback) {
        List<File> files = new ArrayList<>(imgFiles);
        files.addAll(videoFiles);
        files.addAll(audioFiles);
        send(url, tag, params, fileKey, files, callback);
    }

    private static void send(String url, Object tag, Map<String, String> params, String fileKey,
                             List<File> files, Callback callback) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        // A null value is sent as an empty field.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // Each file's content type is guessed from its name, application/octet-stream when unknown.
        for (File file : files) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type == null) {
                type = "application/octet-stream";
            }
            builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(type), file));
        }
        Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .tag(tag)
                .build();
        OkHttpClientManager.getInstance().getOkHttpClient().newCall(request).enqueue(callback);
    }
}
