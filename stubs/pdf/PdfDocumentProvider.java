// Stand-in for AndroidPdfViewer's PdfDocumentProvider: DocumentSource.
package pdf;

import android.content.Context;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import java.io.FileNotFoundException;

public interface PdfDocumentProvider {
    PdfDocument createDocument(Context context, PdfiumCore core, String password) throws FileNotFoundException;
}
