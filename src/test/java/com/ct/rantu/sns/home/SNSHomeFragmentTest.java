/*
 * Runs the home tab end to end through SnsApp against a server loaded from a seed file. Each test
 * checks what the screen shows and which host pages and messages it triggers. Every test starts
 * the app through start(), which first empties RxRequestHelper's static response cache by
 * reflection, so no response from an earlier test is reused. Seed variants are built by
 * seedWithReviews and emptySeed and chosen through the sns.seed property, which tearDown clears.
 * Server state is changed mid-test with join, host notifications are sent with notify, and
 * messages the host receives are caught with listen.
 */
package com.ct.rantu.sns.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.ninegame.genericframework.basic.FrameworkFacade;
import cn.ninegame.genericframework.basic.Notification;
import cn.ninegame.genericframework.basic.NotificationListener;

import com.ct.rantu.business.modules.review.constant.ReviewExtras;
import com.ct.rantu.business.modules.review.pojo.ReviewDTO;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.business.rx.RxRequestHelper;
import com.ct.rantu.sns.SnsApp;
import com.ct.rantu.sns.pk.fragment.PkTopicDetailFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab as a user runs it against the stand-in server on its seed, then the rules and error
 * paths it rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ct.rantu.sns.home")
public class SNSHomeFragmentTest {

    /**
     * Set by each test and stopped in tearDown; a test that starts a second app stops the first
     * one itself.
     */
    private SnsApp app;

