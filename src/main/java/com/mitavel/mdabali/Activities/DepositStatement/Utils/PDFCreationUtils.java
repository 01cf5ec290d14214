/*
 * Renders one chunk of deposit statement rows to page bitmaps from a single inflated page layout,
 * writes them as a part PDF in the cache directory, and later merges the parts into one statement
 * file. createPDF must run for each part number before downloadAndCombinePDFs, which reads parts
 * 1..fileNo. The callback that downloadAndCombinePDFs reports to is the one stored by createPDF,
 * so createPDF has to be called first on the same instance. A part name depends only on its
 * number, so writing the same number again replaces the earlier part.
 */
package com.mitavel.mdabali.Activities.DepositStatement.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.DepositStatement.DSPDFAdapter;
import com.mitavel.mdabali.Activities.DepositStatement.DepositStatementActivity;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositStatementModelV2;
import com.mitavel.mdabali.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Writes one chunk of deposit statement rows as a part PDF (a page per ROWS_PER_PAGE rows, each
 * page a rendered bitmap of the statement page layout), and finally joins the parts 1..fileNo
 * into the statement file. Views are rendered on the calling (main) thread; files are written on
 * a worker thread and every callback comes back on the main thread.
 */
public class PDFCreationUtils {

    /**
     * Rows per rendered page; with 15, a chunk of 31 rows gives 3 pages holding 15, 15 and 1 rows.
     */
    private static final int ROWS_PER_PAGE = 15;
    /**
     * Size handed to AppUtils.findViewBitmap; the PDF page takes its size from the bitmap that is
     * actually drawn, which can be a cached one.
     */
    private static final int PAGE_WIDTH = 1240;
    private static final int PAGE_HEIGHT = 1754;

    private final DepositStatementActivity activity;
    private final List<DepositStatementModelV2.Data.Statement> statements;
    private final int totalSize;
    /**
     * Part number: it names the part file, prefixes the bitmap cache keys and is the upper bound
     * of the parts merged by downloadAndCombinePDFs.
     */
    private final int fileNo;
    private final String fromDate, toDate, openingBalance, closingBalance, accountNumber;
    /**
     * Posts worker-thread results to the main thread, so callbacks can touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by createPDF and reused by downloadAndCombinePDFs.
     */
    private PDFCallback callback;

    public PDFCreationUtils(DepositStatementActivity activity, List<DepositStatementModelV2.Data.Statement> statements,
                            int totalSize, int fileNo, String fromDate, String toDate,
                            String openingBalance, String closingBalance, String accountNumber) {
        this.activity = activity;
        this.statements = statements;
        this.totalSize = totalSize;
        this.fileNo = fileNo;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.openingBalance = openingBalance;
        this.closingBalance = closingBalance;
        this.accountNumber = accountNumber;
    }

    /**
     * The same number always maps to the same cache file, so a second write for that number
     * overwrites it.
     */
    private File partFile(int number) {
        return new File(activity.getCacheDir(), "deposit_statement_part_" + number + ".pdf");
    }

