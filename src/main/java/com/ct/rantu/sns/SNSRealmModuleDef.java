/*
 * Groups the review, dimension score, tag, PK comment, user camp and PK record model classes into
 * one Realm module, and SnsRealmConfig hands an instance of it to Realm as the module's class set.
 */
package com.ct.rantu.sns;

import com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview;
import com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview;
import com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore;
import com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo;
import com.ct.rantu.sns.pk.model.pojo.PkComment;
import com.ct.rantu.sns.pk.model.pojo.PkOwnerComment;
import com.ct.rantu.sns.pk.model.pojo.PkReplyComment;
import com.ct.rantu.sns.pk.model.pojo.PkUserCamp;
import com.ct.rantu.sns.pk.model.store.PkRecord;

import io.realm.annotations.RealmModule;

/**
 * Any new persisted class for this module has to be added to this list, or Realm leaves it out of
 * the schema.
 */
@RealmModule(classes = {CommunityReview.class, AdditionReview.class, DimensionScore.class, TagInfo.class,
        PkComment.class, PkOwnerComment.class, PkUserCamp.class, PkReplyComment.class, PkRecord.class
})
public class SNSRealmModuleDef {
}
