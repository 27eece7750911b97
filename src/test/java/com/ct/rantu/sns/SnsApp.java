/*
 * Test driver that runs the app end to end under Robolectric. start brings up SnsServer on a seed
 * file, points the app at it through a system property, creates the module and launches
 * HostActivity on a page. A test then calls the step methods, which act on views found by id name
 * in the visible view tree and then call settle, so assertions see the screen after both the main
 * looper and background requests have gone quiet. stop tears all of this down and belongs after
 * every start.
 */
package com.ct.rantu.sns;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ct.rantu.stub.server.SnsServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.ninegame.genericframework.ui.HostActivity;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app as a user runs it: the stand-in server on its seed, the host activity showing a page, and the
 * user's steps on the views that are on screen.
 */
public class SnsApp {
    public final SnsServer server = new SnsServer();
    public HostActivity activity;
    /**
     * Kept so that pause, resume and stop drive this same activity through its lifecycle.
     */
    private ActivityController<HostActivity> controller;

    /**
     * Starts the server on the seed named by sns.seed (default stubs/seed.json) and the host on the page,
     * or on the home page when page is null.
     */
    public static SnsApp start(String page, Bundle args) throws IOException {
        SnsApp app = new SnsApp();
        // sns.seed lets a test swap in another seed, usually a file made by write.
        app.server.start(new File(System.getProperty("sns.seed", "stubs/seed.json")));
        // Set before the module and the activity are created, so code that reads sns.api.baseUrl
        // during startup gets this server's address.
        System.setProperty("sns.api.baseUrl", app.server.getBaseUrl());
        // The host creates the module before its first page; a new data path gives each run an empty local cache.
        SnsModuleApplication module = new SnsModuleApplication();
        module.attach(RuntimeEnvironment.getApplication(), "sns", Files.createTempDirectory("sns").toString());
        module.onCreate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class);
        if (page != null) {
            intent.putExtra(HostActivity.EXTRA_PAGE, page).putExtra(HostActivity.EXTRA_ARGS, args);
        }
        // setup takes the activity through create, start and resume; settle then lets the first
        // page load.
        app.controller = Robolectric.buildActivity(HostActivity.class, intent).setup();
        app.activity = app.controller.get();
        app.settle();
        return app;
    }

    public void stop() {
        // The activity is taken down before the server stops. The login property is cleared
        // because system properties outlive a single test in the same JVM.
        controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("sns.login.uid");
    }

    /**
     * The seed the server starts on by default, stubs/seed.json.
     */
    public static JsonObject seed() throws IOException {
        // Always reads the default file relative to the working directory, even when sns.seed
        // names another one.
        String json = new String(Files.readAllBytes(new File("stubs/seed.json").toPath()), StandardCharsets.UTF_8);
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /**
     * The seed in a temporary file, for sns.seed.
     */
    public static File write(JsonObject seed) throws IOException {
        File file = File.createTempFile("seed", ".json");
        // The file is removed when the JVM exits, not when the test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Another user acts on the server: posts {"data": data} to the endpoint, which must answer 200.
     */
    public void post(String endpoint, JsonObject data) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", data);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "api/" + endpoint
                + "?ver=1.0.0").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the answer, so the post has been handled
        // by the time this line returns.
        if (connection.getResponseCode() != 200) {
            throw new AssertionError(endpoint + " answered " + connection.getResponseCode());
        }
        connection.getInputStream().close();
    }

    /**
     * Runs the main looper, with its clock, until the background requests have been answered and nothing
     * more is posted.
     */
    public void settle() {
        int quiet = 0;
        // Runs at least 15 and at most 250 rounds, and stops once the last 10 rounds found the
        // looper idle with no request running. A fully quiet app takes exactly 15 rounds, which is
        // 300 ms of looper time; any busy round resets the count to zero, and the cap limits an
        // app that never goes quiet to 5 seconds of looper time.
        for (int round = 0; round < 250 && (round < 15 || quiet < 10); round++) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !requestRunning() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives worker threads time to get their answer and post back to
                // the main looper, whose tasks run only when idleFor is called.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Whether an Rx worker thread is at work, e.g. waiting for the server's answer.
     */
    private static boolean requestRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A worker blocked reading the server's socket still reports RUNNABLE, while an idle
            // pool thread is waiting, so only threads at work count.
            if (thread.getName().startsWith("Rx") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    public void waitFor(long millis) {
        // Advances the looper clock by the whole amount at once, running everything due by then,
        // before settling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /**
     * The index-th view on screen with the id of that name.
     */
    public View view(String idName, int index) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        if (index >= found.size()) {
            // The message lists every visible text, so a failure shows what was on screen instead.
            throw new AssertionError("no view " + idName + " #" + index + " on screen; texts: " + texts());
        }
        return found.get(index);
    }

    public View view(String idName) {
        return view(idName, 0);
    }

    public boolean shows(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return !found.isEmpty();
    }

    /**
     * How many views with the id of that name are on screen.
     */
    public int count(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found.size();
    }

    private static void collect(View view, int id, List<View> found) {
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // subtree is skipped whole and indexes count only views a user could see.
        if (!view.isShown()) {
            return;
        }
        // The parent is checked before its children, so indexes follow a depth-first, parent-first
        // order of the tree.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    public void click(String idName, int index) {
        // A tap goes to the view or, when it does not take clicks, to the nearest ancestor that does.
        View target = view(idName, index);
        // The decor view's parent is not a View, so the walk stops at the top of the window; when
        // nothing takes clicks, the tap goes to the top view.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    public void click(String idName) {
        click(idName, 0);
    }

    /**
     * A long press on the index-th view with the id of that name, or on its nearest ancestor that takes
     * long presses.
     */
    public void longClick(String idName, int index) {
        View target = view(idName, index);
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performLongClick();
        settle();
    }

    public void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        settle();
    }

    public void pull(String idName) {
        ((PtrFrameLayout) view(idName)).autoRefresh();
        settle();
    }

    public void scrollToEnd(String idName) {
        // A drag down as far as the list goes, as a user's would.
        ((RecyclerView) view(idName)).scrollBy(0, 100000);
        settle();
    }

    public void back() {
        activity.onBackPressed();
        settle();
    }

    /**
     * The app goes to the background, as when another app comes in front.
     */
    public void pause() {
        controller.pause();
        settle();
    }

    /**
     * The app comes back to the front.
     */
    public void resume() {
        controller.resume();
        settle();
    }

    /**
     * Every text on screen, in the order of the view tree.
     */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        addTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void addTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so fields with no text do not appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addTexts(group.getChildAt(i), texts);
            }
        }
    }

    public void png(File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out, because Bitmap.createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates any missing parent directories; the result of mkdirs is not checked, so a
        // failure surfaces as an exception when the stream opens.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
