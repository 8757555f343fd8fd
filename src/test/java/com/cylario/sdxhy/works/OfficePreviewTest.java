/*
 * Tests attachment preview. The PDF test attaches a file to a patrol event's handling step through
 * the upload API. It then goes from the patrol record to the event list, the event detail and the
 * progress attachment. It checks that the preview activity saved the exact bytes under
 * fencerdownload and handed a PDF view intent on before finishing. The Word test builds a minimal
 * docx archive by hand and reads the HTML page that WordUtil writes for it.
 */
package com.cylario.sdxhy.works;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.AppHarness;
import com.cylario.sdxhy.R;
import com.cylario.sdxhy.api.ApiConfig;
import com.cylario.sdxhy.network.ApiService;
import com.cylario.sdxhy.util.officeutil.WordUtil;
import com.cylario.sdxhy.works.activity.EventDetailActivity;
import com.cylario.sdxhy.works.activity.OfficePreviewActivity;
import com.cylario.sdxhy.works.activity.RiverwayEventListActivity;
import com.cylario.sdxhy.works.activity.RiverwayinspectionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubserver.StubServer;

/** An office or PDF attachment previewed. */
@RunWith(RobolectricTestRunner.class)
public class OfficePreviewTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppHarness.server();
    }

    @Before
    public void setUp() {
        SurveyTest.phone();
    }

    @After
    public void tearDown() {
        SurveyTest.shutDown();
    }

    @Test
    public void aPdfAttachedToAnEventsProgressIsDownloadedAndHandedToAViewer() throws IOException {
        Activity main = SurveyTest.signIn("shijihz", "Sj123456");
        String task = HistoryTest.patrol("AFA10001", "AFA10001-01");
        // The event that patrol created is found by its task id; its id links the handling step
        // below.
        JSONObject event = server.db.where("event", e -> task.equals(e.getString("taskid"))).get(0);
        byte[] pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        File plan = write("plan.pdf", pdf);
        Map<String, String> step = new HashMap<>();
        step.put("userDevBean.telphone", ApiService.userid);
        step.put("eventProcessBean.eventid", event.getString("id"));
        step.put("eventProcessBean.handlpersonid", ApiService.userid);
        step.put("eventProcessBean.opinion", "整改方案见附件");
        step.put("eventProcessBean.status", "1");
        ApiService.sendFileRequest(ApiConfig.BASEURL + "EventApp-handleEvents.do", "upload", Collections.singletonList(plan), step, true);
        // The event object came from the stub database, so the wait sees the step appended to it;
        // it is read under the database's monitor.
        AppHarness.waitUntil("the handling step", () -> {
            synchronized (server.db) {
                return !event.getJSONArray("eventProcess").isEmpty();
            }
        });
        // The upload's source file is removed; the bytes compared later are read from the download
        // folder.
        plan.delete();

        RiverwayinspectionDetailActivity record = HistoryTest.openRecord(main, task);
        AppHarness.click(record, R.id.xh_eventnumber);
        RiverwayEventListActivity events = AppHarness.follow(RiverwayEventListActivity.class);
        ListView rows = events.findViewById(R.id.listView);
        // The adapter may still be null while the list loads, so it is checked before counting the
        // single event.
        AppHarness.waitUntil("the patrol's event", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.linecontent).performClick();
        EventDetailActivity detail = AppHarness.follow(EventDetailActivity.class);
        ListView progress = detail.findViewById(R.id.progresslistview);
        AppHarness.waitUntil("the event's progress", () -> progress.getAdapter() != null && progress.getAdapter().getCount() == 1);
        // Each progress row holds its own list of attached files.
        ListView files = progress.getAdapter().getView(0, null, progress).findViewById(R.id.mylistview);
        assertEquals("plan.pdf", SurveyTest.texts(files.getAdapter().getView(0, null, files)).trim());
        files.getAdapter().getView(0, null, files).performClick();

        OfficePreviewActivity preview = AppHarness.follow(OfficePreviewActivity.class);
        // The preview activity finishes once it has downloaded the file and started the viewer.
        AppHarness.waitUntil("the download", preview::isFinishing);
        File saved = new File(Environment.getExternalStorageDirectory(), "fencerdownload/plan.pdf");
        // The downloaded file must match the uploaded bytes exactly.
        assertArrayEquals(pdf, Files.readAllBytes(saved.toPath()));
        Intent viewer = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getDataString(), viewer.getDataString().endsWith("/plan.pdf"));
    }

    @Test
    public void aWordFileBecomesAPageOfItsParagraphs() throws IOException {
        File docx = new File(Environment.getExternalStorageDirectory(), "notice.docx");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(docx))) {
            // Only word/document.xml is written, which is enough for WordUtil to produce its
            // paragraphs.
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(("<w:document><w:body><w:p><w:r><w:t>整改通知</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t xml:space=\"preserve\">限期 </w:t></w:r><w:r><w:t>三日</w:t></w:r></w:p></w:body></w:document>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String html = new String(Files.readAllBytes(new File(new WordUtil(docx.getPath()).htmlPath).toPath()), StandardCharsets.UTF_8);
        // Runs of one paragraph are joined, so the preserved trailing space plus the next run
        // gives "限期 三日", and each paragraph becomes its own p element.
        assertTrue(html, html.contains("<p>整改通知</p>\n<p>限期 三日</p>"));
    }

    /**
     * Writes the bytes to a named file in external storage, replacing any existing file, and turns
     * an IO failure into a test failure.
     */
    static File write(String name, byte[] bytes) {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }
}
