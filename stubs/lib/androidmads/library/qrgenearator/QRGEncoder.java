/*
 * Stand-in for androidmads.library.qrgenearator.QRGEncoder (QRGenearator), which no registry
 * serves. Written from the app's calls: new QRGEncoder(text, null, QRGContents.Type.TEXT, 500)
 * then encodeAsBitmap(), which callers guard with catch (WriterException). Encoding is done by
 * ZXing core: a square black-on-white QR code of the given size in pixels.
 */
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public class QRGEncoder {

    private final String contents;
    private final int dimension;

    /**
     * @param data      the text to encode
     * @param bundle    extra data for other content types; unused for TEXT
     * @param type      the content type; only QRGContents.Type.TEXT is supported
     * @param dimension width and height of the bitmap in pixels
     */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        // Other content types throw here; the real QRGEncoder also encodes types such as email and
        // phone.
        if (!QRGContents.Type.TEXT.equals(type)) {
            throw new IllegalArgumentException("unsupported QR content type: " + type);
        }
        this.contents = data;
        this.dimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        if (contents == null || contents.isEmpty()) {
            throw new WriterException("nothing to encode");
        }
        BitMatrix matrix = new MultiFormatWriter()
                .encode(contents, BarcodeFormat.QR_CODE, dimension, dimension);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
