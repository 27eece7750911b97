/*
 * Tests the comment detail page of a PK topic through SnsApp. open starts the page directly with
 * the topic id, comment id and ended flag the topic page passes. reopen starts it again through
 * the host so it shows what the server now holds, and openTopic starts the topic page so tests can
 * move between the two pages. Views are picked by id name and on-screen index, where index 0 of
 * comment_content or comment_reply is the comment itself and later indexes are its replies. The
 * login is chosen with sns.login.uid and seed variants with sns.seed, which stop clears after
 * stopping the app.
 */
package com.ct.rantu.sns.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.sns.SnsApp;
import com.ct.rantu.sns.pk.fragment.PkCommentDetailFragment;
import com.ct.rantu.sns.pk.fragment.PkTopicDetailFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The comment page of a PK topic, opened as the topic page opens it, against the stand-in server on
 * its seed: user 1001 (Ann) wrote comment 105 in the ended topic 2 and reply 203 to Ben's comment 101
 * in the open topic 1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PkCommentDetailFragmentTest {

    private SnsApp app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
        System.clearProperty("sns.seed");
    }

    /**
     * The three arguments the page is opened with: topic, comment id and whether the topic has
     * ended.
     */
    private static Bundle args(long topicId, String commentId, boolean topicEnd) {
        Bundle args = new Bundle();
        args.putLong("topicId", topicId);
        args.putString(ReviewExtras.KEY_COMMENT_ID, commentId);
        args.putBoolean("isTopicEnd", topicEnd);
        return args;
    }

    private SnsApp open(String uid, long topicId, String commentId, boolean topicEnd) throws IOException {
        // A null uid leaves sns.login.uid as it was, since it is never cleared here.
        if (uid != null) {
            System.setProperty("sns.login.uid", uid);
        }
        // open does not stop an app that is already running, so a test that opens twice stops the
        // first app itself.
        app = SnsApp.start(PkCommentDetailFragment.class.getName(), args(topicId, commentId, topicEnd));
        return app;
    }

    /**
     * Opens the same comment's page again, as the topic page does, so it shows what the server holds.
     */
    private void reopen(long topicId, String commentId) {
        // Starts a new instance on top of the current page with isTopicEnd false; the new instance
        // loads from the server rather than showing the first page's local changes.
        FrameworkFacade.getInstance().getEnvironment()
                .startFragment(PkCommentDetailFragment.class.getName(), args(topicId, commentId, false));
        app.settle();
    }

    private String text(String idName, int index) {
        // index counts views with that id on screen, so 0 is the comment and 1 onwards are its
        // replies.
        return ((TextView) app.view(idName, index)).getText().toString();
    }

    @Test
    public void showsTheCommentItsAuthorAndCampAndItsReplies() throws Exception {
        open(null, 1, "101", false);

        assertEquals("Ben", text("nickname", 0));
        assertEquals("A good story keeps me playing to the end.", text("comment_content", 0));
        ImageView camp = (ImageView) app.view("camp_icon", 0);
        // The camp icon is checked by the drawable resource it was created from, here the red
        // team's for the first camp.
        assertEquals(R.drawable.pk_commentlist_redteam, shadowOf(camp.getDrawable()).getCreatedFromResId());
        assertEquals("回复 3", text("comment_reply", 0));
        assertEquals("Cara 回复 Ben：Only if the controls are good too.", text("comment_content", 1));
        assertEquals("Ben 回复 Cara：Fair point.", text("comment_content", 2));
        assertEquals("Ann 回复 Ben：Agreed, story wins.", text("comment_content", 3));
    }

    @Test
    public void repliesToTheCommentAndToAReply() throws Exception {
        open("1001", 1, "101", false);

        // Replying at index 0 addresses the comment's author, and the reply count rises from 3 to
        // 4.
        app.click("comment_reply", 0);
        assertEquals("回复 Ben", ((TextView) app.view("publish_input")).getHint().toString());
        app.type("publish_input", "Me too");
        app.click("publish_send");
        assertEquals("回复 4", text("comment_reply", 0));
        // Just after sending, the reply shows as "author：text"; after reopen, the server's version
        // also names whom it answers.
        assertTrue(app.texts().contains("Ann：Me too"));

        // Clicking a reply's text replies to that reply's author, raising the count to 5.
        app.click("comment_content", 1);
        assertEquals("回复 Cara", ((TextView) app.view("publish_input")).getHint().toString());
        app.type("publish_input", "Controls first, then");
        app.click("publish_send");
        assertEquals("回复 5", text("comment_reply", 0));
        assertTrue(app.texts().contains("Ann 回复 Cara：Controls first, then"));

        reopen(1, "101");
        assertEquals("回复 5", text("comment_reply", 0));
        assertTrue(app.texts().contains("Ann 回复 Ben：Me too"));
        assertTrue(app.texts().contains("Ann 回复 Cara：Controls first, then"));
    }

    @Test
    public void likesAndUnlikesTheComment() throws Exception {
        // Comment 102 starts at 9 likes.
        open("1001", 1, "102", false);
        assertEquals("赞 9", text("comment_like", 0));

        // Each like is checked on screen and again after a reopen, so the server kept it.
        app.click("comment_like", 0);
        assertEquals("赞 10", text("comment_like", 0));
        reopen(1, "102");
        assertEquals("赞 10", text("comment_like", 0));

        // A second click unlikes, taking the count back to 9.
        app.click("comment_like", 0);
        assertEquals("赞 9", text("comment_like", 0));
        reopen(1, "102");
        assertEquals("赞 9", text("comment_like", 0));
    }

    @Test
    public void deletesOnesOwnReply() throws Exception {
        open("1001", 1, "101", false);
        assertEquals("Ann 回复 Ben：Agreed, story wins.", text("comment_content", 3));

        // A long click on one's own reply deletes it at once, and the count falls from 3 to 2.
        app.longClick("comment_content", 3);
        assertEquals("回复 2", text("comment_reply", 0));
        assertFalse(app.texts().contains("Ann 回复 Ben：Agreed, story wins."));

        reopen(1, "101");
        assertEquals("回复 2", text("comment_reply", 0));
        assertFalse(app.texts().contains("Ann 回复 Ben：Agreed, story wins."));
    }

    @Test
    public void deletesOnesOwnCommentAndTheTopicPageFollows() throws Exception {
        openTopic("1002", 1);
        // User 1002 wrote one of topic 1's four comments, so the bar says they have already
        // published.
        assertTrue(app.texts().contains("热门评论 4"));
        assertTrue(app.texts().contains("你已发表过观点"));
        // row gives the on-screen index of that comment, which is clicked to open its page.
        app.click("comment_content", row("A good story keeps me playing to the end."));
        assertEquals("A good story keeps me playing to the end.", text("comment_content", 0));

        // Deleting the comment on its own page returns to the topic page, which drops the row,
        // lowers the count to 3 and lets the author publish again.
        app.longClick("comment_content", 0);
        assertTrue(app.shows("topic_detail_ptr_layout"));
        assertEquals(-1, row("A good story keeps me playing to the end."));
        assertTrue(row("Both, but story first.") >= 0);
        assertTrue(app.texts().contains("热门评论 3"));
        assertFalse(app.texts().contains("你已发表过观点"));
    }

    @Test
    public void theCommentPageAndTheTopicPageKeepEachOtherCurrent() throws Exception {
        openTopic("1001", 1);
        app.click("comment_content", row("A good story keeps me playing to the end."));
        // The like takes the count from 10 to 11, and the reply takes replies from 3 to 4.
        app.click("comment_like", 0);
        app.click("comment_reply", 0);
        app.type("publish_input", "Me too");
        app.click("publish_send");
        // Back on the topic page, the row shows both changes without a reload, so the comment page
        // reports them back.
        app.back();
        // The row is looked up again because the list may have laid out anew after the return.
        int row = row("A good story keeps me playing to the end.");
        assertEquals("赞 11", text("comment_like", row));
        assertEquals("回复 4", text("comment_reply", row));

        app.click("comment_content", row);
        // Deleting the user's own reply at index 3 brings the reply count back to 3, which the
        // topic page shows after back.
        app.longClick("comment_content", 3);
        // The host tells every page that Ben has a new name.
        UserSummary summary = new UserSummary();
        summary.setUid(1002);
        summary.setNickname("Benjamin");
        UserDetail detail = new UserDetail();
        detail.setSummary(summary);
        Bundle bundle = new Bundle();
        bundle.putParcelable("detail", detail);
        FrameworkFacade.getInstance().getEnvironment().sendNotification(Notification.make("user_PROFILE_DETAIL_CHANGE", bundle));
        app.settle();
        // Both the comment's author name and the reply prefixes follow the new name.
        assertEquals("Benjamin", text("nickname", 0));
        assertTrue(app.texts().contains("Benjamin 回复 Cara：Fair point."));
        app.back();
        row = row("A good story keeps me playing to the end.");
        assertEquals("回复 3", text("comment_reply", row));
        assertTrue(app.texts().contains("Benjamin"));
    }

    private void openTopic(String uid, long topicId) throws IOException {
        System.setProperty("sns.login.uid", uid);
        Bundle args = new Bundle();
        args.putLong("topicId", topicId);
        app = SnsApp.start(PkTopicDetailFragment.class.getName(), args);
        // Scrolling to the end brings the comment rows on screen, so row can find them by their
        // text.
        app.scrollToEnd("recycler_view");
    }

    /**
     * The index of the comment row on screen that shows this text, or -1.
     */
    private int row(String content) {
        // Only views on screen are counted, so a row scrolled out of view gives -1.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < app.count("comment_content"); i++) {
            rows.add(text("comment_content", i));
        }
        return rows.indexOf(content);
    }

    @Test
    public void repliesAreRefusedWhenNotOwnEmptyOrAfterTheTopicEnded() throws Exception {
        open("1001", 1, "101", false);
        // Cara's reply is not Ann's to delete; an empty text is not sent.
        app.longClick("comment_content", 1);
        // Text of only spaces counts as empty and is not sent.
        app.type("publish_input", "   ");
        app.click("publish_send");
        // The reopen shows the server still holds all three replies, including the one that was
        // long clicked.
        reopen(1, "101");
        assertEquals("回复 3", text("comment_reply", 0));
        assertEquals("Cara 回复 Ben：Only if the controls are good too.", text("comment_content", 1));
        // Stopped here because open does not stop the running app.
        app.stop();

        // Topic 2 has ended: the page refuses a reply to the comment and the server any other reply or like.
        open("1001", 2, "105", true);
        // The page itself refuses a reply to the comment with its own toast, while a reply to a
        // reply goes to the server, whose error text is toasted.
        app.click("comment_reply", 0);
        assertEquals("PK已结束", ShadowToast.getTextOfLatestToast());
        app.click("comment_content", 1);
        app.type("publish_input", "Mine lasts all day");
        app.click("publish_send");
        assertEquals("the topic has ended", ShadowToast.getTextOfLatestToast());
        // The like is refused as well, leaving 20 likes and one reply.
        app.click("comment_like", 0);
        assertEquals("赞 20", text("comment_like", 0));
        assertEquals("回复 1", text("comment_reply", 0));
        assertFalse(app.texts().contains("Ann 回复 Ben：Mine lasts all day"));
    }

    @Test
    public void repliesPageAtTheListEndUntilTheLastPage() throws Exception {
        // Twelve replies to comment 103 give a first page of 10 and a second page of 2.
        System.setProperty("sns.seed", seedWithReplies("103", 12).getPath());
        open(null, 1, "103", false);
        RecyclerView list = (RecyclerView) app.view("recycler_view");
        // The comment, the first page of ten replies, the load-more row.
        assertEquals(12, list.getAdapter().getItemCount());

        app.scrollToEnd("recycler_view");
        app.scrollToEnd("recycler_view");
        // After the second page loads, the list holds 1 comment + 12 replies + 1 load-more row =
        // 14.
        assertEquals(14, list.getAdapter().getItemCount());
        List<String> texts = app.texts();
        assertEquals("Cara 回复 Dan：Reply 12", texts.get(texts.size() - 2));

        // Past the last page nothing more comes, and nothing twice.
        app.scrollToEnd("recycler_view");
        // A further scroll past the last page adds nothing and repeats nothing.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(1, Collections.frequency(app.texts(), "Cara 回复 Dan：Reply 12"));
    }

    /**
     * The seed with count more replies by Cara to the comment, oldest first.
     */
    private static File seedWithReplies(String commentId, int count) throws IOException {
        JsonObject seed = SnsApp.seed();
        JsonArray replies = seed.getAsJsonArray("replies");
        for (int i = 1; i <= count; i++) {
            JsonObject reply = new JsonObject();
            // Reply ids count up from i, so each added reply is distinct.
            reply.addProperty("replyId", String.valueOf(300 + i));
            reply.addProperty("commentId", commentId);
            reply.addProperty("ucid", 1003);
            // Every added reply is by user 1003 to user 1004, which shows as the "回复" prefix.
            reply.addProperty("replyToUcid", 1004);
            reply.addProperty("content", "Reply " + i);
            // secondsAgo 3000 - i makes each later reply newer: Reply 1 is 2999 s old and Reply 12
            // is 2988 s old.
            reply.addProperty("secondsAgo", 3000 - i);
            reply.add("attitudes", new JsonObject());
            replies.add(reply);
        }
        return SnsApp.write(seed);
    }
}
