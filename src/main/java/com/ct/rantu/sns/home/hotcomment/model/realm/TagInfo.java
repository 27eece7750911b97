/*
 * Converts the tag entries of a hot-list review into Realm objects, which CommunityReview keeps in
 * tagInfos. listFromTagInfos walks the response list in order and passes each entry to
 * fromTagInfo. fromTagInfo copies the five fields through the Realm accessors below, and neither
 * method parses or checks the values.
 */
package com.ct.rantu.sns.home.hotcomment.model.realm;

import com.ct.rantu.sns.home.hotcomment.model.api.noah_review.recommend.GetCommunityHotResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TagInfoRealmProxyInterface;

import java.util.List;

/**
 * 标签详情
 */

public class TagInfo extends RealmObject implements TagInfoRealmProxyInterface {
    public int tagId;

    public String tagName;

    public int tagType;

    public String tagUrl;

    public String typeName;

    /**
     * A null input list returns null, not an empty RealmList, and that null replaces the empty
     * list CommunityReview's constructor set up. An empty input gives an empty RealmList.
     */
    public static RealmList<TagInfo> listFromTagInfos(List<GetCommunityHotResponse.ResponseDataReviewlistTaginfolist> list) {
        RealmList<TagInfo> target = null;
        if (list != null) {
            target = new RealmList<>();
            for (GetCommunityHotResponse.ResponseDataReviewlistTaginfolist item: list){
                target.add(fromTagInfo(item));
            }

        }
        return target;
    }

    /**
     * Returns null for a null source; otherwise tagUrl and typeName are copied as given, with no
     * checks.
     */
    public static TagInfo fromTagInfo(GetCommunityHotResponse.ResponseDataReviewlistTaginfolist source) {
        TagInfo target = null;
        if (source != null) {
            target = new TagInfo();
            target.realmSet$tagId(source.tagId);
            target.realmSet$tagName(source.tagName);
            target.realmSet$tagType(source.tagType);
            target.realmSet$tagUrl(source.tagUrl);
            target.realmSet$typeName(source.typeName);
        }
        return target;
    }

    /**
     * Realm proxy accessors; on an object built by these converters they simply read or write the
     * matching public field.
     */
    @Override
    public int realmGet$tagId() {
        return tagId;
    }

    @Override
    public void realmSet$tagId(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public void realmSet$tagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String realmGet$tagName() {
        return tagName;
    }

    @Override
    public void realmSet$tagType(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public void realmSet$tagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    public int realmGet$tagType() {
        return tagType;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String realmGet$tagUrl() {
        return tagUrl;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }
}
