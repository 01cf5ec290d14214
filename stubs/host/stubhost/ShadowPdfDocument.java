/*
 * Unlike the platform writer, which keeps drawn content as PDF page content, this rasterises each
 * page canvas to a bitmap and embeds it as a JPEG image, so text and vectors are lost.
 */
package stubhost;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in, for running under Robolectric here, of the PDF writer (android.graphics.pdf.PdfDocument)
 * that this host lacks. Each page's canvas draws into a bitmap of the page size; writeTo writes a minimal
 * PDF with one page per finished page, each page showing its bitmap as an embedded JPEG (DCTDecode image).
 * {@link ShadowPdfRenderer} reads these files back.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    private final List<Bitmap> finished = new ArrayList<>();
    private Bitmap current;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        finished.add(current);
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int pages = finished.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            // Each page takes three object numbers in order (page, content stream, image), so page
            // i is object 3 + 3i: 3, 6, 9.
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        ascii(pdf, "%PDF-1.4\n");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        for (int i = 0; i < pages; i++) {
            Bitmap bitmap = finished.get(i);
            int w = bitmap.getWidth(), h = bitmap.getHeight(), page = 3 + 3 * i;
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // Quality 90 is lossy, so colours read back by ShadowPdfRenderer can differ slightly
            // from what was drawn.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            String draw = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents "
                    + (page + 1) + " 0 R /Resources << /XObject << /Im0 " + (page + 2) + " 0 R >> >> >>");
            object(pdf, offsets, "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream");
            offsets.add(pdf.size());
            ascii(pdf, offsets.size() + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n");
            jpeg.writeTo(pdf);
            ascii(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        ascii(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            ascii(pdf, String.format("%010d 00000 n \n", offset));
        }
        ascii(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    @Implementation
    protected void close() {
        finished.clear();
        current = null;
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) {
        offsets.add(pdf.size());
        ascii(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void ascii(ByteArrayOutputStream pdf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        pdf.write(bytes, 0, bytes.length);
    }
}
