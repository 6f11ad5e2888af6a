/*
 * Checks that SuggestionAdapter starts empty and, once given a list of MenuItem, yields one
 * TextView row per item that shows the item's text and is tagged with the item itself.
 */
package com.sytatia.botkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.ListView;
import android.widget.TextView;

import com.sytatia.botlib.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SuggestionAdapterTest {

    @Test
    public void showsEachSuggestionsContent() {
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        SuggestionAdapter adapter = new SuggestionAdapter(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        assertEquals(0, adapter.getCount());
        MenuItem refund = new MenuItem("How do I get a refund?");
        adapter.setSuggestionList(new ArrayList<>(Arrays.asList(new MenuItem("Change my booking"), refund)));
        // Zero specs measure without limits; the layout pass then makes the ListView ask the
        // adapter for its rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        TextView row = (TextView) list.getChildAt(1);
        assertEquals("How do I get a refund?", row.getText().toString());
        // Checked by identity: the tag is the very MenuItem passed in, not an equal copy.
        assertSame(refund, row.getTag());
    }
}
