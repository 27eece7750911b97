package com.ct.rantu.sns.pk.model.api.noah_sns.reply;

import cn.ninegame.maso.annotation.d;

import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.AddResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.DeleteResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.GetListResponse;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.LikeRequest;
import com.ct.rantu.sns.pk.model.api.noah_sns.reply.pk.LikeResponse;
import com.e.d.a.o;
import com.e.d.b_2;

public interface PkService {

    /**
     * 获取PK回复列表
     */
    @cn.ninegame.maso.annotation.a(a = "noah_sns")
    @d(a = "index")
    @o(a = "/api/noah_sns.reply.pk.getList?ver=1.0.0")
    b_2<GetListResponse> getList(@com.e.d.a.a GetListRequest request);

    /**
     * 为PK回复点赞
     */
    @cn.ninegame.maso.annotation.a(a = "noah_sns")
    @o(a = "/api/noah_sns.reply.pk.like?ver=1.0.0")
    b_2<LikeResponse> like(@com.e.d.a.a LikeRequest request);

    /**
     * 为PK追加回复
     */
    @cn.ninegame.maso.annotation.a(a = "noah_sns")
    @o(a = "/api/noah_sns.reply.pk.add?ver=1.0.0")
    b_2<AddResponse> add(@com.e.d.a.a AddRequest request);

    /**
     * 删除PK回复
     */
    @cn.ninegame.maso.annotation.a(a = "noah_sns")
    @o(a = "/api/noah_sns.reply.pk.delete?ver=1.0.0")
    b_2<DeleteResponse> delete(@com.e.d.a.a DeleteRequest request);
}
