// Stand-in for com.github.barteksc.pdfviewer (not served by any registry): a ScrollView that
// renders every page of a PDF file with android.graphics.pdf.PdfRenderer into ImageViews, one
// below the other; only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {

    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        /** Replaces what the view shows with the pages of the file, scaled to the view's width. */
        public void load() {
            pages.removeAllViews();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width <= 0) {
                width = getResources().getDisplayMetrics().widthPixels;
            }
            int gap = (int) (8 * getResources().getDisplayMetrics().density);
            try (PdfRenderer renderer = new PdfRenderer(
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        int height = Math.max(1, width * page.getHeight() / page.getWidth());
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = gap;
                        pages.addView(image, params);
                    }
                }
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "Cannot read " + file, e);
            } catch (LinkageError e) {
                // PdfRenderer's native part is missing on this platform: nothing can be shown.
                Log.e("PDFView", "No PDF renderer available", e);
            }
        }
    }
}
