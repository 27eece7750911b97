/*
 * Realm-backed store for hot-comment reviews. Every public method opens a Realm from the SNS
 * configuration and closes it before returning. Reads copy objects out of Realm so they stay
 * usable after the close. Writes go through executeTransaction with the single, list and
 * replace-all transaction classes, while updateReview uses a manual transaction to edit counts in
 * place.
 */
package com.ct.rantu.sns.home.hotcomment.model.cache;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import com.ct.rantu.sns.SnsRealmConfig;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;

import java.util.ArrayList;
import java.util.List;

public class CommentCache {
    private RealmConfiguration realmConfiguration;

    public CommentCache() {
        this.realmConfiguration = new SnsRealmConfig().getConfiguration();
    }

    private Realm openRealm() {
        // getInstance is called on every operation, and each caller closes the instance itself. No
        // Realm is held between calls.
        return Realm.getInstance(this.realmConfiguration);
    }

    public void saveComment(CommunityReview comment) {
        // A null review is ignored without opening Realm.
        if (comment != null) {
            Realm realm = this.openRealm();

            realm.executeTransaction(new SaveCommentTransaction(this, comment));

            realm.close();
        }
    }

    public void saveComments(List<CommunityReview> comments) {
        // Both a null list and an empty list skip the write entirely.
        if (comments != null && !comments.isEmpty()) {
            Realm realm = this.openRealm();

            realm.executeTransaction(new SaveCommentsTransaction(this, comments));

            realm.close();
        }
    }

    public CommunityReview loadComment(String recordId) {
        CommunityReview comment = null;
        Realm realm = this.openRealm();
        comment = realm.where(CommunityReview.class)
                .equalTo("recordId", recordId)
                .findFirst();
        if (comment != null) {
            // The managed object becomes unusable once the Realm is closed, so a detached copy is
            // returned. When nothing matches, null is returned.
            comment = realm.copyFromRealm(comment);
        }
        realm.close();
        return comment;
    }

    public void updateReview(long reviewId, int likeCount, int commentCount, int shareCount, int likeStatus) {
        Realm realm = this.openRealm();
        CommunityReview comment = realm.where(CommunityReview.class)
                .equalTo("reviewId", reviewId)

                .findFirst();

        // An unknown reviewId changes nothing. For a match, the four counters are written on the
        // managed object inside one begin/commit pair.
        if (comment != null) {
            realm.beginTransaction();
            comment.setLikeCount(likeCount);
            comment.setCommentCount(commentCount);
            comment.setShareCount(shareCount);
            comment.setLikeStatus(likeStatus);
            realm.copyToRealmOrUpdate(comment);

            realm.commitTransaction();
        }
        realm.close();
    }

    public List<CommunityReview> loadComments(final int offset, final int limit) {
        List<CommunityReview> comments = null;
        // A negative offset or a limit of zero or less returns null, not an empty list.
        if (offset >= 0 && limit > 0) {
            comments = new ArrayList<>(limit);

            Realm realm = this.openRealm();

            RealmResults<CommunityReview> result = realm.where(CommunityReview.class).findAll();

            // Reads the window [offset, offset+limit) clipped to the result size, in findAll's
            // order. For example, offset 10 and limit 5 over 12 rows copy rows 10 and 11. If
            // offset+limit overflows int, the loop does not run and the list is empty.
            for (int i = offset; i < result.size() && i < offset + limit; i++) {
                CommunityReview one = result.get(i);
                if (one != null) {
                    comments.add(realm.copyFromRealm(one));
                }
            }

            realm.close();
        }

        return comments;
    }

    public List<CommunityReview> loadFirstComments(final int limit) {
        return this.loadComments(0, limit);
    }

    public void replaceComments(List<CommunityReview> comments) {
        // Null is ignored, but an empty list still runs the transaction and so clears every stored
        // review.
        if (comments != null) {
            Realm realm = this.openRealm();
            realm.executeTransaction(new ReplaceCommentsTransaction(this, comments));
            realm.close();
        }
    }
}