    @After
    public void tearDown() {
        // Cleared so that a seed chosen by one test is not seen by the next test's start.
        System.clearProperty("sns.seed");
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void homeShowsThePkCarouselTheTalentsAndTheHotReviews() throws Exception {
        app = start();

        // The loading view is already gone when start returns, so the first requests have finished
        // by then.
        assertFalse(app.shows("loadingView"));
        assertShows("Story or gameplay?");
        assertShows("Ben");
        assertShows("点评Sky Farm昨日获56个赞");
        // The hot reviews sit below the carousel and the talents, so the list is scrolled before
        // their texts are looked for.
        showHotReviews();
        assertShows("热门点评");
        assertShows("Ben");
        assertShows("Calm and pretty. Good for ten minutes a day.");
        // The last hot review appears only after scrolling to the end of the list.
        app.scrollToEnd("homeRecyclerView");
        assertShows("Nice, but the new event is too short.");
    }

    @Test
    public void pullAndStalenessLoadTheServersCountsAgain() throws Exception {
        app = start();
        // Topic 1's first camp count as seeded, before anyone else joins.
        assertShows("128");

        // The join goes straight to the server, so the screen keeps 128 until something reloads
        // it.
        join(1006, 1, 11);
        app.pull("homeContainer");
        assertShows("129");

        // A join in camp 12 raises the other camp from 96 to 97 on the server.
        join(1001, 1, 12);
        // Ten minutes after the pull the tab, shown again, still shows 96: it has not reloaded
        // yet.
        app.waitFor(10 * 60 * 1000);
        // Marking the fragment visible again is when it decides whether its data is old enough to
        // reload.
        home().setUserVisibleHint(true);
        app.settle();
        assertShows("96");
        // At thirty-one minutes after the pull the same visibility change reloads the data, so 97
        // shows.
        app.waitFor(21 * 60 * 1000);
        home().setUserVisibleHint(true);
        app.settle();
        assertShows("97");
    }

    @Test
    public void notificationsScrollToTopAndRefresh() throws Exception {
        app = start();
        app.scrollToEnd("homeRecyclerView");
        // At the end of the list the carousel has scrolled off, so its title is no longer among
        // the texts.
        assertFalse(app.texts().contains("Story or gameplay?"));

        notify("go_to_fragment_top", new Bundle());
        // The wait lets the scroll to the top run before the texts are read.
        app.waitFor(1000);
        assertShows("Story or gameplay?");

        join(1006, 1, 11);
        app.scrollToEnd("homeRecyclerView");
        // The refresh variant also reloads, so the join made above now shows as 129.
        notify("go_to_fragment_top_and_refresh", new Bundle());
        app.waitFor(1000);
        assertShows("129");
    }

    @Test
    public void carouselPagesCountdownStatesAndSupporterCounts() throws Exception {
        app = start();
        // ongoing first, then not started, then ended
        String countdown = textAfter("Story or gameplay?");
        // Topic 1's countdown is in h:mm:ss, and either 47 or 48 hours is accepted so the check
        // does not depend on how many seconds passed before it runs.
        assertTrue(countdown, countdown.matches("4[78]:\\d\\d:\\d\\d"));
        assertShows("未开始");
        assertTrue(app.view("indicator").isShown());
        app.waitFor(3000);
        // After three seconds the countdown text has changed, so it is ticking.
        assertFalse(countdown.equals(textAfter("Story or gameplay?")));

        ((ViewPager) app.view("viewpager")).setCurrentItem(2);
        // Item 2 is the third carousel page, the ended topic.
        app.settle();
        assertShows("Phone or console?");
        // textAfter reads the text laid out right after the title, which is the page's status.
        assertEquals("已结束", textAfter("Phone or console?"));

        // another user joins; the topic page, once opened, reports the new counts back
        join(1006, 1, 11);
        ((ViewPager) app.view("viewpager")).setCurrentItem(0);
        app.settle();
        assertShows("128");
        // Opening the topic page and going back carries its newer counts into the carousel without
        // a pull.
        app.click("title");
        app.back();
        assertShows("129");
    }

    @Test
    public void tappingAPageOpensThatTopic() throws Exception {
        app = start();
        // Clicking the carousel title opens the topic page, added with its class name as tag and
        // the topic's id in its arguments.
        app.click("title");

        Fragment page = app.activity.getSupportFragmentManager().findFragmentByTag(PkTopicDetailFragment.class.getName());
        assertNotNull(page);
        assertEquals(1, page.getArguments().getLong("topicId"));
        app.back();
        assertShows("Story or gameplay?");
    }

    @Test
    public void talentsAreRankedAndReloadedWhenTheLoginChanges() throws Exception {
        app = start();
        List<String> texts = app.texts();
        // texts() follows screen order, so comparing indexes checks how the talents are ranked.
        assertTrue(texts.indexOf("Ben") < texts.indexOf("Dan"));
        assertTrue(texts.indexOf("Dan") < texts.indexOf("Cara"));
        assertShows("4");
        assertShows("点评Sky Farm昨日获12个赞");

        // Setting the login uid alone changes nothing on screen. Once the login-state notification
        // with state 1 arrives, the module reloads and the logged-in user's own line replaces the
        // general one.
        System.setProperty("sns.login.uid", "1001");
        Bundle state = new Bundle();
        state.putInt("state", 1);
        notify("notify_Login_state_changed", state);
        app.settle();
        assertShows("你的最优点评昨日获12个赞");
    }

    @Test
    public void aTalentsAvatarOpensTheProfileAndTheRowTheReview() throws Exception {
        app = start();
        // The log is cleared so that pagesStarted sees only the pages asked for by the next click.
        ShadowLog.clear();
        app.click("avatar_layout");
        // Each page request appears under the Environment log tag as the fragment name followed by
        // its bundle.
        assertTrue(pagesStarted(), pagesStarted().contains("UserProfileFragment Bundle[{uid=1002}]"));

        // The row, unlike the avatar, opens the review detail, and source_tag names the module it
        // came from: jydr here, jqrp for the hot list.
        app.click("user_layout_1");
        String review = pagesStarted();
        assertTrue(review, review.contains("ReviewDetailFragment"));
        assertTrue(review, review.contains("gameId=301"));
        assertTrue(review, review.contains("comment_id=8001"));
        assertTrue(review, review.contains("source_tag=jydr"));
    }

    @Test
    public void hotReviewsComeFromTheCacheFirstAndLoadMoreAtTheEnd() throws Exception {
        // With 12 reviews the first page holds 10, and the second page holds the remaining 2.
        app = start(seedWithReviews(12));
        assertEquals(10, hotRows());
        app.scrollToEnd("homeRecyclerView");
        assertEquals(12, hotRows());
        app.scrollToEnd("homeRecyclerView");
        // A second scroll brings the last row into view.
        assertShows("Review 12");

        // offline, a pull shows the first page kept in the cache
        app.server.stop();
        // With the server down the pull falls back to the cache, which holds only the first page,
        // so there are 10 rows again.
        app.pull("homeContainer");
        assertEquals(10, hotRows());
        app.scrollToEnd("homeRecyclerView");
        assertShows("Review 10");
    }

    @Test
    public void aHotReviewOpensItsDetailAndItsGameName() throws Exception {
        app = start();
        showHotReviews();
        ShadowLog.clear();
        app.click("comment_content");
        String detail = pagesStarted();
        assertTrue(detail, detail.contains("ReviewDetailFragment"));
        assertTrue(detail, detail.contains("comment_id=8001"));
        assertTrue(detail, detail.contains("source_tag=jqrp"));

        ShadowLog.clear();
        app.click("comment_game_name");
        String game = pagesStarted();
        assertTrue(game, game.contains("GameReviewsFragment Bundle[{gameId=301}]"));
    }

    @Test
    public void aHotReviewIsLikedAndRepliedToThroughTheReviewModule() throws Exception {
        app = start();
        showHotReviews();
        // The listeners are registered before the clicks, so every message sent to the review
        // module is caught.
        List<Bundle> actions = listen("review_PERFORM_ACTION");
        List<Bundle> replies = listen("review_PERFORM_REPLY");

        // The count moves from the seeded 56 to 57 at once, and a single action message carries
        // the review id.
        app.click("comment_like");
        assertEquals("赞 57", ((TextView) app.view("comment_like")).getText().toString());
        assertEquals(1, actions.size());
        assertEquals(8001, actions.get(0).getLong("reviewId"));

        // Reply puts the author's name into the input hint; sending posts one reply message
        // carrying the review, the game and the text.
        app.click("comment_reply");
        assertEquals("回复 Ben", ((TextView) app.view("publish_input")).getHint().toString());
        app.type("publish_input", "Same here");
        app.click("publish_send");
        assertEquals(1, replies.size());
        assertEquals(8001, replies.get(0).getLong("reviewId"));
        assertEquals(301, replies.get(0).getLong("gameId"));
        assertEquals("Same here", replies.get(0).getString("content"));

        // the like is kept in the local cache, which an offline pull shows
        app.server.stop();
        app.pull("homeContainer");
        showHotReviews();
        assertShows("赞 57");
    }

    @Test
    public void reviewAndProfileChangesReachTheHotList() throws Exception {
        app = start();
        showHotReviews();

        // An update for review 8001 changes its counts in the row, and in the cache, as the
        // offline pull below shows.
        ReviewDTO review = new ReviewDTO();
        review.reviewId = "8001";
        review.likeCount = 60;
        review.commentCount = 9;
        review.likeStatus = 1;
        Bundle update = new Bundle();
        update.putParcelable(ReviewExtras.KEY_REVIEW, review);
        notify("review_detail_update", update);
        app.settle();
        assertShows("赞 60");
        assertShows("回复 9");
        app.server.stop();
        app.pull("homeContainer");
        showHotReviews();
        assertShows("赞 60");

        // A profile change for uid 1002 renames that author in the hot list.
        UserSummary summary = new UserSummary();
        summary.setUid(1002);
        summary.setNickname("Benjamin");
        UserDetail detail = new UserDetail();
        detail.setSummary(summary);
        Bundle profile = new Bundle();
        profile.putParcelable("detail", detail);
        notify("user_PROFILE_DETAIL_CHANGE", profile);
        app.settle();
        assertShows("Benjamin");
    }

    @Test
    public void failedRequestsAreToastedAfterARefreshOrShowTheErrorStateUntilRetry() throws Exception {
        app = start();
        // With the server stopped, the pull fails while the page already shows content.
        app.server.stop();
        app.pull("homeContainer");
        // the content shown stays, and the refresh's first error is toasted once it ends
        assertShows("Story or gameplay?");
        assertEquals("服务异常，请稍后再试", ShadowToast.getTextOfLatestToast());

        // a home page opened while offline, with nothing kept: every module fails
        clearResponseCache();
        // The home fragment is started again through the host, offline and with an empty cache, so
        // every module fails.
        FrameworkFacade.getInstance().getEnvironment().startFragment(SNSHomeFragment.class.getName(), null);
        app.settle();
        assertFalse(app.shows("loadingView"));
        assertShows("加载失败，点击重试");
        // The error state replaces the list entirely.
        assertFalse(app.shows("homeRecyclerView"));

        // back online, retry loads the page
        app.server.start(new File("stubs/seed.json"));
        // The restarted server may listen on another address, so the base url property is pointed
        // at it before the retry.
        System.setProperty("sns.api.baseUrl", app.server.getBaseUrl());
        app.click("state_retry");
        ((RecyclerView) app.view("homeRecyclerView")).scrollToPosition(0);
        // After the retry the list is scrolled back to its top so that the carousel title is in
        // view.
        app.settle();
        assertShows("Story or gameplay?");
        assertFalse(app.texts().contains("加载失败，点击重试"));
    }

    @Test
    public void emptyListsShowTheEmptyStatesAndTheLastPageAddsNothing() throws Exception {
        // the last page: a full first page, and the page after it is empty
        app = start(seedWithReviews(10));
        // Ten rows fill the first page exactly, so the page after it comes back empty and adds no
        // rows.
        assertEquals(10, hotRows());
        app.scrollToEnd("homeRecyclerView");
        app.scrollToEnd("homeRecyclerView");
        assertEquals(10, hotRows());
        assertShows("Review 10");

        app.stop();
        // With no reviews at all, the hot section shows its empty text at the end of the list.
        app = start(seedWithReviews(0));
        app.scrollToEnd("homeRecyclerView");
        assertShows("暂无评论");

        app.stop();
        // With every list empty, the whole page shows the empty state instead of the list.
        app = start(emptySeed());
        assertFalse(app.shows("loadingView"));
        assertShows("暂无内容");
        assertFalse(app.shows("homeRecyclerView"));
    }

    // ---- helpers

    /**
     * A start of the app, as a new process: no responses are kept in memory from an earlier run.
     */
    private static SnsApp start() throws Exception {
        // The cache field is static, so it would outlive an app stop within the same JVM.
        clearResponseCache();
        return SnsApp.start(null, null);
    }

    private static void clearResponseCache() throws Exception {
        // The field is private, hence getDeclaredField and setAccessible; if CACHE were renamed
        // this would throw NoSuchFieldException.
        Field cache = RxRequestHelper.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static SnsApp start(File seed) throws Exception {
        // The seed file is chosen through sns.seed, which tearDown clears.
        System.setProperty("sns.seed", seed.getPath());
        return start();
    }

    private SNSHomeFragment home() {
        // The fragment is looked up by its class name used as tag; the result is null if it is not
        // added.
        return (SNSHomeFragment) app.activity.getSupportFragmentManager().findFragmentByTag(SNSHomeFragment.class.getName());
    }

    private void assertShows(String text) {
        // The failure message lists every shown text, so a failure shows what was on screen
        // instead.
        assertTrue(text + " not in " + app.texts(), app.texts().contains(text));
    }

    /**
     * The text shown right after this one.
     */
    private String textAfter(String text) {
        List<String> texts = app.texts();
        // Expects text to be on screen and not to be the last text.
        return texts.get(texts.indexOf(text) + 1);
    }

    /**
     * Scrolls the list so that the hot reviews start at its top.
     */
    private void showHotReviews() {
        RecyclerView list = (RecyclerView) app.view("homeRecyclerView");
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(3, 0);
        // Offset 0 puts item 3 at the very top, and settle lets the layout finish before texts are
        // read.
        app.settle();
    }

    private int hotRows() {
        RecyclerView list = (RecyclerView) app.view("homeRecyclerView");
        // Four adapter items are not hot reviews, so 14 items mean 10 review rows.
        return list.getAdapter().getItemCount() - 4;
    }

    private static void notify(String id, Bundle bundle) {
        // Sent through the host environment, so every listener registered for the id receives it.
        FrameworkFacade.getInstance().getEnvironment().sendNotification(Notification.make(id, bundle));
    }

    /**
     * The bundles of the messages the host receives under this id.
     */
    private static List<Bundle> listen(String id) {
        // The listener fills this list as messages arrive, so the caller reads it after its own
        // actions.
        final List<Bundle> received = new ArrayList<>();
        FrameworkFacade.getInstance().getEnvironment().registerNotification(id, new NotificationListener() {
            @Override
            public void onNotify(Notification notification) {
                received.add(notification.bundle);
            }
        });
        return received;
    }

    /**
     * The pages of the host asked for since the log was cleared.
     */
    private static String pagesStarted() {
        StringBuilder pages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Environment")) {
            pages.append(item.msg).append('\n');
        }
        return pages.toString();
    }

    /**
     * Another user joins a camp on the server.
     */
    private void join(long uid, long topicId, long campId) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("ucid", uid);
        data.addProperty("topicId", topicId);
        data.addProperty("campId", campId);
        // Posts straight to the server's joinCamp API, bypassing the UI, so the app only sees the
        // join after a reload.
        app.post("noah_sns.topic.pk.joinCamp", data);
    }

