// Stand-in for the maker's image loader: the placeholder images of an image view.
package com.ngimageloader.export;

public class ImageOptions {
    public final int loadingImage;

    public final int emptyImage;

    ImageOptions(Builder builder) {
        loadingImage = builder.loadingImage;
        emptyImage = builder.emptyImage;
    }

    public static class Builder {
        private int loadingImage;

        private int emptyImage;

        /**
         * Shown while the image loads.
         */
        public Builder loadingImage(int resId) {
            loadingImage = resId;
            return this;
        }

        /**
         * Shown when there is no image URL.
         */
        public Builder emptyImage(int resId) {
            emptyImage = resId;
            return this;
        }

        /**
         * Shown when the image cannot be loaded; the stand-in loads no image, so it is not kept.
         */
        public Builder failImage(int resId) {
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
