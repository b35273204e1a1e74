// Stand-in for PdfiumAndroid's PdfiumCore: the renderer is not rebuilt, it opens a document on a descriptor.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

public class PdfiumCore {
    /**
     * Password ignored, unlike real PdfiumCore.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) {
        return new PdfDocument(fd);
    }
}
