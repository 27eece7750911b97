/*
 * Turns the unwrapped most-liked data into a two-element list of top comments for one topic. Each
 * side is converted through the repository's toTopComment, using the topic id captured at
 * construction.
 */
package com.ct.rantu.sns.pk.model.repository;

import rx.functions.Func1;

import com.ct.rantu.sns.pk.model.api.noah_sns.comment.pk.GetCommentByLikedResponse;
import com.ct.rantu.sns.pk.model.pojo.PkTopComment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * PK话题最热评论映射
 */
class LikedCommentsMapper implements Func1<GetCommentByLikedResponse.ResponseData, List<PkTopComment>> {
    final PkRepositoryImpl repo;
    final long topicId;

    LikedCommentsMapper(PkRepositoryImpl repository, long topicId) {
        this.repo = repository;
        this.topicId = topicId;
    }

    @Override
    public List<PkTopComment> call(GetCommentByLikedResponse.ResponseData responseData) {
        List<PkTopComment> comments = new ArrayList<>(2);
        // The order is fixed: index 0 holds the positive comment and index 1 the opposite one, so
        // consumers can rely on position.
        comments.add(repo.toTopComment(topicId, responseData.positiveComment));
        comments.add(repo.toTopComment(topicId, responseData.oppositeComment));
        // The returned list is read-only, so callers cannot add, remove or replace entries.
        return Collections.unmodifiableList(comments);
    }
}
