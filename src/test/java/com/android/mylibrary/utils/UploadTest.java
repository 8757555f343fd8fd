/*
 * Before each test starts a JDK HttpServer on a free loopback port that records the Content-Type
 * header and body of whatever request arrives and answers "ok". One test sends a form post
 * synchronously through OkHttpClientManager; the other sends a multipart upload asynchronously
 * through OkHttpUtil and waits on a latch for its callback. Both then search the recorded text for
 * the expected fields, file names and file contents.
 */
package com.android.mylibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Form posts and multipart uploads reach a loopback server with their fields and files. Run under
 * Robolectric because OkHttp picks its Android platform when android classes are on the class path.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private HttpServer server;
    private String url;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; holds
     * the Content-Type, a newline, then the body.
     */
    private volatile String received;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Stops when read returns -1 at the end of the body.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // One string lets the assertions check the content type with startsWith and the fields
            // with contains.
            received = exchange.getRequestHeaders().getFirst("Content-Type") + "\n" + out.toString("UTF-8");
            byte[] reply = "ok".getBytes(StandardCharsets.UTF_8);
            // The declared length matches the two reply bytes, so the client gets a fixed-length
            // body.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // The context "/" takes every path, so /up.do reaches the same handler.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/up.do";
    }

    @After
    public void stop() {
        // Delay 0 stops the server at once and frees the port.
        server.stop(0);
    }

    @Test
    public void formPostSendsEveryFieldUrlEncoded() throws IOException {
        Map<String, String> params = new HashMap<>();
        params.put("userBean.id", "42");
        // The space checks the encoding: the test expects "a%20b", not "a+b".
        params.put("userBean.name", "a b");
        // post returns the Response itself, so received is already set when the assertions run.
        Response response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, "t");
        assertEquals("ok", response.body().string());
        assertTrue(received, received.startsWith("application/x-www-form-urlencoded"));
        assertTrue(received, received.contains("userBean.id=42"));
        assertTrue(received, received.contains("userBean.name=a%20b"));
    }

    @Test
    public void multipartUploadSendsFieldsAndFilesUnderTheKey() throws Exception {
        File img = File.createTempFile("img", ".jpg");
        File video = File.createTempFile("video", ".mp4");
        Files.write(img.toPath(), "IMGDATA".getBytes(StandardCharsets.UTF_8));
        Files.write(video.toPath(), "VIDEODATA".getBytes(StandardCharsets.UTF_8));
        final CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous callback store the status code.
        final int[] code = new int[1];
        // One image, one video and an empty third list, all sent under the key "upload_file", plus
        // the field eventBean.id=7.
        OkHttpUtil.sendPostMulFileRequest(url, "t", Collections.singletonList(img), Collections.singletonList(video),
                new ArrayList<File>(), "upload_file", Collections.singletonMap("eventBean.id", "7"), new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        // Failure also counts down, so the wait ends at once and the status check
                        // fails with code 0 rather than after 10 s.
                        done.countDown();
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        code[0] = response.code();
                        done.countDown();
                    }
                });
        // await returns false if no callback arrives within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(200, code[0]);
        assertTrue(received, received.startsWith("multipart/form-data"));
        assertTrue(received, received.contains("name=\"eventBean.id\""));
        // Both files are parts named upload_file, told apart by file name, and each part's bytes
        // are checked by content.
        assertTrue(received, received.contains("name=\"upload_file\"; filename=\"" + img.getName() + "\""));
        assertTrue(received, received.contains("IMGDATA"));
        assertTrue(received, received.contains("name=\"upload_file\"; filename=\"" + video.getName() + "\""));
        assertTrue(received, received.contains("VIDEODATA"));
    }
}
