/*
 * Unlike the platform renderer, it accepts only PDFs whose pages are single JPEG images in the
 * layout ShadowPdfDocument writes; any other PDF, including a valid one, throws IOException.
 */
package stubhost;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain stand-in, for running under Robolectric here, of the PDF renderer (android.graphics.pdf.PdfRenderer)
 * that this host lacks. It opens the PDFs that {@link ShadowPdfDocument} writes: one page per embedded JPEG
 * image, rendered back by decoding that JPEG into the caller's bitmap.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    private static final Pattern IMAGE = Pattern.compile(
            "/Subtype /Image /Width (\\d+) /Height (\\d+) [^>]*/Length (\\d+) >>\nstream\n");

    @RealObject
    private PdfRenderer realRenderer;
    private final List<byte[]> pages = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(input.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        byte[] pdf = bytes.toByteArray();
        Matcher m = IMAGE.matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        while (m.find()) {
            int length = Integer.parseInt(m.group(3));
            byte[] jpeg = new byte[length];
            // The Length field gives how many bytes after "stream\n" belong to the JPEG, so the
            // bytes are copied straight from the raw file.
            System.arraycopy(pdf, m.end(), jpeg, 0, length);
            pages.add(jpeg);
        }
        if (pages.isEmpty()) {
            throw new IOException("not a PDF of page images");
        }
    }

    @Implementation
    protected int getPageCount() {
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer),
                ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        pages.clear();
    }

    /** A page of the stand-in renderer: its decoded JPEG. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private Bitmap image;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            byte[] jpeg = ((ShadowPdfRenderer) Shadow.extract(renderer)).pages.get(index);
            image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        }

        @Implementation
        protected int getWidth() {
            return image.getWidth();
        }

        @Implementation
        protected int getHeight() {
            return image.getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // Unlike the platform renderer, destClip, transform and renderMode are ignored, and
            // the whole image is scaled to fill the destination.
            new Canvas(destination).drawBitmap(image, null, new Rect(0, 0, destination.getWidth(), destination.getHeight()), null);
        }

        @Implementation
        protected void close() {
            image.recycle();
        }
    }
}
