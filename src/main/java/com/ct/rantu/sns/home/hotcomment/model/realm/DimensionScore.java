/*
 * Converts a review's dimension score entries from the response into Realm objects for
 * CommunityReview.dimensionScores. listFromDimensionScores maps each entry through
 * fromDimensionScore, which copies the id, name and score.
 */
package com.ct.rantu.sns.home.hotcomment.model.realm;

import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.DimensionScoreRealmProxyInterface;

import java.util.List;

/**
 * 方格评价实体
 */

public class DimensionScore extends RealmObject implements DimensionScoreRealmProxyInterface {
    public long dimensionId;

    public String name;

    /**
     * Kept as the string the response sends; no numeric parsing is done.
     */
    public String score;

    /**
     * A null source list gives null rather than an empty RealmList. Entries keep their order, with
     * one output per input.
     */
    public static RealmList<DimensionScore> listFromDimensionScores(List<GetCommunityHotResponse.ResponseDataReviewlistDimensionscores> source) {
        RealmList<DimensionScore> target = null;
        if (source != null) {
            target = new RealmList<>();
            for (GetCommunityHotResponse.ResponseDataReviewlistDimensionscores item : source) {
                target.add(fromDimensionScore(item));
            }
        }
        return target;
    }

    /**
     * dimensionId is copied as a number, with no string parsing as in AdditionReview; a null
     * source gives null.
     */
    public static DimensionScore fromDimensionScore(GetCommunityHotResponse.ResponseDataReviewlistDimensionscores source) {
        DimensionScore target = null;
        if (source != null) {
            target = new DimensionScore();
            target.realmSet$dimensionId(source.dimensionId);
            target.realmSet$name(source.name);
            target.realmSet$score(source.score);
        }
        return target;
    }

    @Override
    public long realmGet$dimensionId() {
        return dimensionId;
    }

    @Override
    public void realmSet$dimensionId(long dimensionId) {
        this.dimensionId = dimensionId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$score(String score) {
        this.score = score;
    }

    @Override
    public String realmGet$score() {
        return score;
    }
}
