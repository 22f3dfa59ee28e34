// Stand-in for ImageListener of the carouselview library, which no registry here serves: only
// the member that the app calls.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    /** Fills the ImageView of the page at this position. */
    void setImageForPosition(int position, ImageView imageView);
}
