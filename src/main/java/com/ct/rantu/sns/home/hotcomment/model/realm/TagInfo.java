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
     * A null list gives null, not an empty list. A null entry yields a null element, so the output
     * size always equals the input size.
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

    public static TagInfo fromTagInfo(GetCommunityHotResponse.ResponseDataReviewlistTaginfolist source) {
        TagInfo target = null;
        if (source != null) {
            target = new TagInfo();
            // Each overload writes a different field: b(int) sets tagType and b(String) sets
            // tagUrl. If a source field changes type, its value goes to another field.
            target.a(source.tagId);
            target.a(source.tagName);
            target.b(source.tagType);
            target.b(source.tagUrl);
            target.c(source.typeName);
        }
        return target;
    }

    @Override
    public int a() {
        return tagId;
    }

    @Override
    public void a(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public void a(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String b() {
        return tagName;
    }

    @Override
    public void b(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public void b(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    @Override
    public int c() {
        return tagType;
    }

    @Override
    public void c(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String d() {
        return tagUrl;
    }

    @Override
    public String e() {
        return typeName;
    }
}
