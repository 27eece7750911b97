/*
 * Robolectric tests of what SnsModuleApplication sets up: its icon provider in VectorIcons, and
 * its local cache and services as a started app uses them. Native graphics mode makes drawing
 * produce real pixels.
 */
package com.ct.rantu.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.libraries.vector.VectorIcons;
import com.ct.rantu.sns.pk.fragment.PkCommentDetailFragment;
import com.ct.rantu.sns.pk.model.PkModel;
import com.ct.rantu.sns.pk.model.PkModelImpl;
import com.ct.rantu.sns.pk.model.cache.PkCommentCache;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;
import com.ct.rantu.sns.res.vector.UserPlaceholderIcon;

import java.util.ArrayList;
import java.util.List;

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

        // The module's provider resolves the placeholder id to its own icon class, which
        // getDrawable then wraps.
        assertTrue(VectorIcons.getIcon(R.raw.user_placeholder) instanceof UserPlaceholderIcon);
        Drawable placeholder = VectorIcons.getDrawable(RuntimeEnvironment.getApplication(), R.raw.user_placeholder);
        assertNotNull(placeholder);
        // Drawn into 110-by-110 bounds, the centre and a point 10 pixels in from the left edge are
        // painted while the corner at (1,1) stays fully transparent, so the shape reaches across
        // the width but not into the corners.
        Bitmap bitmap = Bitmap.createBitmap(110, 110, Bitmap.Config.ARGB_8888);
        placeholder.setBounds(0, 0, 110, 110);
        placeholder.draw(new Canvas(bitmap));
        assertNotEquals(0, bitmap.getPixel(55, 55));
        assertNotEquals(0, bitmap.getPixel(10, 55));
        assertTrue(bitmap.getPixel(1, 1) == 0);
        // The figure on the disc is its dark half-black second colour.
        assertTrue(Color.red(bitmap.getPixel(45, 45)) < 0x80);

        // An id offset by 1000 is assumed unknown to every provider, so both lookups must give
        // null.
        assertNull(VectorIcons.getIcon(R.raw.user_placeholder + 1000));
        assertNull(VectorIcons.getDrawable(RuntimeEnvironment.getApplication(), R.raw.user_placeholder + 1000));
    }

    @Test
    public void startJoinsTheLocalCacheAndTheServices() throws Exception {
        // A comment's page keeps the replies it shows in the module's local cache.
        Bundle args = new Bundle();
        args.putLong("topicId", 1);
        args.putString(ReviewExtras.KEY_COMMENT_ID, "101");
        // start settles, so the replies have been fetched and stored before the cache is read.
        SnsApp app = SnsApp.start(PkCommentDetailFragment.class.getName(), args);
        List<String> cached = new ArrayList<>();
        for (PkReplyComment reply : new PkCommentCache().findReplies("101")) {
            cached.add(reply.getContent());
        }
        // Stopped before the assertions, so a failing check still leaves the server and the
        // activity torn down.
        app.stop();
        // The default seed gives comment 101 of topic 1 three replies, one of them with this text.
        assertEquals(3, cached.size());
        assertTrue(cached.contains("Fair point."));

        // A registered service is made once; an unknown one is null.
        PkModel model = ServiceLocator.getService(PkModel.class);
        assertTrue(model instanceof PkModelImpl);
        assertSame(model, ServiceLocator.getService(PkModel.class));
        // getService keeps the instance it made, while createService builds a new one.
        assertNotSame(model, ServiceLocator.createService(PkModel.class));
        // Runnable stands for a type that no module registered.
        assertNull(ServiceLocator.getService(Runnable.class));
    }
}
