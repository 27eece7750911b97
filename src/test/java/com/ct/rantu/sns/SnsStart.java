/*
 * Drives the app from the command line inside a Robolectric run. It reads a list of steps from
 * system properties and starts SnsApp on the page and topic they name. It then performs each step
 * in turn, and after the start and after every step it saves a numbered screenshot and prints the
 * texts on screen. All steps run in order on one SnsApp, which is stopped only after the last
 * step.
 */
package com.ct.rantu.sns;

import android.os.Bundle;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (not a test: its name keeps it out of the normal test run). See the README:
 * mvn -q test -Dtest=SnsStart [-Dsns.seed=FILE] [-Dsns.login.uid=UID] [-Dsns.page=CLASS -Dsns.topicId=ID]
 * [-Dsns.steps="click ID [N]; longclick ID [N]; type ID TEXT; pull ID; end ID; back; wait MS" | -Dsns.stepsFile=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnsStart {

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        // sns.stepsFile wins over sns.steps when both are set; with neither, the list stays empty
        // and only the start screen is captured.
        if (System.getProperty("sns.stepsFile") != null) {
            steps.addAll(Files.readAllLines(new File(System.getProperty("sns.stepsFile")).toPath(), StandardCharsets.UTF_8));
        } else if (System.getProperty("sns.steps") != null) {
            // Steps in the property are split on semicolons, so a typed text given this way cannot
            // contain one.
            steps.addAll(Arrays.asList(System.getProperty("sns.steps").split(";")));
        }
        Bundle args = new Bundle();
        // topicId goes into the bundle only when the property is set; Long.parseLong throws on
        // anything that is not a number.
        if (System.getProperty("sns.topicId") != null) {
            args.putLong("topicId", Long.parseLong(System.getProperty("sns.topicId")));
        }
        SnsApp app = SnsApp.start(System.getProperty("sns.page"), args);
        show(app, 0, "start");
        int n = 0;
        for (String step : steps) {
            // Splitting into at most three words keeps the rest of a type step, spaces included,
            // as words[2]: "type publish_input Me too" types "Me too".
            String[] words = step.trim().split(" +", 3);
            // A blank line in a steps file, or the empty piece after a trailing semicolon, splits
            // to one empty word and is skipped without being counted.
            if (words[0].isEmpty()) {
                continue;
            }
            n++;
            // The third word is taken as an index only when it is all digits, so "click title 2"
            // passes 2 and any other third word passes 0.
            int index = words.length > 2 && words[2].matches("\\d+") ? Integer.parseInt(words[2]) : 0;
            switch (words[0]) {
                case "click": app.click(words[1], index); break;
                case "longclick": app.longClick(words[1], index); break;
                case "type": app.type(words[1], words.length > 2 ? words[2] : ""); break;
                case "pull": app.pull(words[1]); break;
                case "end": app.scrollToEnd(words[1]); break;
                case "back": app.back(); break;
                case "wait": app.waitFor(Long.parseLong(words[1])); break;
                // An unknown verb stops the run with an exception; a step missing its id throws on
                // words[1] instead.
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            show(app, n, step.trim());
        }
        app.stop();
    }

    private static void show(SnsApp app, int n, String step) throws Exception {
        // %02d keeps names two digits wide, so the start is sns-start-00.png and step 3 writes
        // sns-start-03.png.
        File png = new File(String.format("target/sns-start-%02d.png", n));
        app.png(png);
        System.out.println("== " + n + ": " + step + " (" + png + ")");
        for (String text : app.texts()) {
            System.out.println("   " + text);
        }
    }
}