    /**
     * Inflating and laying out views happens on the calling thread; only the file write runs on a
     * worker. It reports onProgress(0) once, then either onError or onCreateEveryPdfFile.
     */
    public void createPDF(PDFCallback callback) {
        this.callback = callback;
        callback.onProgress(0);
        final PdfDocument document = new PdfDocument();
        try {
            // The page view is inflated and its header filled once; each loop pass hands the same
            // view, adapter and RecyclerView to AppUtils.findViewBitmap with a different slice of
            // rows.
            View page = LayoutInflater.from(activity).inflate(R.layout.pdf_deposit_statement_page, null, false);
            ((TextView) page.findViewById(R.id.pdf_statement_account)).setText(accountNumber);
            ((TextView) page.findViewById(R.id.pdf_statement_period)).setText(fromDate + " - " + toDate);
            ((TextView) page.findViewById(R.id.pdf_statement_opening)).setText(openingBalance);
            ((TextView) page.findViewById(R.id.pdf_statement_closing)).setText(closingBalance);
            RecyclerView recyclerView = page.findViewById(R.id.pdf_statement_rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            DSPDFAdapter adapter = new DSPDFAdapter();

            // Ceiling division with a floor of one: 0 rows still give one page, 15 rows give one
            // and 16 rows give two.
            int pages = Math.max(1, (statements.size() + ROWS_PER_PAGE - 1) / ROWS_PER_PAGE);
            for (int i = 0; i < pages; i++) {
                // Slice for page i: with 20 rows, page 1 is subList(15, 20).
                List<DepositStatementModelV2.Data.Statement> rows =
                        statements.subList(i * ROWS_PER_PAGE, Math.min(statements.size(), (i + 1) * ROWS_PER_PAGE));
                // Key such as "3_0" for part 3, page 0, so pages of different parts don't share a
                // cache entry.
                String key = fileNo + "_" + i;
                Bitmap bitmap = AppUtils.findViewBitmap(rows, PAGE_WIDTH, PAGE_HEIGHT, adapter, recyclerView, page);
                // addBitmapToMemoryCache keeps an entry that already exists under this key, so the
                // read-back prefers it over the fresh render; when the cache is not initialised or
                // the entry is evicted, the fresh bitmap is used.
                PdfBitmapCache.addBitmapToMemoryCache(key, bitmap);
                Bitmap cached = PdfBitmapCache.getBitmapFromMemCache(key);
                if (cached != null) {
                    bitmap = cached;
                }
                // Page numbers are 1-based.
                PdfDocument.Page pdfPage = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create());
                Canvas canvas = pdfPage.getCanvas();
                // White fill first, so transparent areas of the bitmap come out white.
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);
                document.finishPage(pdfPage);
            }
        } catch (RuntimeException e) {
            // A runtime failure while rendering discards the unfinished document and returns
            // before any part file is written.
            document.close();
            callback.onError(e);
            return;
        }
        final File out = partFile(fileNo);
        // From here the worker thread owns the document and closes it after the write, whether or
        // not the write succeeds.
        new Thread(() -> {
            try (FileOutputStream stream = new FileOutputStream(out)) {
                document.writeTo(stream);
                mainHandler.post(callback::onCreateEveryPdfFile);
            } catch (IOException e) {
                mainHandler.post(() -> callback.onError(e));
            } finally {
                document.close();
            }
        }).start();
    }

    /**
     * Joins part files 1..fileNo, page by page, into the file named by AppUtils.createPDFPath and
     * deletes the parts. onComplete receives the path, or null when no part held a page.
     */
    public void downloadAndCombinePDFs() {
        // The output path is resolved on the calling thread before the worker starts.
        final String outputPath = AppUtils.createPDFPath(activity);
        new Thread(() -> {
            PdfDocument combined = new PdfDocument();
            int pageNumber = 0;
            try {
                for (int n = 1; n <= fileNo; n++) {
                    File part = partFile(n);
                    // A missing part is skipped, so a gap in the numbering doesn't fail the merge.
                    if (!part.exists()) {
                        continue;
                    }
                    // PdfDocument cannot copy pages from another PDF, so each page is rasterised
                    // with PdfRenderer and drawn onto a new page of the same size.
                    try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(part, ParcelFileDescriptor.MODE_READ_ONLY);
                         PdfRenderer renderer = new PdfRenderer(fd)) {
                        for (int p = 0; p < renderer.getPageCount(); p++) {
                            try (PdfRenderer.Page source = renderer.openPage(p)) {
                                Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                                // PdfRenderer draws over the bitmap's existing contents, so the
                                // bitmap is cleared to white first.
                                bitmap.eraseColor(Color.WHITE);
                                source.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                                // The page number runs across all parts, so the first page of part
                                // 2 follows the last page of part 1.
                                pageNumber++;
                                PdfDocument.Page page = combined.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), pageNumber).create());
                                page.getCanvas().drawBitmap(bitmap, 0, 0, null);
                                combined.finishPage(page);
                                // Recycled as soon as its page is finished, so only one page
                                // bitmap is held at a time.
                                bitmap.recycle();
                            }
                        }
                    }
                    // A part is deleted only after all of its pages are copied; after an
                    // exception, the parts not yet merged stay on disk.
                    part.delete();
                }
                String result = null;
                // When no part held a page, no file is written and onComplete receives null.
                if (pageNumber > 0) {
                    try (FileOutputStream stream = new FileOutputStream(outputPath)) {
                        combined.writeTo(stream);
                    }
                    result = outputPath;
                }
                final String fileName = result;
                mainHandler.post(() -> callback.onComplete(fileName));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> callback.onError(e));
            } finally {
                // The combined document is closed on every path, after writing or after failing.
                combined.close();
            }
        }).start();
    }

    public int getTotalSize() {
        return totalSize;
    }

    /**
     * Calls made from the worker threads are posted through mainHandler; onProgress and a
     * render-time onError run on the thread that called createPDF.
     */
    public interface PDFCallback {
        void onProgress(int progress);

        void onCreateEveryPdfFile();

        void onComplete(String fileName);

        void onError(Exception e);
    }
}
