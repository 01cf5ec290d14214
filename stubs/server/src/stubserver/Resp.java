/*
 * Local replacement of the app's server, for running and testing here. This file: the answer
 * shapes the app parses:
 *  - {status: boolean, message, data, errors} for the api-service / mobileApi / ... family;
 *    data either plain JSON or, for the "D(X)" endpoints, E(json) as a string (encoded(...));
 *  - the older {"status":"success", "status_code", "message", "data"} shape (legacy(...));
 *  - files: a placeholder PNG image (png(...)) and a one-page PDF of text lines (pdf(...)).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public final class Resp {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final int code;
    public final JsonObject body;
    /** When set, the answer is this HTML page instead of the JSON body (an outside service's web page). */
    public String html;
    /** When set, the answer is these bytes of this content type instead (an image or a PDF). */
    public byte[] bytes;
    public String type;

    private Resp(int code, JsonObject body) {
        this.code = code;
        this.body = body;
    }

    /** {status:true, message, data, errors:null} */
    public static Resp ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", message);
        o.add("data", tree(data));
        o.add("errors", JsonNull.INSTANCE);
        return new Resp(200, o);
    }

    /** Like ok, with data as the string E(json of data) that the app undoes before parsing. */
    public static Resp encoded(String message, Object data) {
        return ok(message, Codec.encode(GSON.toJson(tree(data))));
    }

    /** {status:false, message, data:null, errors:[message]} with HTTP 200. */
    public static Resp fail(String message) {
        return error(200, message);
    }

    /** A failure body with the given HTTP status (401, 404, ...). */
    public static Resp error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return new Resp(code, o);
    }

    /** The older shape: status "success" or "failed" (string), status_code, message, data. */
    public static Resp legacy(boolean success, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", success ? "success" : "failed");
        o.addProperty("status_code", success ? 200 : 400);
        o.addProperty("message", message);
        o.add("data", tree(data));
        return new Resp(200, o);
    }

    /** An HTML page (HTTP 200), for web pages the app opens in a WebView. */
    public static Resp page(String html) {
        Resp r = new Resp(200, new JsonObject());
        r.html = html;
        return r;
    }

    /** A file (HTTP 200) of this content type. */
    public static Resp file(String type, byte[] bytes) {
        Resp r = new Resp(200, new JsonObject());
        r.type = type;
        r.bytes = bytes;
        return r;
    }

    /**
     * A plain placeholder for an image the stub names but does not hold: a small PNG of one filled
     * circle in a solid colour picked by key, so that different keys look different.
     */
    public static Resp png(String key) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(((key.hashCode() * 0x9E3779B1) >>> 8) / (float) (1 << 24), 0.7f, 0.85f));
        g.fillOval(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return file("image/png", out.toByteArray());
    }

    /** A PDF 1.4 document of one page with these lines of text (Helvetica, ASCII), written by hand. */
    public static Resp pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 40 380 Td 16 TL");
        for (String l : lines) {
            text.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 420] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return file("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Adds or replaces a top-level field. */
    public Resp with(String key, Object value) {
        body.add(key, tree(value));
        return this;
    }

    static JsonElement tree(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        return data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
    }
}
