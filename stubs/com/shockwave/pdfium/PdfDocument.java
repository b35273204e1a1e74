// Stand-in for PdfiumAndroid's PdfDocument: an open document.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

public class PdfDocument {
    public final ParcelFileDescriptor fd;

    PdfDocument(ParcelFileDescriptor fd) {
        this.fd = fd;
    }
}