    /**
     * The seed with its reviews replaced by count reviews "Review 1" ... , the most liked first.
     */
    private static File seedWithReviews(int count) throws IOException {
        JsonObject seed = SnsApp.seed();
        // Every new review copies the seed's first review, keeping its game, author and other
        // fields.
        JsonObject first = seed.getAsJsonArray("reviews").get(0).getAsJsonObject();
        JsonArray reviews = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject review = first.deepCopy();
            // Each copy gets its own record and review id, numbered from i.
            review.addProperty("recordId", String.valueOf(9100 + i));
            review.addProperty("reviewId", String.valueOf(8100 + i));
            review.addProperty("content", "Review " + i);
            // likeCount 100 - i gives Review 1 99 likes down to 88 for Review 12, so Review 1 is
            // the most liked.
            review.addProperty("likeCount", 100 - i);
            reviews.add(review);
        }
        seed.add("reviews", reviews);
        // The changed seed is written to a file, whose path start(File) then sets.
        return SnsApp.write(seed);
    }

    private static File emptySeed() throws IOException {
        JsonObject seed = SnsApp.seed();
        // Only the lists the page reads are emptied; users and the other data stay as seeded.
        for (String list : new String[]{"topics", "comments", "replies", "reviews", "talents"}) {
            seed.add(list, new JsonArray());
        }
        return SnsApp.write(seed);
    }
}
