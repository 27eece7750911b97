/*
 * Starts the module under Robolectric in a new temporary directory, then checks two local stores
 * in one test. A PkStats saved through RealmPkStore is found only by its exact topic and user
 * pair, and a later save for that pair is the one read back. A PkComment in PkCommentCache is then
 * looked up by its comment id after a save, after an update and after a delete.
 */
package com.ct.rantu.sns.pk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ct.rantu.sns.SnsModuleApplication;
import com.ct.rantu.sns.pk.model.cache.PkCommentCache;
import com.ct.rantu.sns.pk.model.pojo.PkComment;
import com.ct.rantu.sns.pk.model.pojo.PkStats;
import com.ct.rantu.sns.pk.model.store.RealmPkStore;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The module's local cache: the join records of PK topics and the comments of their lists.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalCacheTest {

    @Test
    public void joinedCampIsKeptPerTopicAndUserAndCommentsAreSavedUpdatedAndDeleted() throws Exception {
        // The cache lives in the module's data path, so the module is created first.
        SnsModuleApplication module = new SnsModuleApplication();
        // A new temporary directory is made on each run, so records from earlier runs stay out of
        // the null checks below.
        module.attach(RuntimeEnvironment.getApplication(), "sns", Files.createTempDirectory("sns").toString());
        module.onCreate();

        // A join record as PkModelImpl writes it: joined (1), the camp id and the camp type.
        RealmPkStore store = new RealmPkStore();
        PkStats joined = new PkStats(901, 9001);
        joined.setShareCount(1);
        joined.setLastUpdateTime(12);
        joined.setViewCount(2);
        store.save(joined);
        PkStats found = store.findByTopicAndUid(901, 9001);
        assertEquals(1, found.getShareCount());
        assertEquals(12, found.getLastUpdateTime());
        assertEquals(2, found.getViewCount());
        // Each half of the key is varied alone: the same topic with another user, then another
        // topic with the same user. A lookup that matched on either id alone would fail one of
        // these.
        assertNull(store.findByTopicAndUid(901, 9002));
        assertNull(store.findByTopicAndUid(902, 9001));
        // Saved again for the same topic and user, the newer record is the one read back.
        PkStats moved = new PkStats(901, 9001);
        moved.setShareCount(1);
        moved.setLastUpdateTime(11);
        moved.setViewCount(1);
        store.save(moved);
        // lastUpdateTime drops from 12 to 11, so reading 11 shows that the later save won even
        // though its value is the smaller one.
        assertEquals(11, store.findByTopicAndUid(901, 9001).getLastUpdateTime());

        PkCommentCache cache = new PkCommentCache();
        PkComment comment = new PkComment();
        comment.setCommentId("9101");
        comment.setContent("First thoughts");
        cache.saveComment(comment);
        assertEquals("First thoughts", cache.findComment("9101").getContent());

        comment.setContent("Second thoughts");
        comment.setLikeCount(3);
        // The comment object is changed in place and passed back under the same id "9101"; the
        // lookup then checks the content and likeCount together.
        cache.updateComment(comment);
        PkComment updated = cache.findComment("9101");
        assertEquals("Second thoughts", updated.getContent());
        assertEquals(3, updated.getLikeCount());

        cache.deleteComment("9101");
        // A deleted comment reads back as null, the same result a missing key gives in the PkStats
        // lookups above.
        assertNull(cache.findComment("9101"));
    }
}
