// Stand-in for CarouselView of the carouselview library, which no registry here serves: only
// the members that the app calls. It flips through one ImageView a page, and has its
// ImageListener fill them.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

public class CarouselView extends ViewFlipper {

    private int pageCount;
    private ImageListener imageListener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3500);
        setAutoStart(true);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        fillPages();
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        fillPages();
    }

    // Runs after either setter, so that the pages are filled whichever of the two comes first.
    private void fillPages() {
        removeAllViews();
        if (imageListener == null) {
            return;
        }
        for (int position = 0; position < pageCount; position++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            imageListener.setImageForPosition(position, imageView);
        }
    }
}
