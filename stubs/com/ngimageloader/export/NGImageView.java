// Stand-in for the maker's image loader: an ImageView given an image URL; the stand-in loads no image.
package com.ngimageloader.export;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the placeholder of the options for the URL it is given: the empty image for an empty URL,
 * else the loading image, as no loading ever finishes.
 */
public class NGImageView extends ImageView {

    public NGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURL(String url) {
        setImageURL(url, null);
    }

    public void setImageURL(String url, ImageOptions options) {
        if (options != null) {
            int placeholder = TextUtils.isEmpty(url) ? options.emptyImage : options.loadingImage;
            if (placeholder != 0) {
                setImageResource(placeholder);
            }
        }
    }
}
