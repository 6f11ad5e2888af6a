/*
 * Checks that each content type code from ContentTypeText through ContentTypeEvaluate maps to its
 * ContentType name and back again. It also checks that a null or unknown name maps to
 * ContentTypeNull and that ContentTypeNull maps to a null name.
 */
package com.sytatia.botlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sytatia.botlib.model.ContentType;

import org.junit.Test;

public class MessageTest {

    @Test
    public void mapsContentTypesToAndFromTheirNames() {
        String[] names = {ContentType.Text, ContentType.Menu, ContentType.Image, ContentType.RichText, ContentType.Audio,
                ContentType.Video, ContentType.Tip, ContentType.Workorder, ContentType.Evaluate};
        // The names array is indexed by type - 1, so the codes must run one after another from 1,
        // with ContentTypeText first.
        for (int type = Message.ContentTypeText; type <= Message.ContentTypeEvaluate; type++) {
            assertEquals(names[type - 1], Message.contentTypeToString(type));
            assertEquals(type, Message.contentTypeFromString(names[type - 1]));
        }
        assertEquals(Message.ContentTypeNull, Message.contentTypeFromString(null));
        assertEquals(Message.ContentTypeNull, Message.contentTypeFromString("STICKER"));
        assertNull(Message.contentTypeToString(Message.ContentTypeNull));
    }
}
