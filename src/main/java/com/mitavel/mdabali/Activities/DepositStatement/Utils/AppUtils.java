/*
 * Turns statement rows into a scaled image and picks a path for a PDF. findViewBitmap loads the
 * rows into the given adapter and attaches it to the RecyclerView. It then measures, lays out and
 * draws the view v at a fixed pixel size into a bitmap, which getResizedBitmap scales.
 * createPDFPath separately builds a timestamped file path inside a "Deposit Statement" folder.
 */
package com.mitavel.mdabali.Activities.DepositStatement.Utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.DepositStatement.DSPDFAdapter;
import com.mitavel.mdabali.Activities.DepositStatement.DepositStatementActivity;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositStatementModelV2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class AppUtils {
    public static Bitmap findViewBitmap(List<DepositStatementModelV2.Data.Statement> listData,int measuredWidth,int measuredHeight,DSPDFAdapter adapter,RecyclerView recyclerView,View v) {
        // The rows must be set and the adapter attached before getViewBitmap runs, so that the
        // measure and layout pass works on these rows.
        adapter.setListData(listData);
        recyclerView.setAdapter(adapter);
        return getViewBitmap(v,measuredWidth,measuredHeight);
    }

    private static Bitmap getViewBitmap(View v, int measuredWidth, int measuredHeight) {

        // EXACTLY forces v to the given pixel size whatever its layout params ask for, so it can
        // be drawn off screen.
        int specWidth = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        int specHeight = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
        v.measure(specWidth, specHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        Bitmap b = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);

        return getResizedBitmap(b,(specWidth*80)/100,(specHeight*80)/100);

    }

    // The aspect ratio is taken from the requested size, not from the image itself
    private static Bitmap getResizedBitmap(Bitmap image, int maxWidth, int maxHeight) {
        int width = maxWidth;
        int height = maxHeight;

        float bitmapRatio = (float) width / (float) height;
        // For 800 by 400 the ratio is 2.0 and height becomes 800 / 2.0 = 400. For 400 by 800 it is
        // 0.5 and width becomes 800 * 0.5 = 400. The output therefore keeps the requested size, up
        // to float rounding.
        if (bitmapRatio > 1) {
            height = (int) (width / bitmapRatio);
        } else {
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public static String createPDFPath(DepositStatementActivity context){
        File appFolder;

        // From API 28 the app-specific external folder is used, which needs no storage permission.
        // Older versions use the shared external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            appFolder= context.getExternalFilesDir(null);
        } else {
            appFolder = Environment.getExternalStorageDirectory();
        }
        File outputFile=new File(appFolder.getAbsoluteFile() + "/Deposit Statement");
        if (!outputFile.exists()) {
            // mkdir creates only this one folder level, and its result is not checked.
            outputFile.mkdir();
        }
        final Calendar cd = Calendar.getInstance();
        SimpleDateFormat currentDate = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss");
        String fileName =  "pdf_" +currentDate.format(cd.getTime()) + ".pdf";
        String path=outputFile + File.separator + fileName;
        // Only the path is built here, and no file is created.
        return path;
    }
}
