package com.telmeRel.www.ui.mine;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.MainNewActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.ServerTestCase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Account screens driven through their views against the API server stand-in. */
public abstract class AccountTestCase extends ServerTestCase {

    /**
     * Kept so closeMain can take it down after the test.
     */
    private ActivityController<MainNewActivity> main;

    @After
    public void closeMain() {
        // Null when the test never opened the Me tab.
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    protected static void untilToast(String text) {
        until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap; idling afterwards lets ButterKnife's debouncing take the next one. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that {@code from} started last, with its intent, after checking its class. */
    protected static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent or a different class fails with what was actually started.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return open(type, intent);
    }

    /** The row at {@code position}, after laying the list out as a screen would. */
    protected static View row(RecyclerView list, int position) {
        // A smaller screen than the hotel tests use; rows beyond 1600 are not laid out and give
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The started app's main screen on its Me tab. */
    protected MainNewActivity meTab() {
        main = Robolectric.buildActivity(MainNewActivity.class).setup();
        // Idling after the tab tap lets the tab's fragment transaction run.
        main.get().findViewById(R.id.me_rb).performClick();
        idle();
        return main.get();
    }

    /** Shows a fragment in the screen that the test case keeps open. */
    protected View show(Fragment fragment) {
        // commitNow attaches the fragment at once; the idle then runs what it posts, and its view
        // is null if it has none.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView();
    }
}
