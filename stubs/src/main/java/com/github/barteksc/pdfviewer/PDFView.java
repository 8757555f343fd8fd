// Stand-in for AndroidPdfViewer's PDFView (a PDF renderer library not available here): renders each
// page of a file through the framework's android.graphics.pdf.PdfRenderer into a scrolling column.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

public class PDFView extends ScrollView {
    private static final String TAG = "PDFView";

    private final LinearLayout pages;
    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Pages of the loaded file; 0 before a load or when the file cannot be read as a PDF. */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * The load options as the callers chain them. Swipe, double tap, annotations, password,
     * scroll handle and antialiasing are taken and have no effect here: pages scroll vertically,
     * without zoom.
     */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private int spacing;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(Object scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** WIDTH, the one policy: each page is as wide as the view. */
        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public void load() {
            // Every page is rendered to a full bitmap at once, on the calling thread, before load
            // returns; AndroidPdfViewer decodes the file in the background and draws only the
            // parts in view.
            render(file, defaultPage, spacing);
        }
    }

    private void render(File file, int defaultPage, int spacingDp) {
        pages.removeAllViews();
        pageCount = 0;
        // Before layout the screen width is used instead; AndroidPdfViewer holds the load until
        // the view has its size.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int gap = Math.round(spacingDp * getResources().getDisplayMetrics().density);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView view = new ImageView(getContext());
                    view.setImageBitmap(bitmap);
                    view.setAdjustViewBounds(true);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params.topMargin = i == 0 ? 0 : gap;
                    pages.addView(view, params);
                }
            }
        } catch (Exception | LinkageError e) {
            Log.e(TAG, "cannot render " + file, e);
        }
        if (defaultPage > 0 && defaultPage < pages.getChildCount()) {
            final int page = defaultPage;
            post(new Runnable() {
                @Override
                public void run() {
                    scrollTo(0, pages.getChildAt(page).getTop());
                }
            });
        }
    }
}
