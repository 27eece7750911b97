package com.ct.rantu.sns;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.ct.rantu.R;
import com.ct.rantu.libraries.vector.VectorIcons;
import com.ct.rantu.sns.res.vector.UserPlaceholderIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnsModuleApplicationTest {

    @Test
    public void startRegistersTheModuleIconsWithVectorIcons() {
        SnsModuleApplication module = new SnsModuleApplication();
        module.attach(RuntimeEnvironment.getApplication(), "sns", "/tmp/sns");
        module.onCreate();

        assertTrue(VectorIcons.getIcon(R.raw.user_placeholder) instanceof UserPlaceholderIcon);
        Drawable placeholder = VectorIcons.getDrawable(RuntimeEnvironment.getApplication(), R.raw.user_placeholder);
        assertNotNull(placeholder);
        Bitmap bitmap = Bitmap.createBitmap(110, 110, Bitmap.Config.ARGB_8888);
        placeholder.setBounds(0, 0, 110, 110);
        placeholder.draw(new Canvas(bitmap));
        assertNotEquals(0, bitmap.getPixel(55, 55));
        assertNotEquals(0, bitmap.getPixel(10, 55));
        assertTrue(bitmap.getPixel(1, 1) == 0);

        assertNull(VectorIcons.getIcon(R.raw.user_placeholder + 1000));
        assertNull(VectorIcons.getDrawable(RuntimeEnvironment.getApplication(), R.raw.user_placeholder + 1000));
    }
}
