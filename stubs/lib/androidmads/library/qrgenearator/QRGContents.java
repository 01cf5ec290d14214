/*
 * Stand-in for androidmads.library.qrgenearator.QRGContents (QRGenearator), which no registry
 * serves. Written from the app's calls: only the TEXT content type is used (callers also pass its
 * value "TEXT_TYPE" literally).
 */
package androidmads.library.qrgenearator;

public final class QRGContents {

    private QRGContents() {
    }

    public static final class Type {

        /** Plain text, encoded as given. */
        public static final String TEXT = "TEXT_TYPE";

        private Type() {
        }
    }
}
