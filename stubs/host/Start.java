// Stands in for a device and its user: runs MainActivity in Robolectric with the host stand-ins (media store,
// folder picker, permission prompt, service binding, paced audio, tag reader, MP3 decoder), takes the steps of
// ./start and writes the screen's texts after the start and after each step. Started by ./start (see README), not by the tests.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import app.player.MainActivity;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import app.player.Screen;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.sublaky.player.playback.PlaybackService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class Start {
    private final File out = new File(System.getProperty("start.out"));
    private PrintStream screens;
    private int shot;
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        String media = System.getProperty("start.media", "");
        String picker = System.getProperty("start.picker", "");
        boolean accept = !"refuse".equals(System.getProperty("start.permission"));
        List<String> steps = Files.readAllLines(new File(out, "steps.txt").toPath());
        FileTags.install();
        Mp3Decoder.install();
        if (!media.isEmpty()) FolderMediaStore.install(new File(media));
        Uri tree = picker.isEmpty() ? null : FolderDocuments.install(new File(picker));
        var service = ServiceBinding.install(RuntimeEnvironment.getApplication(), PlaybackService.class);
        var activity = Robolectric.buildActivity(MainActivity.class).setup();
        screens = new PrintStream(new FileOutputStream(new File(out, "screens.txt")), true, "UTF-8");
        settle(500);
        show(activity.get(), "start");
        for (String step : steps) {
            if (step.isBlank()) continue;
            String[] parts = step.trim().split(" ", 2);
            String argument = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "tap" -> Screen.INSTANCE.click(argument);
                case "type" -> Screen.INSTANCE.type(argument);
                case "wait" -> settle((long) (Double.parseDouble(argument) * 1000));
                case "seek" -> seek(Float.parseFloat(argument) * 1000);
                default -> throw new IllegalArgumentException("unknown step: " + step);
            }
            answerPrompts(activity.get(), tree, accept);
            settle(300);
            // A library scan runs on its own threads: time goes on until its sign is gone.
            for (int i = 0; i < 100 && Screen.INSTANCE.texts().contains("Leyendo la biblioteca…"); i++) settle(100);
            show(activity.get(), step);
        }
        activity.pause().stop().destroy();
        service.destroy();
    }

    // Drags the seek slider to this many ms, as a finger would.
    private static void seek(float ms) {
        for (SemanticsNode node : Screen.INSTANCE.nodes()) {
            var action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetProgress());
            if (action != null) {
                action.getAction().invoke(ms);
                return;
            }
        }
        throw new IllegalStateException("no slider on screen");
    }

    // Lets ms of the host's time go by in 10 ms steps, with a moment of real time for the player's and the
    // scan's own threads.
    private static void settle(long ms) throws InterruptedException {
        for (long step = 0; step < ms; step += 10) {
            LooperClock.pass(10);
            Thread.sleep(1);
        }
    }

    // The system's part after a tap: the permission prompt and the folder picker answer as ./start was told.
    private void answerPrompts(Activity activity, Uri tree, boolean accept) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            if (accept) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, accept ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started != null && Intent.ACTION_OPEN_DOCUMENT_TREE.equals(started.intent.getAction())) {
            shadow.receiveResult(started.intent, tree == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                tree == null ? null : new Intent().setData(tree));
        }
    }

    private void show(Activity activity, String step) throws Exception {
        screens.println("== " + step);
        // A check box's state stands before its label: [x] on, [ ] off.
        String mark = "";
        for (SemanticsNode node : Screen.INSTANCE.nodes()) {
            ToggleableState state = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getToggleableState());
            if (state != null) mark = state == ToggleableState.On ? "[x] " : "[ ] ";
            for (String text : Screen.INSTANCE.texts(node)) {
                screens.println(mark + text.replace('\n', ' '));
                mark = "";
            }
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File png = new File(out, String.format("screen-%02d.png", shot++));
            try (FileOutputStream stream = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            screens.println("(picture: " + png + ")");
        }
    }
}
