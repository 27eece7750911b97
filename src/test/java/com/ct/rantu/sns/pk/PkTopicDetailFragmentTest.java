/*
 * Tests the PK topic page through SnsApp. open stops any running app, sets the login uid and
 * starts the page for a topic id, so one test can look at several topics or users in turn. The
 * helpers read list rows, the camp card's state and the resource a drawable came from. Server
 * state is changed through the UI or by posting joinCamp directly. Seed variants built by seed add
 * users and comments and are passed through sns.seed, which stop clears.
 */
package com.ct.rantu.sns.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aligame.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.sns.SnsApp;
import com.ct.rantu.sns.pk.fragment.PkCommentDetailFragment;
import com.ct.rantu.sns.pk.fragment.PkTopicDetailFragment;
import com.ct.rantu.sns.pk.widget.SwitchStateLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The PK topic page as a user runs it against the stand-in server, then the rules and error paths it
 * rests on. Seed: topic 1 is open (Story 128 vs Gameplay 96; Ben 1002 and Dan 1004
 * in the first camp, Cara 1003 and Eve 1005 in the second; comments 101-104), topic 2 has ended
 * (Phone 310 vs Console 275; Ann 1001 wrote 105), topic 3 has not started. The local join records
 * outlive a test, so each test that joins uses a user of its own (1007-1010, added to the seed here).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PkTopicDetailFragmentTest {

    /**
     * The publish bar's text for a user who is in no camp.
     */
    private static final String UNJOINED_BAR = "加入一方阵营后才能发表观点";

    private SnsApp app;

    @After
    public void stop() {
        if (app != null) {
            app.stop();
        }
        System.clearProperty("sns.seed");
    }

    @Test
    public void headerCountdownAndCampCardForAVisitorAndAMember() throws Exception {
        open(null, 1);
        assertShows("Story or gameplay?");
        assertShows("Which matters more in a good game?");
        assertTrue(text("countdown").matches("\\d+:\\d\\d:\\d\\d"));
        // Card state 1 is what a user in no camp sees, and 2 what a member sees, as the join tests
        // also check.
        assertEquals(1, cardState());
        assertShows("128");
        assertEquals("Story or gameplay?", text("toolbar_title"));

        // User 1002 is in the first camp, so the card switches to 2 and that camp's flag is marked
        // as the user's own.
        open("1002", 1);
        assertEquals(2, cardState());
        assertEquals(R.drawable.pk_detail_myteam, resourceOf((ImageView) app.view("flag_1")));
    }

    @Test
    public void topCommentOfEachCampOpensItsPageAndItsAuthor() throws Exception {
        open(null, 1);
        // Position 1 is the header with each camp's top comment.
        scrollTo(1);
        assertShows("A good story keeps me playing to the end.");
        assertShows("Without fun controls the story never gets a chance.");

        ShadowLog.clear();
        // user_layout_1 is the first camp's top comment author, whose profile is requested with
        // uid 1002.
        app.click("user_layout_1");
        assertTrue(pagesStarted().contains("UserProfileFragment Bundle[{uid=1002}]"));

        // content_1 opens the second camp's top comment page; back closes it again, so its reply
        // is no longer shown.
        app.click("content_1");
        assertShows("Cara 回复 Ben：Only if the controls are good too.");
        app.back();
        assertShows("Without fun controls the story never gets a chance.");
        assertFalse(app.texts().contains("Cara 回复 Ben：Only if the controls are good too."));
    }

    @Test
    public void commentListWithCountCampIconsAndNextPageAtTheEnd() throws Exception {
        // seed(12) adds 12 comments to topic 1's four, 16 in all, as the list header shows.
        System.setProperty("sns.seed", seed(12).getPath());
        open(null, 1);
        RecyclerView list = (RecyclerView) app.view("recycler_view");
        // Two headers, the bar, a first page of 10 and the two footers.
        assertEquals(15, list.getAdapter().getItemCount());
        scrollTo(2);
        assertShows("热门评论 16");
        // The most liked comment is in the first camp, so its icon is the red team's.
        assertEquals(R.drawable.pk_commentlist_redteam, resourceOf((ImageView) app.view("camp_icon")));

        app.scrollToEnd("recycler_view");
        // Reaching the end loads the remaining 6 of the 16 comments: 15 + 6 = 21.
        assertEquals(21, list.getAdapter().getItemCount());
        app.scrollToEnd("recycler_view");
        assertShows("I skip every cut scene.");
    }

    @Test
    public void pullPauseAndResume() throws Exception {
        open(null, 1);
        JsonObject join = new JsonObject();
        join.addProperty("ucid", 1001);
        join.addProperty("topicId", 1);
        join.addProperty("campId", 11);
        app.post("noah_sns.topic.pk.joinCamp", join);
        // A join posted straight to the server reaches the page only through the pull.
        app.pull("topic_detail_ptr_layout");
        assertShows("129");

        // Paused, the countdown is blank; resumed, it shows again.
        app.pause();
        assertEquals("", text("countdown"));
        app.resume();
        assertTrue(text("countdown").matches("\\d+:\\d\\d:\\d\\d"));

        // The clock follows the wall clock, which runs on while the app is away; each span away is
        // counted once.
        long left = secondsLeft();
        long start = System.currentTimeMillis();
        // Two pauses of three seconds each; the drop in seconds left must match the wall time
        // within two seconds, which fails if a span away were counted twice or not at all.
        for (int i = 0; i < 2; i++) {
            app.pause();
            Thread.sleep(3000);
            app.resume();
        }
        long passed = (System.currentTimeMillis() - start) / 1000;
        long counted = left - secondsLeft();
        assertTrue("counted " + counted + " s of " + passed, Math.abs(counted - passed) <= 2);
    }

    private long secondsLeft() {
        String[] parts = text("countdown").split(":");
        // For example, 47:59:58 gives 47*3600 + 59*60 + 58 = 172798 seconds.
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    @Test
    public void joinShowsAtOnceIsKeptLocallyAndTheCarouselFollows() throws Exception {
        // seed(0) only adds users 1007-1010, and 1007 is used by this test alone.
        System.setProperty("sns.seed", seed(0).getPath());
        System.setProperty("sns.login.uid", "1007");
        // Starts on the home tab so the carousel title opens the topic page and back returns to
        // the carousel.
        app = SnsApp.start(null, null);
        app.click("title");
        assertEquals(1, cardState());

        // Joining flips the card to state 2 and the count from 128 to 129 at once, and the
        // carousel shows 129 after back.
        app.click("join_1");
        assertEquals(2, cardState());
        assertShows("129");
        assertShows("已加入阵营，来发表你的观点吧");
        app.back();
        assertShows("129");

        // A new server that has not heard of the join: the page shows it from the local store.
        open("1007", 1);
        assertEquals(2, cardState());
        assertShows("129");
    }

    @Test
    public void publishStateBarAsksToJoinAndShowsTheJoinButtons() throws Exception {
        open(null, 1);
        assertShows(UNJOINED_BAR);
        // The buttons' first emphasis, when the card appears, is over.
        app.waitFor(2500);
        app.scrollToEnd("recycler_view");
        // Clicking the bar scrolls the list back to position 0 and makes the join buttons
        // emphasised again.
        app.click("topic_comment_publish_state_layout");
        RecyclerView list = (RecyclerView) app.view("recycler_view");
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        View join = app.view("join_1");
        // The looper is advanced in 50 ms steps, at most 20 times, until the button has an
        // animation.
        for (int i = 0; i < 20 && join.getAnimation() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(join.getAnimation());

        // 1002 has already commented in topic 1, and topic 2 has ended.
        open("1002", 1);
        assertShows("你已发表过观点");
        open(null, 2);
        assertShows("PK已结束，不能再发表观点");
    }

    @Test
    public void publishedCommentHeadsTheListAndStays() throws Exception {
        System.setProperty("sns.seed", seed(0).getPath());
        open("1008", 1);
        app.click("join_2");
        // After joining the second camp, the join bar is gone.
        assertFalse(app.shows("topic_comment_publish_state_layout"));

        app.type("publish_input", "Gameplay all the way");
        app.click("publish_send");
        assertShows("你已发表过观点");
        scrollTo(2);
        // The count goes from 4 to 5, and the new comment heads the list with the blue camp icon.
        assertShows("热门评论 5");
        assertEquals("Gameplay all the way", text("comment_content"));
        assertEquals(R.drawable.pk_commentlist_blueteam, resourceOf((ImageView) app.view("camp_icon")));

        // What the server holds, after a refresh.
        app.pull("topic_detail_ptr_layout");
        scrollTo(2);
        assertEquals("Gameplay all the way", text("comment_content"));
    }

    @Test
    public void likeAndUnlikeInTheList() throws Exception {
        open("1001", 1);
        app.scrollToEnd("recycler_view");
        // row climbs from the text to the list's child, so the like button of that row is the one
        // clicked.
        View row = row("Without fun controls the story never gets a chance.");
        row.findViewById(R.id.comment_like).performClick();
        app.settle();
        // Each change is checked after a pull and a new lookup of the row, so the count is what
        // the server holds.
        app.pull("topic_detail_ptr_layout");
        app.scrollToEnd("recycler_view");
        row = row("Without fun controls the story never gets a chance.");
        assertEquals("赞 10", ((TextView) row.findViewById(R.id.comment_like)).getText().toString());

        row.findViewById(R.id.comment_like).performClick();
        app.settle();
        app.pull("topic_detail_ptr_layout");
        app.scrollToEnd("recycler_view");
        row = row("Without fun controls the story never gets a chance.");
        assertEquals("赞 9", ((TextView) row.findViewById(R.id.comment_like)).getText().toString());
    }

    @Test
    public void rowOpensTheCommentPageWithItsKeys() throws Exception {
        open(null, 2);
        scrollTo(2);
        // Topic 2's only listed comment is 105.
        app.click("comment_content");
        Fragment page = app.activity.getSupportFragmentManager().findFragmentByTag(PkCommentDetailFragment.class.getName());
        assertNotNull(page);
        assertEquals(2, page.getArguments().getLong("topicId"));
        assertEquals("105", page.getArguments().getString(ReviewExtras.KEY_COMMENT_ID));
        // The row also passes the page an AnimInfo carrying the author's avatar image url.
        AnimInfo anim = page.getArguments().getParcelable(ReviewExtras.KEY_ANIM_INFO);
        assertEquals("https://img.example.com/avatar/1001.png", anim.imageUrl);
        assertTrue(page.getArguments().getBoolean("isTopicEnd"));
        assertShows("Ben 回复 Ann：The battery says no.");
    }

    @Test
    public void toolbarFadesDrawerHidesTitleGoesUpAndBackLeaves() throws Exception {
        open(null, 1);
        // The toolbar title is transparent at the top of the list and opaque once the header has
        // scrolled away.
        assertEquals(0f, app.view("toolbar_title").getAlpha(), 0f);

        app.scrollToEnd("recycler_view");
        assertEquals(1f, app.view("toolbar_title").getAlpha(), 0f);
        // At the end the publish drawer is moved down out of view, and scrolling up by 100 px
        // brings it back to 0.
        assertTrue(app.view("comment_publish_window_drawer").getTranslationY() > 0);
        ((RecyclerView) app.view("recycler_view")).scrollBy(0, -100);
        app.settle();
        assertEquals(0f, app.view("comment_publish_window_drawer").getTranslationY(), 0f);

        // Clicking the title scrolls back to the top, so it turns transparent again.
        app.click("toolbar_title");
        assertEquals(0f, app.view("toolbar_title").getAlpha(), 0f);
        app.click("toolbar_back");
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void joinRefusals_loggedOutOfflineAndClosedTopic() throws Exception {
        System.setProperty("sns.seed", seed(0).getPath());
        // Logged out, a join click goes to the account manager, seen under its log tag, and the
        // card and count stay as they were.
        open(null, 1);
        ShadowLog.clear();
        app.click("join_1");
        assertEquals(1, cardState());
        assertShows("128");
        assertFalse(ShadowLog.getLogsForTag("AccountManager").isEmpty());

        open("1009", 1);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Removing the active network makes the page refuse the join before asking the server; the
        // network is put back afterwards for the rest of the test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.click("join_1");
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cardState());
        assertShows("128");
        shadowOf(connectivity).setActiveNetworkInfo(online);

        // Topic 3 has not started: the server refuses (5005004) and the page reloads what it holds.
        open("1010", 3);
        app.click("join_1");
        assertEquals("the topic is not open", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cardState());
        // After the refusal the page reloads, and topic 3's first camp shows 0.
        assertEquals("0", text("number_1"));
    }

    @Test
    public void publishAndLikeRefusals_emptyBeforeJoiningAndAfterTheEnd() throws Exception {
        System.setProperty("sns.seed", seed(0).getPath());
        open("1009", 1);
        // Sending with an empty input shows no toast at all.
        app.click("publish_send");
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        app.type("publish_input", "Before joining");
        app.click("publish_send");
        // With text but no camp, the server refuses and its error text is toasted.
        assertEquals("join a camp first", ShadowToast.getTextOfLatestToast());
        assertFalse(app.texts().contains("Before joining"));

        // User 1001 is in topic 2, which has ended.
        open("1001", 2);
        app.type("publish_input", "Too late");
        app.click("publish_send");
        assertEquals("the topic has ended", ShadowToast.getTextOfLatestToast());
        assertFalse(app.texts().contains("Too late"));
        assertShows("PK已结束，不能再发表观点");

        scrollTo(2);
        // A like in an ended topic is refused by the page, and the count stays at 20.
        app.click("comment_like");
        assertEquals("PK已结束", ShadowToast.getTextOfLatestToast());
        assertEquals("赞 20", text("comment_like"));
    }

    @Test
    public void serverErrors_unknownTopicAndRetryAfterTheServerIsBack() throws Exception {
        // Topic 99 does not exist, so the server's error is toasted and the retry state shows.
        open(null, 99);
        assertTrue(app.shows("state_retry"));
        assertEquals("no such topic", ShadowToast.getTextOfLatestToast());

        app.stop();
        // A fresh app is opened with the server stopped before the topic page loads, so the page
        // opens straight into the error state.
        app = SnsApp.start(null, null);
        app.server.stop();
        app.click("title");
        assertTrue(app.shows("state_retry"));
        app.server.start(new File("stubs/seed.json"));
        // The restarted server may listen on another address, so the base url property is pointed
        // at it before the retry.
        System.setProperty("sns.api.baseUrl", app.server.getBaseUrl());
        app.click("state_retry");
        assertFalse(app.shows("state_retry"));
        assertShows("Which matters more in a good game?");
    }

    @Test
    public void listEdges_emptyTopicEndedRanksAndLastPage() throws Exception {
        open(null, 3);
        app.scrollToEnd("recycler_view");
        // Topic 3 is open but has no comments, so its empty text shows.
        assertShows("PK进行中，还没有人发表观点");

        open(null, 2);
        scrollTo(2);
        // The ended topic shows its summary row, and its first comment wears the rank 1 badge.
        assertShows("PK已结束");
        assertEquals(View.VISIBLE, app.view("order_txt").getVisibility());
        assertEquals(R.drawable.ic_list_no_1, shadowOf(app.view("order_txt").getBackground()).getCreatedFromResId());

        System.setProperty("sns.seed", seed(12).getPath());
        open(null, 1);
        RecyclerView list = (RecyclerView) app.view("recycler_view");
        app.scrollToEnd("recycler_view");
        app.scrollToEnd("recycler_view");
        // Two scrolls to the end give the same 21 items as after the second page: nothing comes
        // after the last page.
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void countdownEnd_refreshesTheTopic() throws Exception {
        JsonObject seed = SnsApp.seed();
        // Topic 1 is set to end in 30 seconds, so its countdown runs out during the test.
        seed.getAsJsonArray("topics").get(0).getAsJsonObject().addProperty("endsInSeconds", 30);
        System.setProperty("sns.seed", SnsApp.write(seed).getPath());
        open(null, 1);
        JsonObject join = new JsonObject();
        join.addProperty("ucid", 1001);
        join.addProperty("topicId", 1);
        join.addProperty("campId", 11);
        app.post("noah_sns.topic.pk.joinCamp", join);
        assertShows("128");

        // Passing the end makes the page reload the topic, which brings in the join posted above.
        app.waitFor(31000);
        assertShows("129");
    }

    private void open(String uid, long topicId) throws IOException {
        // Any running app is stopped first, so a test can open several pages in turn.
        if (app != null) {
            app.stop();
        }
        if (uid != null) {
            // A null uid keeps whichever login uid is already set.
            System.setProperty("sns.login.uid", uid);
        }
        Bundle args = new Bundle();
        args.putLong("topicId", topicId);
        app = SnsApp.start(PkTopicDetailFragment.class.getName(), args);
    }

    /**
     * Scrolls the list so that the item at position is at its top: 0 the topic, 1 the top comments,
     * 2 the bar or the ended summary, then the comments.
     */
    private void scrollTo(int position) {
        RecyclerView list = (RecyclerView) app.view("recycler_view");
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Offset 0 puts the chosen item at the very top, and settle lets the layout finish.
        app.settle();
    }

    private void assertShows(String text) {
        assertTrue(text + " not in " + app.texts(), app.texts().contains(text));
    }

    private String text(String idName) {
        return ((TextView) app.view(idName)).getText().toString();
    }

    private int cardState() {
        // 1 is the state for a user in no camp and 2 for a member, as the tests use them.
        return ((SwitchStateLayout) app.view("pk_state_layout")).getState();
    }

    private static int resourceOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * The list row showing this comment.
     */
    private View row(String content) {
        for (int i = 0; i < app.count("comment_content"); i++) {
            View view = app.view("comment_content", i);
            if (content.equals(((TextView) view).getText().toString())) {
                // Climbs from the text view to the direct child of the RecyclerView, which is the
                // row.
                while (!(view.getParent() instanceof RecyclerView)) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        // Fails the test when the comment is not on screen, listing what is shown instead.
        throw new AssertionError("no row " + content + " in " + app.texts());
    }

    private static String pagesStarted() {
        StringBuilder pages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Environment")) {
            pages.append(item.msg).append('\n');
        }
        return pages.toString();
    }

    /**
     * The seed with users 1007-1010 (in no camp) and extra comments by Dan in topic 1, "Comment 1"
     * the most liked.
     */
    private static File seed(int extraComments) throws IOException {
        JsonObject seed = SnsApp.seed();
        JsonArray users = seed.getAsJsonArray("users");
        for (int uid = 1007; uid <= 1010; uid++) {
            // Each added user copies the seed user at index 5, then gets its own uid and name.
            JsonObject user = users.get(5).getAsJsonObject().deepCopy();
            user.addProperty("ucid", uid);
            user.addProperty("nickName", "User " + uid);
            users.add(user);
        }
        JsonArray comments = seed.getAsJsonArray("comments");
        for (int i = 1; i <= extraComments; i++) {
            // Each extra comment copies the seed comment at index 2, keeping that comment's topic,
            // author and camp.
            JsonObject comment = comments.get(2).getAsJsonObject().deepCopy();
            comment.addProperty("commentId", String.valueOf(300 + i));
            comment.addProperty("content", "Comment " + i);
            // likeCount 100 - i gives 99 for Comment 1, falling by one each, so Comment 1 ranks
            // first among the added comments.
            comment.addProperty("likeCount", 100 - i);
            comments.add(comment);
        }
        return SnsApp.write(seed);
    }
}
