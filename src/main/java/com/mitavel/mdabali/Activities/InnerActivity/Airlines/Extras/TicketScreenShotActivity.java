/*
 * Shows a ticket layout and saves it as an image on request: the wholescreen LinearLayout is drawn
 * into a bitmap and stored twice. One copy goes into the gallery through MediaStore and another is
 * written as ticket.png in the external storage root. onClickDownload takes a View like a click
 * handler and starts captures. captures posts the work to the layout so that it runs after
 * measuring.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavel.mdabali.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TicketScreenShotActivity extends AppCompatActivity {
    private Bitmap myBitmap;
    private LinearLayout linearLayout;
    private ImageButton button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_screen_shot);

        button = findViewById(R.id.buttondownload);
        linearLayout = findViewById(R.id.wholescreen);

    }

    public void onClickDownload(View view) {
        captures();
    }

    public void captures() {


        // Posting runs the work after pending layout passes, so the measured width and height are
        // set. A zero size would make createBitmap throw, which captureScreen catches before
        // returning null.
        linearLayout.post(new Runnable() {
            @Override
            public void run() {

                myBitmap = captureScreen(linearLayout);
                Toast.makeText(getApplicationContext(),"Ticket captured!",Toast.LENGTH_LONG).show();

                try {
                    if (myBitmap != null) {
                        //save image to gallery
                        saveImage(myBitmap);
                    }
                    Toast.makeText(getApplicationContext(),"Ticket saved to your gallery!",Toast.LENGTH_LONG).show();

                } catch (IOException e) {

                    e.printStackTrace();
                }

            }
        });


    }


    /**
     * Returns null for a null view or on any exception, and logs the exception message.
     */
    public static Bitmap captureScreen(View v) {
        Bitmap screenshot = null;
        try {

            if (v != null) {

                // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 view needs about 8.3 MB.
                screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot);
                v.draw(canvas);
            }

        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture ticket because:" + e.getMessage());
        }
        return screenshot;
    }
    public void saveImage(Bitmap finalBitmap) throws IOException {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 40 has no effect on the bytes produced.
        finalBitmap.compress(Bitmap.CompressFormat.PNG, 40, bytes);
        MediaStore.Images.Media.insertImage(getContentResolver(), finalBitmap, "ticket", "ticket");
        // The same file name is reused each time. createNewFile returns false when the file
        // already exists, and FileOutputStream then truncates it, so the previous ticket is
        // overwritten.
        File myFile = new File(Environment.getExternalStorageDirectory()+File.separator+"ticket.png");
        myFile.createNewFile();
        FileOutputStream fo = new FileOutputStream(myFile);
        fo.write(bytes.toByteArray());
        fo.close();
    }
}
