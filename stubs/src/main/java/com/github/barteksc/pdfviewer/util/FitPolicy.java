// Stand-in for AndroidPdfViewer's page fit setting (a PDF renderer library not available here).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    /** Each page is scaled to the view's width. */
    WIDTH
}
