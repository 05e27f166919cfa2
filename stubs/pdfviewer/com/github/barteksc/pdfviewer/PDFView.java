// Stand-in for com.github.barteksc.pdfviewer (not served by any registry): a ScrollView that
// shows every page of a PDF file in ImageViews, one below the other. It hands the rendering on
// to Apache PDFBox, which draws each page into a java.awt image on the JVM that hosts the app;
// its pixels become the page's Bitmap. Only the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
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
            try (PDDocument document = Loader.loadPDF(file)) {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    PDPage page = document.getPage(i);
                    float pageWidth = page.getRotation() % 180 == 0
                            ? page.getCropBox().getWidth() : page.getCropBox().getHeight();
                    BufferedImage rendered = renderer.renderImage(i, width / pageWidth, ImageType.RGB);
                    int w = rendered.getWidth();
                    int h = rendered.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(rendered.getRGB(0, 0, w, h, null, 0, w),
                            w, h, Bitmap.Config.ARGB_8888);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = gap;
                    pages.addView(image, params);
                }
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "Cannot read " + file, e);
            }
        }
    }
}
