// The host's part, not the app's: logs a seeded member in through LoginActivity and the loading
// screen the way a user does, then opens MainActivity as the app does after it.
package host;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.symetor.mobile.LoginActivity;
import com.symetor.mobile.MainActivity;
import com.symetor.mobile.R;
import com.symetor.mobile.engine.GlobalParameter;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stub.backend.Store;

import static org.robolectric.Shadows.shadowOf;

public final class Member {

    private Member() {
    }

    /** Logs the member in and returns the started MainActivity (home shown, its first calls answered). */
    public static FragmentActivity logIn(String nopes, String password) throws Exception {
        AppHost.startBackend();
        Activity login = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_nopes)).setText(nopes);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The loading screen stores the member's data, then moves on.
        AppHost.launch(AppHost.waitForNextActivity(20000));
        AppHost.waitForNextActivity(20000);
        FragmentActivity main = (FragmentActivity) AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.waitForNextActivity(1500);
        return main;
    }

    /** Runs the main looper until the screen shows what the test waits for (the backend's answers come in their time), at most 15 s. */
    public static void until(BooleanSupplier shown) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end && !shown.getAsBoolean(); ) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The list's item count once it is the expected one, or after 8 s. */
    public static int items(RecyclerView list, int expected) throws InterruptedException {
        until(() -> list.getAdapter().getItemCount() == expected);
        return list.getAdapter().getItemCount();
    }

    /**
     * The seeded backend, and the process-wide lists the retiree, promotion and quiz screens fill
     * (a started app has them empty; under Robolectric they outlive a test and other screens read them).
     */
    public static void freshStart() {
        // Before anything touches the app's classes: they read the backend's address when loaded.
        AppHost.startBackend();
        Store.reset();
        GlobalParameter.KEGIATAN_PENSIUN = new ArrayList<>();
        GlobalParameter.KEGIATAN_PENSIUN_SAYA = new ArrayList<>();
        GlobalParameter.HOME_PROMO_PICTURE = new ArrayList<>();
        GlobalParameter.ID_HOME_PROMO_PICTURE = new ArrayList<>();
        GlobalParameter.PROMO_TITLE = new ArrayList<>();
        GlobalParameter.PROMO_CREATED_BY = new ArrayList<>();
        GlobalParameter.PROMO_PRODUCT_NAME = new ArrayList<>();
        GlobalParameter.QUESTION_LIST = new ArrayList<>();
        GlobalParameter.PERIODE_AKTIF = null;
    }
}
