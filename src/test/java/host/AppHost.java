// The host's part, not the app's: starts the backend stand-in and launches the app the way
// Android does, from the manifest's MAIN/LAUNCHER activity, under Robolectric. It follows the
// activities the app itself starts; for each screen it prints the activity's name and the texts
// it shows, and writes a PNG of the screen to target/screens/. Run with README's start command:
//   mvn -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** Starts the backend stand-in and points engine/Server at it; returns its base URL. */
    public static String startBackend() {
        // On a device Retrofit hands its callbacks to the main thread; it decides so by the VM's
        // name, which under Robolectric is the JVM's.
        System.setProperty("java.vm.name", "Dalvik");
        int port = BackendServer.start(Integer.getInteger("stub.port", 0));
        String base = "http://127.0.0.1:" + port + "/";
        System.setProperty("symetor.backend", base);
        return base;
    }

    /**
     * Runs the main looper (and its delayed posts) until the app starts another activity or time
     * runs out; while the app is still waiting for the backend, time is extended (by at most 15 s).
     */
    public static Intent waitForNextActivity(long millis) throws InterruptedException {
        ShadowLooper looper = shadowOf(android.os.Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        long latest = end + 15000;
        while (System.currentTimeMillis() < end || (waiting(looper) && System.currentTimeMillis() < latest)) {
            looper.idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Whether an answer is still on its way: the backend is answering, a call of the app's OkHttp
     * (named after its URL while it runs) or Volley dispatcher is at work, or an answer waits on
     * the main looper.
     */
    private static boolean waiting(ShadowLooper looper) {
        if (BackendServer.busy(300) || !looper.isIdle()) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            boolean volley = thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher;
            if (thread.getName().startsWith("OkHttp http") || (volley && thread.getState() != Thread.State.WAITING)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startTheApp() throws Exception {
        System.out.println("backend stand-in at " + startBackend());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int screens = Integer.getInteger("host.screens", 4);
        for (int i = 1; intent != null && i <= screens; i++) {
            Activity activity = launch(intent);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            show(i, activity);
            intent = waitForNextActivity(15000);
        }
    }

    private static void show(int number, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== screen " + number + ": " + activity.getClass().getName());
        printTexts(root);
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + number + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    (picture: " + file.getPath() + ")");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("    " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
