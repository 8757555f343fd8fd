package com.cylario.sdxhy.util.officeutil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Turns a downloaded Word file into an HTML page beside it ({@link #htmlPath}) for the preview
 * WebView. A .docx gives one paragraph per Word paragraph, text only; a file that can't be read
 * that way gives an empty page.
 */
public class WordUtil {
    private static final Pattern PARAGRAPH = Pattern.compile("<w:p[ >].*?</w:p>", Pattern.DOTALL);
    private static final Pattern TEXT = Pattern.compile("<w:t(?: [^>]*)?>(.*?)</w:t>", Pattern.DOTALL);

    public String htmlPath;

    public WordUtil(String docPath) {
        StringBuilder body = new StringBuilder();
        try (ZipFile zip = new ZipFile(docPath)) {
            ZipEntry entry = zip.getEntry("word/document.xml");
            if (entry != null) {
                Matcher p = PARAGRAPH.matcher(read(zip.getInputStream(entry)));
                while (p.find()) {
                    body.append("<p>");
                    Matcher t = TEXT.matcher(p.group());
                    while (t.find()) {
                        // Text inside w:t is already escaped XML, which HTML reads the same way.
                        body.append(t.group(1));
                    }
                    body.append("</p>\n");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File html = new File(docPath + ".html");
        try (OutputStream out = new FileOutputStream(html)) {
            out.write(("<html><head><meta charset=\"utf-8\"/></head><body>\n" + body + "</body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        htmlPath = html.getAbsolutePath();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
