// The app's start on this machine (the host's part, no more): starts the API server stand-in, points
// api.base.url at it, launches the launcher activity WelComeActivity under Robolectric, lets its splash
// pass and prints what the main screen shows: its tabs and the home tab's first hotels.
// Run: mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
package launcher;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.MainNewActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.ui.welcome.WelComeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws InterruptedException {
        ApiServer server = ApiServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        try {
            WelComeActivity welcome = Robolectric.setupActivity(WelComeActivity.class);
            // Runs main-looper tasks due within one simulated second, so a delayed splash start
            // can fire; if none fires, next is null.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Robolectric only records the started intent, so the main activity is built from it
            // by hand.
            Intent next = shadowOf(welcome).getNextStartedActivity();
            MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
            RecyclerView list = main.findViewById(R.id.recyclerView);
            List<HotelBean.ListBean> hotels = ((HotelAdapter) list.getAdapter()).getData();
            // The real sleep lets background work finish, and idleFor runs what it posts to the
            // main looper. The loop stops at the first non-empty list or after 100 rounds, about
            // ten seconds. It rechecks one list object, so it sees hotels only if the adapter
            // fills that list in place.
            for (int i = 0; i < 100 && hotels.isEmpty(); i++) {
                Thread.sleep(100);
                shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("Main screen (" + main.getClass().getSimpleName() + "), tabs:");
            RadioGroup tabs = main.findViewById(R.id.radioGroup);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                RadioButton tab = (RadioButton) tabs.getChildAt(i);
                System.out.println((tab.isChecked() ? "  [x] " : "  [ ] ") + tab.getText());
            }
            System.out.println("Home tab, city \"" + ((TextView) main.findViewById(R.id.city_tv)).getText() + "\", first hotels:");
            // Shows at most five hotels; an empty list prints only the heading.
            for (HotelBean.ListBean hotel : hotels.subList(0, Math.min(5, hotels.size()))) {
                System.out.println("  " + hotel.getHotelName() + "  " + hotel.getScore() + "分  ¥" + hotel.getVipPrice() + " (原价 ¥" + hotel.getPrice() + ")");
            }
        } finally {
            server.stop();
        }
    }
}
