/*
 * Declares the PK feature's model: comment loading inherited from CommentModel, plus observables
 * for the topic list, a topic's detail, its top-comment records and vote submission. PkErrorCode
 * gathers the numeric server codes that callers compare against.
 */
package com.ct.rantu.sns.pk.model;

import rx.Observable;

import com.ct.rantu.business.widget.comment.model.CommentModel;
import com.ct.rantu.libraries.mvp.base.BaseModel;
import com.ct.rantu.sns.pk.model.pojo.PkCamp;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;
import com.ct.rantu.sns.pk.model.pojo.PkTopic;
import com.ct.rantu.sns.pk.model.pojo.PkTopicDetail;

import java.util.List;

public interface PkModel extends CommentModel, BaseModel {

    interface PkErrorCode {
        int CODE_VOTE_REPEATED = 5005003;
        int CODE_VOTE_LIMIT = 5005004;
        int CODE_VOTE_CLOSED = 5005500;
        int CODE_PK_ENDED = 5005054;
        int CODE_COMMENT_DELETED = 5005001;
    }

    Observable<List<PkTopic>> fetchPkList(int category, boolean fromRefresh);

    Observable<PkTopicDetail> fetchPkDetail(long pkId, boolean needCheck);

    Observable<List<PkTopComment>> fetchPkRecords(long pkId, boolean fromRefresh);

    /**
     * The raw Observable type leaves the emitted value undeclared.
     */
    Observable submitVote(long pkId, PkCamp camp);
}
