/*
 * Displays a PDF from the file path in the "file_path" extra and deletes that file on leaving.
 * onCreate loads the file into the PDFView. Both the back button and the system back route to
 * onViewClicked, which deletes the file and finishes, so each viewed file is used once and then
 * removed.
 */
package com.tallatec.rajagiri;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PDFViewerActivity extends AppCompatActivity {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.back_button)
    ImageButton back_button;
    /**
     * Stays null if loading failed, so the back handler skips the delete in that case.
     */
    File pdfFile;

    @OnClick({R.id.back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                try {
                    // Deletes the displayed file before closing; any exception during this still
                    // finishes the activity.
                    if (pdfFile != null)
                        pdfFile.delete();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super already starts finishing the activity; the simulated click then deletes the file.
        back_button.performClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        ButterKnife.bind(this);
        try {
            if (getIntent() != null) {
                String file_path = getIntent().getStringExtra("file_path");
                Log.e("file_path", "file_path: " + file_path);
                // A missing extra gives a null path, which makes the File constructor throw; the
                // catch only logs it, and the screen stays empty.
                pdfFile = new File(file_path);
                pdfView.fromFile(pdfFile).load();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
