/*
 * Creates vector icons by raw resource id and keeps each result in a per-id cache, so repeated
 * getIcon calls for one id return the same object.
 */
package com.ct.rantu.sns.res.vector;

import android.util.SparseArray;

import com.ct.rantu.R;
import com.ct.rantu.libraries.vector.VectorIcon;
import com.ct.rantu.libraries.vector.VectorIconProvider;
import com.ct.rantu.sns.res.vector.UserPlaceholderIcon;

public class SnsDrawableProvider implements VectorIconProvider {

    private final SparseArray<VectorIcon> drawableCache = new SparseArray<>();

    @Override
    public VectorIcon createIcon(int resId) {
        VectorIcon drawable = null;
        // Ids without a case fall through and return null.
        switch (resId) {
            case R.raw.user_placeholder:
                drawable = new UserPlaceholderIcon();
                break;
            //在此case此添加新增的icon对象
        }
        return drawable;
    }

    @Override
    public VectorIcon getIcon(int resId) {
        VectorIcon ret;
        // Checking with indexOfKey rather than testing for null means a null result for an unknown
        // id is cached too, so createIcon is not called again for that id.
        if (drawableCache.indexOfKey(resId) >= 0) {
            ret = drawableCache.get(resId);
        } else {
            drawableCache.put(resId, createIcon(resId));
            ret = drawableCache.get(resId);
        }

        return ret;
    }
}
